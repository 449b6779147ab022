/*
 * Binds an icon-and-text item: a LinearLayout root with a plain AppCompatImageView and a text
 * view. It mirrors ImageTextItemBinding and looks up the same ViewIds.image and ViewIds.text ids.
 * The two differ only in the image type cast and the layout inflated.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class IconTextItemBinding {

    public final AppCompatImageView imageView;

    public final AppCompatTextView textView;
    private final LinearLayout rootView;

    public LinearLayout getRoot() {
        return this.rootView;
    }

    private IconTextItemBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }

    /**
     * The view found under ViewIds.image must be an AppCompatImageView. If the layout holds
     * another type there, the cast throws instead of the missing-view exception.
     */
    public static IconTextItemBinding bind(View view) {
        int id = ViewIds.image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = ViewIds.text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                return new IconTextItemBinding((LinearLayout) view, appCompatImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static IconTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The same attach rule as the other item bindings applies: the view is created detached
        // and added to parent only on request.
        View viewInflate = inflater.inflate(LayoutIds.iconTextItem, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
