// Part of the stand-in for the checkout SDK (see Environment): the type of the model classes' SERIALIZER fields,
// which turn a model object into its JSON form and back.
package com.adyen.checkout.core;

import org.json.JSONObject;

public interface Serializer<T> {
    T deserialize(JSONObject json);

    JSONObject serialize(T value);
}
