package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import atd.strings.ShiftDecodeState;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DtmfToneTypeWhenDialing extends DeviceParameter {

    // Control-flow counters
    private static int decodeCounter;
    private static int decodeBranch = 1;
    private static int flowCounter = 1;
    private static int flowBranch;

    // Key for the string decoder
    private static int decodeKey;

    private final Settings settings;

    public static final String IDENTIFIER;
    public static final Companion Companion;
    static {
        initKey();
        int offset = 148 - (android.os.Process.myPid() >> 22);
        int rotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
        int length = Color.blue(0) + 4;
        Object[] result = new Object[1];
        decodeString(offset, rotation, "", true, length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        flowBranch = (flowCounter + 53) % 128;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public DtmfToneTypeWhenDialing(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new SystemSettings(application) : settings);
    }

    public DtmfToneTypeWhenDialing(final Application application, final Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    // Decodes an obfuscated string: per-char offset and key, then optional rotation and reversal
    private static void decodeString(int offset, int rotation, String encoded, boolean reverse, int length, Object[] result) {
        Object source = encoded;
        int counter = decodeCounter + 11;
        decodeBranch = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : source);
        ShiftDecodeState state = new ShiftDecodeState();
        char[] output = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            decodeCounter = (decodeBranch + 37) % 128;
            output[index] = DeviceDataResult.Success.D(output[index] = (char) ((state.current = input[index]) + offset),
                    decodeKey);
            IsDeviceToApRttSupported.Companion.G(state, state);
        }
        if (rotation > 0) {
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            int tailShift = state.shift;
            System.arraycopy(copy, 0, output, length - tailShift, tailShift);
            int headShift = state.shift;
            System.arraycopy(copy, headShift, output, 0, length - headShift);
        }
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            decodeBranch = (decodeCounter + 109) % 128;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                reversed[index] = output[length - index - 1];
                IsDeviceToApRttSupported.Companion.G(state, state);
            }
            output = reversed;
        }
        result[0] = new String(output);
    }

    static void initKey() {
        decodeKey = 139004001;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        flowBranch = (flowCounter + 15) % 128;
        if (Build.VERSION.SDK_INT < 23) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        Settings settings = this.settings;
        int offset = 201 - TextUtils.indexOf("", '0', 0);
        int rotation = (ViewConfiguration.getTapTimeout() >> 16) + 1;
        int length = 14 - TextUtils.getOffsetAfter("", 0);
        Object[] result = new Object[1];
        decodeString(offset, rotation, "", true, length, result);
        String value = settings.get(((String) result[0]).intern());
        if (value != null) {
            flowCounter = (flowBranch + 89) % 128;
            Boolean flag = StringExtensionsKt.toBooleanOrNull(value);
            if (flag != null) {
                DeviceParameterResult.Success.BooleanValue booleanValue = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(flag));
                int next = flowBranch + 27;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return booleanValue;
            }
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int next = flowBranch + 21;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return failure;
    }
}
