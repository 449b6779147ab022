package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import atd.cipher.ShiftState;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Hardware extends DeviceParameter {
    // Opaque counters that drive the obfuscated control flow.
    private static int decodeSeed;
    private static int decodeStep = 1;
    private static int decodeKey;
    private static int callSeed;
    public static final String IDENTIFIER;
    public static final Companion companion;
    private static int callStep;

    public static final class Companion {

        static {
            System.loadLibrary("cfb344");
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static native void w(Object target, int first, int second);
    }

    static {
        callStep = 1;
        initDecodeKey();
        int shift = 109 - TextUtils.indexOf("", '0');
        int rotation = View.resolveSize(0, 0) + 1;
        int length = -16777212 - Color.rgb(0, 0, 0);
        Object[] result = new Object[1];
        decode(shift, rotation, "\u0001\n\ufff9\ufffd", false, length, result);
        IDENTIFIER = ((String) result[0]).intern();
        companion = new Companion(null);
        callStep = (callSeed + 37) % 128;
    }

    // Decodes the obfuscated string and stores it in result[0].
    private static void decode(int shift, int rotation, String encoded, boolean reverse, int length, Object[] result) {
        Object chars = encoded;
        int next = decodeStep + 47;
        decodeSeed = next % 128;
        if (next % 2 != 0) {
            int unused = 17 / 0;
            if (encoded != null) {
                chars = encoded.toCharArray();
            }
        } else if (encoded != null) {
            chars = encoded.toCharArray();
        }
        char[] source = (char[]) chars;
        ShiftState state = new ShiftState();
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            decodeStep = (decodeSeed + 29) % 128;
            decoded[index] = DeviceDataResult.Success.D(decoded[index] = (char) ((state.current = source[index]) + shift),
                    decodeKey);
            IsDeviceToApRttSupported.Companion.G(state, state);
        }
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int count = state.rotation;
            System.arraycopy(copy, 0, decoded, length - count, count);
            int start = state.rotation;
            System.arraycopy(copy, start, decoded, 0, length - start);
        }
        if (reverse) {
            decodeStep = (decodeSeed + 5) % 128;
            char[] reversed = new char[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                int step = decodeSeed + 83;
                decodeStep = step % 128;
                if (step % 2 == 0) {
                    reversed[index] = decoded[length - index >> 1];
                } else {
                    reversed[index] = decoded[length - index - 1];
                }
                IsDeviceToApRttSupported.Companion.G(state, state);
            }
            decoded = reversed;
        }
        result[0] = new String(decoded);
    }

    static void initDecodeKey() {
        decodeKey = 139003913;
    }

    protected final String getDeviceParameterResult_GaL_DrQ() {
        int next = callStep + 13;
        callSeed = next % 128;
        String value;
        if (next % 2 != 0) {
            String HARDWARE = Build.HARDWARE;
            Intrinsics.checkNotNullExpressionValue(HARDWARE, "");
            value = DeviceParameterResult.Success.StringValue.constructor_impl(HARDWARE);
            int unused = 89 / 0;
        } else {
            String HARDWARE = Build.HARDWARE;
            Intrinsics.checkNotNullExpressionValue(HARDWARE, "");
            value = DeviceParameterResult.Success.StringValue.constructor_impl(HARDWARE);
        }
        callSeed = (callStep + 85) % 128;
        return value;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        callSeed = (callStep + 17) % 128;
        DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
        callStep = (callSeed + 85) % 128;
        return value;
    }
}
