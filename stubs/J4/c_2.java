/*
 * Stand-in for play-services' SafeParcelWriter, in its shrunk package name J4 (served only from
 * Google's Maven repository). Layout of this stand-in, read back by J4.b_2: an object is its byte size
 * followed by its fields; a field is its id, the byte size of its value, then the value.
 */
package J4;

import android.os.Parcel;

public final class c_2 {
    private c_2() {
    }

    /** Starts an object; returns the start that b(parcel, start) needs to close it. */
    public static int a(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the object begun at start by writing its size in front of it. */
    public static void b(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - Integer.BYTES);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void m(Parcel parcel, int id, int value) {
        parcel.writeInt(id);
        parcel.writeInt(Integer.BYTES);
        parcel.writeInt(value);
    }

    public static void c(Parcel parcel, int id, boolean value) {
        m(parcel, id, value ? 1 : 0);
    }
}
