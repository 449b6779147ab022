/*
 * Stand-in for play-services' SafeParcelReader, in its shrunk package name J4 (served only from
 * Google's Maven repository). It reads the layout that J4.c_2 writes: an object is its byte size
 * followed by its fields; a field is its id (the header), the byte size of its value, then the value.
 * Each read leaves the parcel at the end of the field.
 */
package J4;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 {
    private b_2() {
    }

    /** Reads an object's size; returns the position where the object ends. */
    public static int B(Parcel parcel) {
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    /** Reads the next field's header. */
    public static int s(Parcel parcel) {
        return parcel.readInt();
    }

    /** The field id of a header: the header is the id itself. */
    public static int k(int header) {
        return header;
    }

    /** Skips the value of a field that the reader does not know. */
    public static void A(Parcel parcel, int header) {
        parcel.setDataPosition(valueEnd(parcel));
    }

    /** Checks that the object's fields ended exactly at its end. */
    public static void j(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Object ends at " + end + " but was read to " + parcel.dataPosition());
        }
    }

    public static int u(Parcel parcel, int header) {
        int end = valueEnd(parcel);
        int value = parcel.readInt();
        parcel.setDataPosition(end);
        return value;
    }

    public static boolean l(Parcel parcel, int header) {
        return u(parcel, header) != 0;
    }

    public static String e(Parcel parcel, int header) {
        int end = valueEnd(parcel);
        String value = parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    public static byte[] b(Parcel parcel, int header) {
        int end = valueEnd(parcel);
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> T[] h(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = valueEnd(parcel);
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(end);
        return value;
    }

    /** A value of size 0 stands for null. */
    public static <T> T d(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = valueEnd(parcel);
        T value = end == parcel.dataPosition() ? null : creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    private static int valueEnd(Parcel parcel) {
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }
}
