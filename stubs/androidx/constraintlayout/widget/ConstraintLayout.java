/*
 * Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX ConstraintLayout, not served here): a
 * plain FrameLayout, so that layouts can inflate it and bindings can cast to it.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
