/*
 * Field id 14 of a DetectionResult. Its parcel form carries no values that the project reads, so
 * CREATOR builds it without reading any.
 */
package app.detect;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetectionField14 implements Parcelable {
    public static final Parcelable.Creator<DetectionField14> CREATOR = new Parcelable.Creator<DetectionField14>() {
        @Override
        public DetectionField14 createFromParcel(Parcel parcel) {
            return new DetectionField14();
        }

        @Override
        public DetectionField14[] newArray(int size) {
            return new DetectionField14[size];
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
