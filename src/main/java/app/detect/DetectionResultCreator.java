/*
 * Rebuilds a DetectionResult from a Parcel laid out as a sequence of tagged fields.
 * createFromParcel first takes the end position of the object. It then loops, reading a header for
 * each field, turning that header into a field id and storing the value in the matching local.
 * Fields may come in any order, and any absent field keeps its default of null or 0. After the
 * loop, a final call checks against the end position, and then the constructor receives all
 * fifteen values.
 */
package app.detect;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DetectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end position returned here bounds the loop, since dataPosition is compared against
        // it on every pass.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        byte[] bytes = null;
        Point[] points = null;
        DetectionField7 field7 = null;
        DetectionField8 field8 = null;
        DetectionField9 field9 = null;
        DetectionField10 field10 = null;
        DetectionField11 field11 = null;
        DetectionField12 field12 = null;
        DetectionField13 field13 = null;
        DetectionField14 field14 = null;
        DetectionField15 field15 = null;
        // The ints default to 0, so a parcel that lacks id 1 or id 6 still produces a result.
        int field1 = 0;
        int field6 = 0;
        // Reads each field by its id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            // The field id is taken from this header on the next line, and the same header is
            // passed into every read call.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    points = (Point[]) SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 6:
                    field6 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    field7 = (DetectionField7) SafeParcelReader.createParcelable(parcel, header, DetectionField7.CREATOR);
                    break;
                case 8:
                    field8 = (DetectionField8) SafeParcelReader.createParcelable(parcel, header, DetectionField8.CREATOR);
                    break;
                case 9:
                    field9 = (DetectionField9) SafeParcelReader.createParcelable(parcel, header, DetectionField9.CREATOR);
                    break;
                case 10:
                    field10 = (DetectionField10) SafeParcelReader.createParcelable(parcel, header, DetectionField10.CREATOR);
                    break;
                case 11:
                    field11 = (DetectionField11) SafeParcelReader.createParcelable(parcel, header, DetectionField11.CREATOR);
                    break;
                case 12:
                    field12 = (DetectionField12) SafeParcelReader.createParcelable(parcel, header, DetectionField12.CREATOR);
                    break;
                case 13:
                    field13 = (DetectionField13) SafeParcelReader.createParcelable(parcel, header, DetectionField13.CREATOR);
                    break;
                case 14:
                    field14 = (DetectionField14) SafeParcelReader.createParcelable(parcel, header, DetectionField14.CREATOR);
                    break;
                case 15:
                    field15 = (DetectionField15) SafeParcelReader.createParcelable(parcel, header, DetectionField15.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 15 in order; swapping two arguments of the same type,
        // such as the two Strings or the two ints, would still compile but would silently swap
        // their values.
        return new DetectionResult(field1, field2, field3, bytes, points, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
    }

    @Override
    public final Object[] newArray(int n) {
        return new DetectionResult[n];
    }
}
