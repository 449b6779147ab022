// Stand-in for the checkout SDK's com.adyen.checkout.components.core.ActionComponentData: what an action component
// hands back when the action is done, {"paymentData": ..., "details": {...}}, both optional.
package com.adyen.checkout.components.core;

import com.adyen.checkout.core.JsonParcelable;
import com.adyen.checkout.core.Serializer;

import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ActionComponentData extends JsonParcelable {
    public static final Serializer<ActionComponentData> SERIALIZER = new Serializer<ActionComponentData>() {
        @Override
        public ActionComponentData deserialize(JSONObject json) {
            return new ActionComponentData(PaymentMethod.string(json, "paymentData"), json.optJSONObject("details"));
        }

        @Override
        public JSONObject serialize(ActionComponentData value) {
            Map<String, Object> json = new LinkedHashMap<>();
            if (value.paymentData != null) {
                json.put("paymentData", value.paymentData);
            }
            if (value.details != null) {
                json.put("details", value.details);
            }
            return new JSONObject(json);
        }
    };

    public static final Parcelable.Creator<ActionComponentData> CREATOR =
            creator(SERIALIZER, ActionComponentData[]::new);

    private final String paymentData;
    private final JSONObject details;

    public ActionComponentData(String paymentData, JSONObject details) {
        this.paymentData = paymentData;
        this.details = details;
    }

    public JSONObject getDetails() {
        return details;
    }

    @Override
    protected JSONObject toJson() {
        return SERIALIZER.serialize(this);
    }
}
