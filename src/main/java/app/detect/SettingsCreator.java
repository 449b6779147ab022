/*
 * Reads a SettingsParcelable back from a Parcel by walking its tagged fields up to the end
 * position: id 1 becomes count, id 2 becomes enabled, and any other id is handed to J4.b_2.A. A
 * missing field keeps its default of 0 or false, and the order of fields in the parcel does not
 * matter.
 */
package app.detect;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = J4.b_2.B(parcel);
        boolean enabled = false;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = J4.b_2.s(parcel);
            int fieldId = J4.b_2.k(header);
            if (fieldId == 1) {
                count = J4.b_2.u(parcel, header);
            } else if (fieldId != 2) {
                J4.b_2.A(parcel, header);
            } else {
                enabled = J4.b_2.l(parcel, header);
            }
        }
        J4.b_2.j(parcel, end);
        return new SettingsParcelable(count, enabled);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SettingsParcelable[i];
    }
}
