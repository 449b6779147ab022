/*
 * Stand-in for play-services' AbstractSafeParcelable, in its shrunk package name J4 (served only from
 * Google's Maven repository): the base of objects written with J4.c_2 and read with J4.b_2. Such an
 * object holds no file descriptors.
 */
package J4;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
