/*
 * Stand-in for com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView (the checkout SDK's UI core): a
 * plain ImageView, so that layouts can inflate it and bindings can cast to it.
 */
package com.adyen.checkout.ui.core.internal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundCornerImageView extends ImageView {

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
