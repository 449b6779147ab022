/*
 * Field id 12 of a DetectionResult. Its parcel form carries no values that the project reads, so
 * CREATOR builds it without reading any.
 */
package app.detect;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetectionField12 implements Parcelable {
    public static final Parcelable.Creator<DetectionField12> CREATOR = new Parcelable.Creator<DetectionField12>() {
        @Override
        public DetectionField12 createFromParcel(Parcel parcel) {
            return new DetectionField12();
        }

        @Override
        public DetectionField12[] newArray(int size) {
            return new DetectionField12[size];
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
