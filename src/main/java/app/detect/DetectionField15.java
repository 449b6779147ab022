/*
 * Field id 15 of a DetectionResult. Its parcel form carries no values that the project reads, so
 * CREATOR builds it without reading any.
 */
package app.detect;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetectionField15 implements Parcelable {
    public static final Parcelable.Creator<DetectionField15> CREATOR = new Parcelable.Creator<DetectionField15>() {
        @Override
        public DetectionField15 createFromParcel(Parcel parcel) {
            return new DetectionField15();
        }

        @Override
        public DetectionField15[] newArray(int size) {
            return new DetectionField15[size];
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
