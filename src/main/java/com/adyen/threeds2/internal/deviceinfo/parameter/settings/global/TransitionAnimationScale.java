package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.CharShiftState;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class TransitionAnimationScale extends DeviceParameter {

    private final Settings settings;
    private static int key;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    // Control-flow counters
    private static int rotationBase = 1;
    private static int rotationIndex;
    private static int cursor = 1;
    private static int nextCursor;

    static {
        initKey();
        int offset = 221 + View.MeasureSpec.getMode(0);
        int rotation = 3 + (ViewConfiguration.getFadingEdgeLength() >> 16);
        int length = 4 + TextUtils.getTrimmedLength("");
        Object[] fixedEncoded = new Object[1];
        decodeString(offset, rotation, "", true, length, fixedEncoded);
        IDENTIFIER = ((String) fixedEncoded[0]).intern();
        Companion = new Companion(null);
        int next = cursor + 53;
        nextCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public TransitionAnimationScale(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public TransitionAnimationScale(Application application, Settings settings, int defaultLength, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (defaultLength & 2) != 0 ? new GlobalSettings(application) : settings);
    }

    // Decodes an obfuscated string into fixedEncoded[0]: shifts each char, rotates the result and optionally reverses it.
    private static void decodeString(int offset, int rotation, String encoded, boolean reverse, int length, Object[] fixedEncoded) {
        Object source = encoded;
        if (encoded != null) {
            source = encoded.toCharArray();
            rotationIndex = (rotationBase + 23) % 128;
        }
        char[] encodedChars = (char[]) source;
        CharShiftState state = new CharShiftState();
        char[] result = new char[length];
        state.index = 0;
        rotationIndex = (rotationBase + 95) % 128;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            result[index] = DeviceDataResult.Success.D(result[index] = (char) ((state.current = encodedChars[index]) + offset),
                    key);
            IsDeviceToApRttSupported.Companion.G(state, state);
        }

        if (rotation > 0) {
            state.shift = rotation;
            char[] array = new char[length];
            System.arraycopy(result, 0, array, 0, length);
            int tail = state.shift;
            System.arraycopy(array, 0, result, length - tail, tail);
            int head = state.shift;
            System.arraycopy(array, head, result, 0, length - head);
        }

        if (reverse) {
            char[] reverseResult = new char[length];
            state.index = 0;

            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }

                reverseResult[index] = result[length - index - 1];
                IsDeviceToApRttSupported.Companion.G(state, state);
                rotationIndex = (rotationBase + 95) % 128;
            }
            result = reverseResult;
        }

        fixedEncoded[0] = new String(result);
    }

    static void initKey() {
        key = 139004056;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int next = nextCursor + 9;
        cursor = next % 128;
        lookup: {
            String str;
            if (next % 2 == 0) {
                Settings settings = this.settings;
                int offset = 14358 / (ViewConfiguration.getTouchSlop() >>> 101);
                int rotation = TextUtils.indexOf("", '@', 1) + 80;
                int textLength = 96 % ExpandableListView.getPackedPositionType(0L);
                Object[] fixedEncoded = new Object[1];
                decodeString(offset, rotation, "", false, textLength, fixedEncoded);
                str = settings.get(((String) fixedEncoded[0]).intern());
                if (str == null) {
                    break lookup;
                }
            } else {
                Settings settings = this.settings;
                int offset = 272 - (ViewConfiguration.getTouchSlop() >> 8);
                int rotation = 13 - TextUtils.indexOf("", '0', 0);
                int textLength = 26 - ExpandableListView.getPackedPositionType(0L);
                Object[] fixedEncoded = new Object[1];
                decodeString(offset, rotation, "", true, textLength, fixedEncoded);
                str = settings.get(((String) fixedEncoded[0]).intern());
                if (str == null) {
                    break lookup;
                }
            }

            Number number = StringsKt.toFloatOrNull(str);
            if (number != null) {
                DeviceParameterResult.Success.FloatValue value = DeviceParameterResult.Success.FloatValue.box_impl(DeviceParameterResult.Success.FloatValue.constructor_impl(number.floatValue()));
                int step = nextCursor + 57;
                cursor = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return value;
            }
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int step = cursor + 31;
        nextCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return failure;
    }

    public static final class Companion {
        private Companion() {
        }

        public static native int r(Object first, int second, Object third, Object fourth);

        static {
            System.loadLibrary("");
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
