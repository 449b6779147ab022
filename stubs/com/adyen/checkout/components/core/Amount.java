// Stand-in for the checkout SDK's com.adyen.checkout.components.core.Amount: a currency and a value in minor units
// (used by payment.bcmc.BcmcPaymentMethod).
package com.adyen.checkout.components.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class Amount implements Parcelable {
    public static final Parcelable.Creator<Amount> CREATOR = new Parcelable.Creator<Amount>() {
        @Override
        public Amount createFromParcel(Parcel in) {
            return new Amount(in.readString(), in.readLong());
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    };

    private final String currency;
    private final long value;

    public Amount(String currency, long value) {
        this.currency = currency;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(currency);
        out.writeLong(value);
    }
}
