// Stand-in for the checkout SDK's com.adyen.checkout.components.core.PaymentComponentData: the data of a payment
// component's state: the payment method details, and whether the shopper asked to store the method.
package com.adyen.checkout.components.core;

import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails;

public final class PaymentComponentData {
    private final PaymentMethodDetails paymentMethod;
    private final boolean storePaymentMethod;

    public PaymentComponentData(PaymentMethodDetails paymentMethod, boolean storePaymentMethod) {
        this.paymentMethod = paymentMethod;
        this.storePaymentMethod = storePaymentMethod;
    }

    public PaymentMethodDetails getPaymentMethod() {
        return paymentMethod;
    }
}
