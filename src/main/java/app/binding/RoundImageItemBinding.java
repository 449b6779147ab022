/*
 * Binds an item layout that holds one image: inflate creates the layout unattached, optionally
 * adds it to parent, then bind finds the image child and wraps it with the root frame that getRoot
 * returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView;

import card.IdRes;
import card.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class RoundImageItemBinding {
    private final FrameLayout rootView;

    public final RoundCornerImageView image;

    private RoundImageItemBinding(FrameLayout rootView,
                                  RoundCornerImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static RoundImageItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = IdRes.image;
            RoundCornerImageView image = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Casts rootView to FrameLayout, so bind accepts only a frame root; any other root
            // type throws ClassCastException here.
            return new RoundImageItemBinding((FrameLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RoundImageItemBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent with attach false lets the new root take layout parameters from parent
        // while the returned view stays the item itself.
        View root = inflater.inflate(LayoutRes.roundImageItem, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }
}
