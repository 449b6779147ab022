/*
 * Stand-in for com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText (the checkout SDK's UI core): a
 * plain EditText, so that layouts can inflate it and bindings can cast to it.
 */
package com.adyen.checkout.ui.core.internal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AdyenTextInputEditText extends EditText {

    public AdyenTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
