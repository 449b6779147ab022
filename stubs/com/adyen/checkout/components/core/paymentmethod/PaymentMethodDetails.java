// Stand-in for the checkout SDK's com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails: the details a
// payment component gathered, as the JSON object sent on to the provider ({"type": ..., and one field per detail}).
package com.adyen.checkout.components.core.paymentmethod;

import com.adyen.checkout.core.JsonParcelable;
import com.adyen.checkout.core.Serializer;

import android.os.Parcelable;

import org.json.JSONObject;

public final class PaymentMethodDetails extends JsonParcelable {
    public static final Serializer<PaymentMethodDetails> SERIALIZER = new Serializer<PaymentMethodDetails>() {
        @Override
        public PaymentMethodDetails deserialize(JSONObject json) {
            return new PaymentMethodDetails(json);
        }

        @Override
        public JSONObject serialize(PaymentMethodDetails value) {
            return value.json;
        }
    };

    public static final Parcelable.Creator<PaymentMethodDetails> CREATOR =
            creator(SERIALIZER, PaymentMethodDetails[]::new);

    private final JSONObject json;

    public PaymentMethodDetails(JSONObject json) {
        this.json = json;
    }

    @Override
    protected JSONObject toJson() {
        return json;
    }
}
