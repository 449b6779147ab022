// Stand-in for the checkout SDK's com.adyen.checkout.components.core.action.Action: the action JSON the provider
// answers a payment with ({"type": "redirect" | "threeDS2" | ..., "url", "paymentData", ...}). All fields are kept.
package com.adyen.checkout.components.core.action;

import com.adyen.checkout.core.JsonParcelable;
import com.adyen.checkout.core.Serializer;

import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Unlike the SDK, where Action is abstract and its SERIALIZER builds a subclass such as
 * RedirectAction chosen by the "type" field, this stub is one concrete class that keeps the whole
 * JSON object and reads type, url and paymentData from it on each call.
 */
public final class Action extends JsonParcelable {
    public static final Serializer<Action> SERIALIZER = new Serializer<Action>() {
        @Override
        public Action deserialize(JSONObject json) {
            return new Action(json);
        }

        @Override
        public JSONObject serialize(Action value) {
            return value.json;
        }
    };

    public static final Parcelable.Creator<Action> CREATOR = creator(SERIALIZER, Action[]::new);

    private final JSONObject json;

    public Action(JSONObject json) {
        this.json = json;
    }

    public String getType() {
        return json.isNull("type") ? null : json.optString("type");
    }

    public String getUrl() {
        return json.isNull("url") ? null : json.optString("url");
    }

    public String getPaymentData() {
        return json.isNull("paymentData") ? null : json.optString("paymentData");
    }

    @Override
    protected JSONObject toJson() {
        return json;
    }
}
