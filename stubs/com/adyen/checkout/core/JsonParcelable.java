// Part of the stand-in for the checkout SDK (see Environment): the model classes are Parcelable through their JSON
// form, written as one string.
package com.adyen.checkout.core;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonParcelable implements Parcelable {
    protected abstract JSONObject toJson();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(toJson().toString());
    }

    public static <T> Parcelable.Creator<T> creator(Serializer<T> serializer, IntFunction<T[]> newArray) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                try {
                    return serializer.deserialize(new JSONObject(in.readString()));
                } catch (JSONException e) {
                    throw new BadParcelableException(e);
                }
            }

            @Override
            public T[] newArray(int size) {
                return newArray.apply(size);
            }
        };
    }
}
