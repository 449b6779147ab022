/*
 * Field id 7 of a DetectionResult. Its parcel form carries no values that the project reads, so
 * CREATOR builds it without reading any.
 */
package app.detect;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetectionField7 implements Parcelable {
    public static final Parcelable.Creator<DetectionField7> CREATOR = new Parcelable.Creator<DetectionField7>() {
        @Override
        public DetectionField7 createFromParcel(Parcel parcel) {
            return new DetectionField7();
        }

        @Override
        public DetectionField7[] newArray(int size) {
            return new DetectionField7[size];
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
