/*
 * Binds an item layout with one text label; inflate builds it unattached, adds it to parent only
 * on request, and bind finds the label and keeps the linear root that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import card.IdRes;
import card.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class TextItemBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView label;

    private TextItemBinding(LinearLayout rootView,
                            AppCompatTextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TextItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = IdRes.label;
            AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type fails here with
            // ClassCastException after the label was found.
            return new TextItemBinding((LinearLayout) rootView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TextItemBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating with attach false returns the new item root, which is what bind must receive,
        // instead of parent.
        View root = inflater.inflate(LayoutRes.textItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
