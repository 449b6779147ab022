/*
 * Stand-in for com.adyen.checkout.card.internal.ui.view.ExpiryDateInput (the checkout SDK's card component): a
 * plain EditText, so that layouts can inflate it and bindings can cast to it.
 */
package com.adyen.checkout.card.internal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ExpiryDateInput extends EditText {

    public ExpiryDateInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
