/*
 * Carries a count and an enabled flag across a Parcel. writeToParcel writes them as field ids 1
 * and 2, and SettingsCreator reads them back by those same ids, so both sides must change
 * together.
 */
package app.detect;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsParcelable extends J4.a_2 {
    public static final Parcelable.Creator<SettingsParcelable> CREATOR = new SettingsCreator();
    private final int count;
    private final boolean enabled;

    public SettingsParcelable(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = J4.c_2.a(parcel);
        J4.c_2.m(parcel, 1, this.count);
        J4.c_2.c(parcel, 2, this.enabled);
        // Closes the written object using the start value returned by the first call.
        J4.c_2.b(parcel, start);
    }
}
