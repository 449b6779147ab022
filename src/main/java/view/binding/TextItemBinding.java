/*
 * Binds an item layout made of a LinearLayout root holding one required text view, either from an
 * existing view through bind or from a freshly inflated one through inflate.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class TextItemBinding {

    public final AppCompatTextView textView;
    private final LinearLayout rootView;

    public LinearLayout getRoot() {
        return this.rootView;
    }

    private TextItemBinding(LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.textView = appCompatTextView;
    }

    /**
     * Only ViewIds.text is required. Casting the root to LinearLayout throws ClassCastException
     * for any other root type.
     */
    public static TextItemBinding bind(View view) {
        int id = ViewIds.text;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
            return new TextItemBinding((LinearLayout) view, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is needed for addView only when attachToParent is true.
        View viewInflate = inflater.inflate(LayoutIds.textItem, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
