package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.StringCursor;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HapticFeedbackEnabled extends DeviceParameter {

    private static int stepCounter;

    private static int cursor = 1;

    private static int baseSeed = 1;

    private static int keyValue;

    public static final String IDENTIFIER;

    public static final Companion Companion;

    private static int tempState;

    private final Settings settings;

    static {
        initConstants();
        int decoded = View.resolveSizeAndState(0, 0, 0);
        int shift = 216 - decoded;
        int key = 3 - TextUtils.getTrimmedLength("");
        int keyLength = 4 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] holder = new Object[1];
        decryptString(shift, key, "", true, keyLength, holder);
        IDENTIFIER = ((String) holder[0]).intern();
        Companion = new Companion(null);
        int next = baseSeed + 53;
        tempState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public HapticFeedbackEnabled(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new SystemSettings(application) : settings);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(int shift, int rotation, String source, boolean reverse, int length, Object[] result) {
        Object chars = source;
        int next = stepCounter + 3;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        if (source != null) {
            chars = source.toCharArray();
            cursor = (stepCounter + 77) % 128;
        }
        char[] encoded = (char[]) chars;
        StringCursor state = new StringCursor();
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            decoded[index] = DeviceDataResult.Success.D(decoded[index] = (char) ((state.current = encoded[index]) + shift),
                    keyValue);
            IsDeviceToApRttSupported.Companion.G(state, state);
        }
        if (rotation > 0) {
            cursor = (stepCounter + 101) % 128;
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int tail = state.rotation;
            System.arraycopy(copy, 0, decoded, length - tail, tail);
            int head = state.rotation;
            System.arraycopy(copy, head, decoded, 0, length - head);
        }
        if (reverse) {
            int counter = stepCounter;
            cursor = (counter + 9) % 128;
            char[] reversed = new char[length];
            state.index = 0;
            cursor = (counter + 69) % 128;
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

    static void initConstants() {
        keyValue = 139004060;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        Settings settings = this.settings;
        int shift = 263 - Color.red(0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int key = 16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int keyLength = 23 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] holder = new Object[1];
        decryptString(shift, key, "",
                true, keyLength, holder);
        String value = settings.get(((String) holder[0]).intern());
        if (value != null) {
            tempState = (baseSeed + 81) % 128;
            Boolean enabled = StringExtensionsKt.toBooleanOrNull(value);
            if (enabled != null) {
                return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(enabled));
            }
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int next = tempState + 103;
        baseSeed = next % 128;
        if (next % 2 == 0) {
            int unused = 17 / 0;
        }
        return failure;
    }

    public HapticFeedbackEnabled(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public static final class Companion {

        static {
            System.loadLibrary("");
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static native long p(int code, Object first, Object second);
    }
}
