/*
 * Reports the device's latitude as a device parameter result. getDeviceParameterResult asks the
 * held Location for a field read by LatitudeExtractor. It maps a success inside the valid range to
 * a double value and each failure to a failure reason. The static initializer must call initKey
 * before decodeString, because decodeString mixes the key field into every character it produces
 * and IDENTIFIER is built from that output.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.os.Process;

import kotlin.NoWhenBranchMatchedException;

import atd.decode.DecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Latitude extends DeviceParameter {

    static {
        initKey();
        // stateKey seeds decodeState.key, the starting state for the per-character loop in
        // decodeString.
        int stateKey = Process.getGidForName("") + 15288;
        Object[] objArr = new Object[1];
        decodeString("\u33cb\u080f\u44d7\u809c", stateKey, objArr);
        IDENTIFIER = ((String) objArr[0]).intern();
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final String IDENTIFIER;
    private static long key;
    private final Location location;

    public Latitude(Location location) {
        // Rejecting null here with an exception lets getDeviceParameterResult use location without
        // further checks.
        Intrinsics.checkNotNullParameter(location, "");
        this.location = location;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // The extractor is applied to the platform location; the branches below map a success,
        // EmptyOrNull and MissingPermissions, and any other result throws
        // NoWhenBranchMatchedException.
        LocationResult locationField = location.getLocationField(LatitudeExtractor.INSTANCE);
        if (locationField instanceof LocationResult.Success) {
            Number number = ((LocationResult.Success) locationField).getField();
            double doubleValue = number.doubleValue();
            // Values outside the valid latitude range are reported as missing.
            if (!(-90.0d <= doubleValue && doubleValue <= 90.0d)) {
                // Example: 91.0 fails the range test, so number is nulled and a NULL_OR_BLANK
                // failure is returned. -90.0 and 90.0 pass because both bounds are inclusive, and
                // NaN fails because every comparison with it is false.
                number = null;
            }
            if (number != null) {
                return DeviceParameterResult.Success.DoubleValue.box_impl(DeviceParameterResult.Success.DoubleValue.constructor_impl(number.doubleValue()));
            }
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        } else if (Intrinsics.areEqual(locationField, LocationResult.Failure.EmptyOrNull.INSTANCE)) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        } else {
            if (Intrinsics.areEqual(locationField, LocationResult.Failure.MissingPermissions.INSTANCE)) {
                return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Decodes an obfuscated string into objArr[0].
    private static void decodeString(String encoded, int stateKey, Object[] objArr) {
        char[] chars = null;
        if (encoded != null) {
            chars = encoded.toCharArray();
        }
        DecodeState decodeState = new DecodeState();
        decodeState.key = stateKey;
        // decodeState.index serves as the loop counter; this method never advances it itself and
        // leaves that to the call made after each element.
        long[] values = new long[chars.length];
        decodeState.index = 0;
        while (true) {
            int i = decodeState.index;
            if (i >= chars.length) {
                break;
            }
            values[i] = HapticFeedbackEnabled.Companion.p(chars[i], decodeState, decodeState) ^ (key ^ 0xd47e510bbefc6a78L);
            WebViewUserAgent.Companion.s(decodeState, decodeState);
        }
        char[] decoded = new char[values.length];
        // The index is reset because the first pass leaves it at the end; this pass narrows each
        // long to a char, keeping its low 16 bits.
        decodeState.index = 0;
        while (true) {
            int i = decodeState.index;
            if (i < chars.length) {
                decoded[i] = (char) values[i];
                WebViewUserAgent.Companion.s(decodeState, decodeState);
            } else {
                objArr[0] = new String(decoded);
                return;
            }
        }
    }

    static void initKey() {
        key = -248002578347697680L;
    }
}
