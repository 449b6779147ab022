/*
 * Checks SettingsParcelable's SafeParcel form by comparing raw parcel bytes. Writing must match
 * fields written by hand in field order, and reading must accept fields in any order and skip
 * unknown ones. The read helper also asserts that each parse consumes the whole parcel.
 */
package app.detect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsParcelableTest {
    private static byte[] bytes(Parcel parcel) {
        // The bytes are taken before recycle, because a recycled parcel goes back to the pool and
        // must not be read.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    private static byte[] written(SettingsParcelable settings) {
        Parcel parcel = Parcel.obtain();
        settings.writeToParcel(parcel, 0);
        return bytes(parcel);
    }

    private static SettingsParcelable read(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end of the data, so it is rewound to 0 before
        // reading.
        parcel.setDataPosition(0);
        SettingsParcelable settings = SettingsParcelable.CREATOR.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return settings;
    }

    /**
     * The fields SettingsParcelable writes (int field 1, boolean field 2) in its own order; or else the same
     * fields reversed, with an unknown int field 9 between them.
     */
    private static byte[] fields(boolean inWriteOrder) {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        if (inWriteOrder) {
            SafeParcelWriter.writeInt(parcel, 1, 7);
            SafeParcelWriter.writeBoolean(parcel, 2, true);
        } else {
            SafeParcelWriter.writeBoolean(parcel, 2, true);
            SafeParcelWriter.writeInt(parcel, 9, 42);
            SafeParcelWriter.writeInt(parcel, 1, 7);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
        return bytes(parcel);
    }

    @Test
    public void parcelRoundTripKeepsCountAndEnabled() {
        byte[] bytes = written(new SettingsParcelable(7, true));

        assertArrayEquals(fields(true), bytes);
        // Writing what was read gives the same bytes, so both the count 7 and the flag true
        // survive the round trip.
        assertArrayEquals(bytes, written(read(bytes)));
    }

    @Test
    public void fieldsAreReadByIdInAnyOrderAndUnknownIdsAreSkipped() {
        // Fields read in reversed order, with the unknown field 9 between them, are written back
        // in the in-order form.
        assertArrayEquals(fields(true), written(read(fields(false))));
    }
}
