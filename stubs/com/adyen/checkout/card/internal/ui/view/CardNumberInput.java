/*
 * Stand-in for com.adyen.checkout.card.internal.ui.view.CardNumberInput (the checkout SDK's card component): a
 * plain EditText, so that layouts can inflate it and bindings can cast to it.
 */
package com.adyen.checkout.card.internal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardNumberInput extends EditText {

    public CardNumberInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
