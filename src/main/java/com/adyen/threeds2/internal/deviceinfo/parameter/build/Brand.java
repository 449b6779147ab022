package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import atd.cipher.CharShiftState;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Brand extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int callCounter;
    private static int charKey;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int callParity;

    static {
        callParity = 1;
        initKey();
        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 162;
        int rotation = 3 - TextUtils.indexOf("", '0', 0);
        int length = Color.red(0) + 4;
        Object[] out = new Object[1];
        decode(offset, rotation, "\u000b\ufffa\ufffe\ufffe", false, length, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        callParity = (callCounter + 23) % 128;
    }

    // Decodes a shifted, optionally rotated and reversed string into out[0]
    private static void decode(int offset, int rotation, String encoded, boolean reverse, int length, Object[] out) {
        Object source = encoded;
        if (encoded != null) {
            int step = decodeParity + 3;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            source = encoded.toCharArray();
            decodeCounter = (decodeParity + 101) % 128;
        }
        char[] chars = (char[]) source;
        CharShiftState state = new CharShiftState();
        char[] result = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            decodeParity = (decodeCounter + 125) % 128;
            result[index] = DeviceDataResult.Success.D(result[index] = (char) ((state.current = chars[index]) + offset),
                    charKey);
            IsDeviceToApRttSupported.Companion.G(state, state);
        }
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int rotation1 = state.rotation;
            System.arraycopy(copy, 0, result, length - rotation1, rotation1);
            int rotation2 = state.rotation;
            System.arraycopy(copy, rotation2, result, 0, length - rotation2);
        }
        if (reverse) {
            int step = decodeCounter + 13;
            decodeParity = step % 128;
            char[] reversed;
            if (step % 2 == 0) {
                reversed = new char[length];
                state.index = 1;
            } else {
                reversed = new char[length];
                state.index = 0;
            }
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                reversed[index] = result[length - index - 1];
                IsDeviceToApRttSupported.Companion.G(state, state);
                decodeCounter = (decodeParity + 43) % 128;
            }
            result = reversed;
        }
        out[0] = new String(result);
    }

    static void initKey() {
        charKey = 139003986;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int step = callParity + 15;
        callCounter = step % 128;
        if (step % 2 != 0) {
            DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
            throw null;
        }
        return DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
    }

    protected final String getDeviceParameterResult_GaL_DrQ() {
        callParity = (callCounter + 45) % 128;
        String brand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(brand, "");
        String value = DeviceParameterResult.Success.StringValue.constructor_impl(brand);
        callCounter = (callParity + 83) % 128;
        return value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
