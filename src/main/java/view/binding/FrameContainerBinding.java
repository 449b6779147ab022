/*
 * Binds a layout with two required FrameLayout children, inflated straight into a parent view
 * group that then serves as the root. bind checks firstFrame before secondFrame and throws naming
 * the first one missing.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class FrameContainerBinding {

    public final FrameLayout firstFrame;

    public final FrameLayout secondFrame;
    private final View root;

    public View getRoot() {
        return this.root;
    }

    private FrameContainerBinding(View view, FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.root = view;
        this.firstFrame = frameLayout;
        this.secondFrame = frameLayout2;
    }

    public static FrameContainerBinding bind(View view) {
        int id = ViewIds.firstFrame;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = ViewIds.secondFrame;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout2 != null) {
                return new FrameContainerBinding(view, frameLayout, frameLayout2);
            }
        }
        // id still holds the id of the lookup that failed, for example ViewIds.secondFrame when
        // only the second frame is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FrameContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Inflates into viewGroup and binds the group itself, so the frames are found among
            // its children; a null group throws first.
            layoutInflater.inflate(LayoutIds.frameContainer, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}
