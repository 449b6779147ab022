/*
 * Field id 11 of a DetectionResult. Its parcel form carries no values that the project reads, so
 * CREATOR builds it without reading any.
 */
package app.detect;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetectionField11 implements Parcelable {
    public static final Parcelable.Creator<DetectionField11> CREATOR = new Parcelable.Creator<DetectionField11>() {
        @Override
        public DetectionField11 createFromParcel(Parcel parcel) {
            return new DetectionField11();
        }

        @Override
        public DetectionField11[] newArray(int size) {
            return new DetectionField11[size];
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
