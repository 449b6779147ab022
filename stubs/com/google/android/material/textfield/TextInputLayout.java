/*
 * Stand-in for com.google.android.material.textfield.TextInputLayout (Material Components, whose views need a
 * Material Components theme, while the app's themes are AppCompat): a plain LinearLayout, so that layouts can
 * inflate it and bindings can cast to it.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
