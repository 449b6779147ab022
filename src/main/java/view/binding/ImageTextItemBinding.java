/*
 * Binds an item layout made of a LinearLayout root with a rounded image and a text view. inflate
 * builds the item, attaches it to the parent only when asked, and binds the new view.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView;

import res.LayoutIds;
import res.ViewIds;

public final class ImageTextItemBinding {

    public final RoundCornerImageView imageView;

    public final AppCompatTextView textView;
    private final LinearLayout rootView;

    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ImageTextItemBinding(LinearLayout linearLayout, RoundCornerImageView roundCornerImageView, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.imageView = roundCornerImageView;
        this.textView = appCompatTextView;
    }

    /**
     * The image is looked up before the text, so a layout missing both reports ViewIds.image. The
     * root is cast to LinearLayout, so any other root type fails with ClassCastException before
     * the binding is built.
     */
    public static ImageTextItemBinding bind(View view) {
        int id = ViewIds.image;
        RoundCornerImageView roundCornerImageView = (RoundCornerImageView) ViewBindings.findChildViewById(view, id);
        if (roundCornerImageView != null) {
            id = ViewIds.text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                return new ImageTextItemBinding((LinearLayout) view, roundCornerImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ImageTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView separately lets parent supply layout
        // params while leaving attachment to the caller. When attachToParent is true, parent must
        // be non-null.
        View viewInflate = inflater.inflate(LayoutIds.imageTextItem, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
