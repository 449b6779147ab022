/*
 * Field id 8 of a DetectionResult. Its parcel form carries no values that the project reads, so
 * CREATOR builds it without reading any.
 */
package app.detect;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetectionField8 implements Parcelable {
    public static final Parcelable.Creator<DetectionField8> CREATOR = new Parcelable.Creator<DetectionField8>() {
        @Override
        public DetectionField8 createFromParcel(Parcel parcel) {
            return new DetectionField8();
        }

        @Override
        public DetectionField8[] newArray(int size) {
            return new DetectionField8[size];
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
