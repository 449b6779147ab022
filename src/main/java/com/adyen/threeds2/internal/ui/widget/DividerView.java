/*
 * The orientation is fixed when the view is built, and setThickness sizes the matching dimension
 * of the layout params from it.
 */
package com.adyen.threeds2.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.adyen.threeds2.R;

/**
 * A line between parts of a challenge screen. Its orientation comes from android:orientation ("vertical", else
 * horizontal); the thickness (px) is its height when horizontal and its width when vertical.
 */
public final class DividerView extends View {

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    private final Orientation orientation;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In android:orientation, 1 means vertical. When the attribute is missing or attrs is null
        // the default 0 is used, which gives a horizontal divider.
        orientation = attrs != null && attrs.getAttributeIntValue(ANDROID_NAMESPACE, "orientation", 0) == 1
                ? Orientation.VERTICAL : Orientation.HORIZONTAL;
        // This is the default colour; setColor replaces it with a plain colour.
        setBackgroundResource(R.color.a3ds2_divider);
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setColor(int color) {
        setBackgroundColor(color);
    }

    public void setThickness(int thickness) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // A view not yet added to a parent has no layout params, so new ones are made with the
        // other side set to MATCH_PARENT. For example, a horizontal divider with thickness 2 gets
        // MATCH_PARENT × 2 px.
        if (params == null) {
            params = orientation == Orientation.HORIZONTAL
                    ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, thickness)
                    : new ViewGroup.LayoutParams(thickness, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (orientation == Orientation.HORIZONTAL) {
            params.height = thickness;
        } else {
            params.width = thickness;
        }
        // The params are set again even when they were edited in place, so the view asks for a new
        // layout.
        setLayoutParams(params);
    }
}
