package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;

import atd.cipher.ShiftState;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Id extends DeviceParameter {
    // Opaque counters that drive the obfuscated control flow.
    private static int decodeSeed;
    private static int decodeStep = 1;
    private static int decodeKey;
    private static int callSeed;
    public static final String IDENTIFIER;
    public static final Companion companion;
    private static int callStep;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        callStep = 1;
        initDecodeKey();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int shift = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 59;
        int rotation = 2 - TextUtils.indexOf("", '0', 0);
        int length = Drawable.resolveOpacity(0, 0) + 4;
        Object[] result = new Object[1];
        decode(shift, rotation, "\ufff9\ufffd\u0002\n", false, length, result);
        IDENTIFIER = ((String) result[0]).intern();
        companion = new Companion(null);
        int next = callSeed + 121;
        callStep = next % 128;
        if (next % 2 == 0) {
            int unused = 8 / 0;
        }
    }

    // Decodes the obfuscated string and stores it in result[0].
    private static void decode(int shift, int rotation, String encoded, boolean reverse, int length, Object[] result) {
        Object chars = encoded;
        int step = decodeStep;
        decodeSeed = (step + 113) % 128;
        if (encoded != null) {
            step += 47;
            decodeSeed = step % 128;
            chars = encoded.toCharArray();
        }
        char[] source = (char[]) chars;
        ShiftState state = new ShiftState();
        char[] decoded = new char[length];
        state.index = 0;
        decodeStep = (decodeSeed + 7) % 128;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            decodeStep = (decodeSeed + 27) % 128;
            decoded[index] = DeviceDataResult.Success.D(decoded[index] = (char) ((state.current = source[index]) + shift),
                    decodeKey);
            IsDeviceToApRttSupported.Companion.G(state, state);
        }
        if (rotation > 0) {
            decodeSeed = (decodeStep + 105) % 128;
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int count = state.rotation;
            System.arraycopy(copy, 0, decoded, length - count, count);
            int start = state.rotation;
            System.arraycopy(copy, start, decoded, 0, length - start);
        }
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                reversed[index] = decoded[length - index - 1];
                IsDeviceToApRttSupported.Companion.G(state, state);
            }
            decoded = reversed;
        }
        result[0] = new String(decoded);
    }

    static void initDecodeKey() {
        decodeKey = 139003962;
    }

    protected final String getDeviceParameterResult_GaL_DrQ() {
        int next = callSeed + 49;
        callStep = next % 128;
        String value;
        if (next % 2 == 0) {
            String ID = Build.ID;
            Intrinsics.checkNotNullExpressionValue(ID, "");
            value = DeviceParameterResult.Success.StringValue.constructor_impl(ID);
            int unused = 0 / 0;
        } else {
            String ID = Build.ID;
            Intrinsics.checkNotNullExpressionValue(ID, "");
            value = DeviceParameterResult.Success.StringValue.constructor_impl(ID);
        }
        int after = callStep + 27;
        callSeed = after % 128;
        if (after % 2 != 0) {
            int unused = 57 / 0;
        }
        return value;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        callSeed = (callStep + 19) % 128;
        DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
        int next = callSeed + 75;
        callStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }
}
