/*
 * Stand-in for com.google.android.material.button.MaterialButton (Material Components, whose views need a Material
 * Components theme, while the app's themes are AppCompat): a plain Button, so that layouts can inflate it and
 * bindings can cast to it.
 */
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
