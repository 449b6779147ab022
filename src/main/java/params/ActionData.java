/*
 * Carries a list of payment method detail providers across a Parcel: writeToParcel writes the
 * list, and CREATOR reads it back into a new ArrayList in the same order.
 */
package params;

import android.os.Parcel;
import android.os.Parcelable;

import core.PaymentMethodDetailsProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail providers a component configuration carries along (see payment.bcmc.BcmcExtensionsKt).
 */
public final class ActionData implements Parcelable {
    public static final Parcelable.Creator<ActionData> CREATOR = new Parcelable.Creator<ActionData>() {
        @Override
        public ActionData createFromParcel(Parcel in) {
            List<PaymentMethodDetailsProvider> providers = new ArrayList<>();
            // readList needs a class loader to rebuild each element and fills the list in place,
            // so an empty written list gives an ActionData with an empty list.
            in.readList(providers, ActionData.class.getClassLoader());
            return new ActionData(providers);
        }

        @Override
        public ActionData[] newArray(int size) {
            return new ActionData[size];
        }
    };

    private final List<PaymentMethodDetailsProvider> providers;

    public ActionData(List<PaymentMethodDetailsProvider> providers) {
        // The list is kept as given, not copied.
        this.providers = providers;
    }

    public List<PaymentMethodDetailsProvider> getProviders() {
        return providers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeList(providers);
    }
}
