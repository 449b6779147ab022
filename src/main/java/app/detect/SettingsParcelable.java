/*
 * Carries a count and an enabled flag across a Parcel. writeToParcel writes them as field ids 1
 * and 2, and SettingsCreator reads them back by those same ids, so both sides must change
 * together.
 */
package app.detect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SettingsParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SettingsParcelable> CREATOR = new SettingsCreator();
    private final int count;
    private final boolean enabled;

    public SettingsParcelable(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.count);
        SafeParcelWriter.writeBoolean(parcel, 2, this.enabled);
        // Closes the written object using the start value returned by the first call.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
