package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import atd.strings.ShiftDecodeState;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class DateFormat extends DeviceParameter {

    // Control-flow counters
    private static int decodeCounter;
    private static int decodeBranch = 1;
    private static int flowBranch;
    private static int flowCounter;

    // Key for the string decoder
    private static int decodeKey;

    private final Settings settings;

    public static final String IDENTIFIER;
    public static final Companion Companion;
    static {
        flowCounter = 1;
        initKey();
        TextUtils.lastIndexOf("", '0');
        MotionEvent.axisFromString("");
        TextUtils.lastIndexOf("", '0');
        Gravity.getAbsoluteGravity(0, 0);
        Color.argb(0, 0, 0, 0);
        AudioTrack.getMaxVolume();
        Color.red(0);
        View.resolveSize(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 158;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int rotation = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2;
        int length = 3 - MotionEvent.axisFromString("");
        Object[] result = new Object[1];
        decodeString(offset, rotation, "", true, length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int counter = flowBranch + 15;
        flowCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public DateFormat(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new SystemSettings(application) : settings);
    }

    public DateFormat(final Application application, final Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    // Decodes an obfuscated string: per-char offset and key, then optional rotation and reversal
    private static void decodeString(int offset, int rotation, String encoded, boolean reverse, int length, Object[] result) {
        Object source = encoded;
        if (encoded != null) {
            int counter = decodeBranch + 123;
            decodeCounter = counter % 128;
            if (counter % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            source = encoded.toCharArray();
        }
        char[] input = (char[]) source;
        ShiftDecodeState state = new ShiftDecodeState();
        char[] output = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            output[index] = DeviceDataResult.Success.D(output[index] = (char) ((state.current = input[index]) + offset),
                    decodeKey);
            IsDeviceToApRttSupported.Companion.G(state, state);
        }
        if (rotation > 0) {
            decodeCounter = (decodeBranch + 49) % 128;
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
            decodeCounter = (decodeBranch + 61) % 128;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                reversed[index] = output[length - index - 1];
                IsDeviceToApRttSupported.Companion.G(state, state);
            }
            decodeCounter = (decodeBranch + 49) % 128;
            output = reversed;
        }
        result[0] = new String(output);
    }

    private static boolean matchesPattern(final String s) {
        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 206;
        int rotation = 9 - (ViewConfiguration.getTapTimeout() >> 16);
        int length = Color.argb(0, 0, 0, 0) + 32;
        Object[] result = new Object[1];
        decodeString(offset, rotation, "", false, length, result);
        String pattern = ((String) result[0]).intern();
        boolean matches = new Regex(pattern).matches(s);
        flowCounter = (flowBranch + 71) % 128;
        return matches;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        flowCounter = (flowBranch + 5) % 128;
        if (Build.VERSION.SDK_INT >= 31) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        Settings settings = this.settings;
        int offset = TextUtils.getOffsetAfter("", 0) + 210;
        int rotation = 6 - TextUtils.indexOf("", "", 0, 0);
        int length = 10 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] result = new Object[1];
        decodeString(offset, rotation, "", true, length, result);
        String value = settings.get(((String) result[0]).intern());
        if (value != null) {
            flowBranch = (flowCounter + 71) % 128;
            if (!matchesPattern(value)) {
                value = null;
            }
            if (value != null) {
                flowBranch = (flowCounter + 3) % 128;
                return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(value));
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    static void initKey() {
        decodeKey = 139003991;
    }
}
