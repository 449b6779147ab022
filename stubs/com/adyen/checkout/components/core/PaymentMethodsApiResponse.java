// Stand-in for the checkout SDK's com.adyen.checkout.components.core.PaymentMethodsApiResponse: the JSON answer of
// the provider's payment-methods call, {"paymentMethods": [...]}; getPaymentMethods() is null when the list is absent.
package com.adyen.checkout.components.core;

import com.adyen.checkout.core.JsonParcelable;
import com.adyen.checkout.core.Serializer;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PaymentMethodsApiResponse extends JsonParcelable {
    public static final Serializer<PaymentMethodsApiResponse> SERIALIZER = new Serializer<PaymentMethodsApiResponse>() {
        @Override
        public PaymentMethodsApiResponse deserialize(JSONObject json) {
            // Only the "paymentMethods" array is read here; the SDK's class also reads
            // "storedPaymentMethods", which this stub drops on both deserialize and serialize.
            JSONArray array = json.optJSONArray("paymentMethods");
            List<PaymentMethod> paymentMethods = null;
            if (array != null) {
                paymentMethods = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject paymentMethod = array.optJSONObject(i);
                    if (paymentMethod != null) {
                        paymentMethods.add(PaymentMethod.SERIALIZER.deserialize(paymentMethod));
                    }
                }
            }
            return new PaymentMethodsApiResponse(paymentMethods);
        }

        @Override
        public JSONObject serialize(PaymentMethodsApiResponse value) {
            if (value.paymentMethods == null) {
                return new JSONObject();
            }
            JSONArray array = new JSONArray();
            for (PaymentMethod paymentMethod : value.paymentMethods) {
                array.put(PaymentMethod.SERIALIZER.serialize(paymentMethod));
            }
            return new JSONObject(Collections.singletonMap("paymentMethods", array));
        }
    };

    public static final Parcelable.Creator<PaymentMethodsApiResponse> CREATOR =
            creator(SERIALIZER, PaymentMethodsApiResponse[]::new);

    private final List<PaymentMethod> paymentMethods;

    public PaymentMethodsApiResponse(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    @Override
    protected JSONObject toJson() {
        return SERIALIZER.serialize(this);
    }
}
