package data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shopper's address that a component configuration carries. No caller reads or sets its parts yet, so it holds
 * none.
 */
public final class ShopperAddress implements Parcelable {
    public static final Parcelable.Creator<ShopperAddress> CREATOR = new Parcelable.Creator<ShopperAddress>() {
        @Override
        public ShopperAddress createFromParcel(Parcel in) {
            return new ShopperAddress();
        }

        @Override
        public ShopperAddress[] newArray(int size) {
            return new ShopperAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
