/*
 * Binds a layout holding one required MaterialButton, inflated directly into a parent view group
 * that becomes the root. bind throws with the button's resource name when it is missing.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import res.LayoutIds;
import res.ViewIds;

public final class ButtonBinding {

    public final MaterialButton button;
    private final View root;

    public View getRoot() {
        return this.root;
    }

    private ButtonBinding(View view, MaterialButton materialButton) {
        this.root = view;
        this.button = materialButton;
    }

    /**
     * There is a single lookup, so the exception always names ViewIds.actionButton.
     */
    public static ButtonBinding bind(View view) {
        int id = ViewIds.actionButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            return new ButtonBinding(view, materialButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent is rejected; otherwise the layout is added to viewGroup and the group is
        // bound as the root.
        if (viewGroup != null) {
            layoutInflater.inflate(LayoutIds.button, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}
