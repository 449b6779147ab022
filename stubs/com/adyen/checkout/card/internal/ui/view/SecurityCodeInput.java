/*
 * Stand-in for com.adyen.checkout.card.internal.ui.view.SecurityCodeInput (the checkout SDK's card component): a
 * plain EditText, so that layouts can inflate it and bindings can cast to it.
 */
package com.adyen.checkout.card.internal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class SecurityCodeInput extends EditText {

    public SecurityCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
