// Stand-in for the checkout SDK's com.adyen.checkout.core.Environment: which of the provider's platforms the
// components talk to (TEST or the live EUROPE one). Parcelled by name, so that an unparcelled value is the same
// constant.
package com.adyen.checkout.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class Environment implements Parcelable {
    public static final Environment TEST = new Environment("TEST");
    public static final Environment EUROPE = new Environment("EUROPE");

    public static final Parcelable.Creator<Environment> CREATOR = new Parcelable.Creator<Environment>() {
        @Override
        public Environment createFromParcel(Parcel in) {
            String name = in.readString();
            for (Environment environment : new Environment[] {TEST, EUROPE}) {
                if (environment.name.equals(name)) {
                    return environment;
                }
            }
            throw new IllegalArgumentException("Unknown environment " + name);
        }

        @Override
        public Environment[] newArray(int size) {
            return new Environment[size];
        }
    };

    private final String name;

    private Environment(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
