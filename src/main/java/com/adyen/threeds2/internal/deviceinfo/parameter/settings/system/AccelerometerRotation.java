package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import atd.codec.DecodeState;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccelerometerRotation extends DeviceParameter {
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateFlag = 1;
    private static int keyValue = 0;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int rotationState = 0;
    private final Settings settings;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        initKey();
        int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 167;
        int shift = 2 - (ViewConfiguration.getTapTimeout() >> 16);
        int length = View.resolveSize(0, 0) + 4;
        Object[] result = new Object[1];
        decodeStringKey(offset, shift, "", true, length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        rotationState = (stateFlag + 41) % 128;
    }

    public AccelerometerRotation(Application application, Settings settings, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (i & 2) != 0 ? new SystemSettings(application) : settings);
    }

    // Decodes an obfuscated string constant and stores it in result[0].
    private static void decodeStringKey(int offset, int shift, String str, boolean reverse, int length, Object[] result) {
        Object input = str;
        if (str != null) {
            cursorB = (cursorA + 111) % 128;
            input = str.toCharArray();
        }
        char[] chars = (char[]) input;
        DecodeState state = new DecodeState();
        char[] decoded = new char[length];
        state.index = 0;
        cursorA = (cursorB + 49) % 128;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            decoded[index] = (char) ((state.current = chars[index]) + offset);
            decoded[index] = DeviceDataResult.Success.D(decoded[index], keyValue);
            IsDeviceToApRttSupported.Companion.G(state, state);
        }
        if (shift > 0) {
            state.shift = shift;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
        }
        if (reverse) {
            cursorA = (cursorB + 23) % 128;
            char[] reversed = new char[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                int step = cursorA + 47;
                cursorB = step % 128;
                if (step % 2 == 0) {
                    reversed[index] = decoded[length + index - 1];
                } else {
                    reversed[index] = decoded[length - index - 1];
                }
                IsDeviceToApRttSupported.Companion.G(state, state);
            }
            decoded = reversed;
        }
        result[0] = new String(decoded);
    }

    static void initKey() {
        keyValue = 139003985;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        rotationState = (stateFlag + 35) % 128;
        Settings settings = this.settings;
        Object[] result = new Object[1];
        decodeStringKey(TextUtils.lastIndexOf("", '0', 0) + 218, TextUtils.lastIndexOf("", '0', 0, 0) + 14, "", true, TextUtils.lastIndexOf("", '0', 0, 0) + 23, result);
        String str = settings.get(((String) result[0]).intern());
        if (str != null) {
            stateFlag = (rotationState + 63) % 128;
            Boolean booleanOrNull = StringExtensionsKt.toBooleanOrNull(str);
            if (booleanOrNull != null) {
                return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(booleanOrNull));
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public AccelerometerRotation(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }
}
