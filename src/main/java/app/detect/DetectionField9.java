/*
 * Field id 9 of a DetectionResult. Its parcel form carries no values that the project reads, so
 * CREATOR builds it without reading any.
 */
package app.detect;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetectionField9 implements Parcelable {
    public static final Parcelable.Creator<DetectionField9> CREATOR = new Parcelable.Creator<DetectionField9>() {
        @Override
        public DetectionField9 createFromParcel(Parcel parcel) {
            return new DetectionField9();
        }

        @Override
        public DetectionField9[] newArray(int size) {
            return new DetectionField9[size];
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
