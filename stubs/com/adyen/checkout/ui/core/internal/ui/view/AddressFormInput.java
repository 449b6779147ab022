/*
 * Stand-in for com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput (the checkout SDK's UI core): a plain
 * LinearLayout, so that layouts can inflate it and bindings can cast to it.
 */
package com.adyen.checkout.ui.core.internal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AddressFormInput extends LinearLayout {

    public AddressFormInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
