/*
 * One detection as DetectionResultCreator reads it from a Parcel: the values of field ids 1 to 15,
 * in id order. Absent fields are null or 0.
 */
package app.detect;

import android.graphics.Point;

public final class DetectionResult {
    final int field1;
    final String field2;
    final String field3;
    final byte[] bytes;
    final Point[] points;
    final int field6;
    final DetectionField7 field7;
    final DetectionField8 field8;
    final DetectionField9 field9;
    final DetectionField10 field10;
    final DetectionField11 field11;
    final DetectionField12 field12;
    final DetectionField13 field13;
    final DetectionField14 field14;
    final DetectionField15 field15;

    DetectionResult(int field1, String field2, String field3, byte[] bytes, Point[] points, int field6,
            DetectionField7 field7, DetectionField8 field8, DetectionField9 field9, DetectionField10 field10,
            DetectionField11 field11, DetectionField12 field12, DetectionField13 field13,
            DetectionField14 field14, DetectionField15 field15) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.bytes = bytes;
        this.points = points;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
    }
}
