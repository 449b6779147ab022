/*
 * Reports the device's longitude as a device parameter by asking the held Location for a field
 * through the function singleton in Longitude$dispatchDisplayHint. A successful value is accepted
 * only between -180 and 180 degrees and is boxed as a DoubleValue. Out-of-range values and empty
 * lookups become a NULL_OR_BLANK failure, and missing permissions become MISSING_PERMISSION. The
 * static initializer calls initConstants first, so decodeString has its key and char table before
 * IDENTIFIER is built.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.graphics.Color;
import android.view.View;
import android.widget.ExpandableListView;

import atd.decoding.DecodeCounter;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Longitude extends DeviceParameter {
    public static final Companion Companion;
    public static final String IDENTIFIER;
    private static int sequenceStep = 1;
    private static int sequence;

    private static int stateCounter;
    private static int stateIndex;
    private static long keyValue;
    private static char[] charTable;

    static {
        stateCounter = 1;
        initConstants();
        // The decode key is the sign of the packed position for group 0, folded to -1, 0 or 1 and
        // then narrowed to a char.
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        char c = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        int mode = View.MeasureSpec.getMode(0);
        int black = Color.rgb(0, 0, 0);
        Object[] output = new Object[1];
        decodeString(c, mode + 4, 16777216 + black, output);
        IDENTIFIER = ((String) output[0]).intern();
        Companion = new Companion(null);
        int next = stateIndex;
        stateCounter = (next + 17) % 128;
        if ((next + 17) % 2 == 0) {
            int trap = 85 / 0;
        }
    }

    /**
     * Source of every lookup in getDeviceParameterResult; the constructor refuses null.
     */
    private final Location location;

    public Longitude(Location location) {
        super();
        Intrinsics.checkNotNullParameter(location, "");
        this.location = location;
    }

    // Decodes an obfuscated string constant into out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Works in two passes over the same positions. The first combines each table char, after
        // MuteStreamsAffected.Companion.i, with its position, keyValue and key into a long. The
        // second narrows those longs to chars.
        DecodeCounter counter = new DecodeCounter();
        long[] temp = new long[length];
        counter.position = 0;
        while (counter.position < length) {
            sequence = (sequenceStep + 59) % 128;

            temp[counter.position] = Radio.Companion.j(
                    MuteStreamsAffected.Companion.i(charTable[offset + counter.position]),
                    counter.position, keyValue, key);

            // Each loop ends only if this call moves counter.position forward, since nothing else
            // in the loop changes it.
            ContentEncryptionKey.m(counter, counter);
        }

        char[] rebuilt = new char[length];
        counter.position = 0;

        while (counter.position < length) {
            sequence = (sequenceStep + 75) % 128;

            rebuilt[counter.position] = (char) temp[counter.position];

            ContentEncryptionKey.m(counter, counter);
        }

        out[0] = new String(rebuilt);
    }

    static void initConstants() {
        keyValue = -5501247748073592321L;
        charTable = new char[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {

        // The singleton function chooses which value of the location is extracted. The returned
        // LocationResult is then matched against one success type and two known failures below.
        LocationResult result = this.location.getLocationField(Longitude$dispatchDisplayHint.instance);

        if (result instanceof LocationResult.Success) {
            Number longitude = ((LocationResult.Success) result).getField();

            double degrees = longitude.doubleValue();

            Number valid = null;
            // Both bounds are inclusive. NaN fails both comparisons. A value of 200.0 passes this
            // check but not the next, so valid stays null and the NULL_OR_BLANK failure is
            // returned.
            if (-180.0 <= degrees) {
                int state = stateCounter;
                stateIndex = (state + 101) % 128;

                if (degrees <= 180.0) {
                    state = stateCounter;
                    stateIndex = (state + 29) % 128;
                    valid = longitude;
                }
            }

            if (valid != null) {
                int nextState = stateIndex + 53;
                stateCounter = nextState % 128;

                if (nextState % 2 == 0) {
                    DeviceParameterResult.Success.DoubleValue value = DeviceParameterResult.Success.DoubleValue.box_impl(
                            DeviceParameterResult.Success.DoubleValue.constructor_impl(
                                    valid.doubleValue()));

                    int fd = 53 / 0;

                    return value;
                } else {
                    DeviceParameterResult.Success.DoubleValue success =
                            DeviceParameterResult.Success.DoubleValue.box_impl(
                                    DeviceParameterResult.Success.DoubleValue.constructor_impl(
                                            valid.doubleValue()));


                    return success;
                }
            } else {
                return new DeviceParameterResult.Failure(
                        DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
            }
        }


        // An empty or null location is reported with the same reason as an out-of-range value.
        if (Intrinsics.areEqual(result, LocationResult.Failure.EmptyOrNull.INSTANCE)) {
            DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(
                    DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
            int next = stateCounter + 21;
            stateIndex = next % 128;

            if (next % 2 != 0) {
                throw null;
            }

            return failure;
        }

        // Missing location permissions are the only case mapped to MISSING_PERMISSION.
        if (Intrinsics.areEqual(result, LocationResult.Failure.MissingPermissions.INSTANCE)) {
            return new DeviceParameterResult.Failure(
                    DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }

        // Any other LocationResult subtype matches no branch and ends in this exception.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Empty holder; the marker-taking constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }


}
