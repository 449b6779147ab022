/*
 * Field id 10 of a DetectionResult. Its parcel form carries no values that the project reads, so
 * CREATOR builds it without reading any.
 */
package app.detect;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetectionField10 implements Parcelable {
    public static final Parcelable.Creator<DetectionField10> CREATOR = new Parcelable.Creator<DetectionField10>() {
        @Override
        public DetectionField10 createFromParcel(Parcel parcel) {
            return new DetectionField10();
        }

        @Override
        public DetectionField10[] newArray(int size) {
            return new DetectionField10[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
