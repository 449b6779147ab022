/*
 * Field id 13 of a DetectionResult. Its parcel form carries no values that the project reads, so
 * CREATOR builds it without reading any.
 */
package app.detect;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetectionField13 implements Parcelable {
    public static final Parcelable.Creator<DetectionField13> CREATOR = new Parcelable.Creator<DetectionField13>() {
        @Override
        public DetectionField13 createFromParcel(Parcel parcel) {
            return new DetectionField13();
        }

        @Override
        public DetectionField13[] newArray(int size) {
            return new DetectionField13[size];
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
