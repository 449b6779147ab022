package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.os.Build;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decode.RotationState;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Radio extends DeviceParameter {
    private static int radioKey;
    private static int radioState;
    private static int rotatingCounter;
    private static int rotatingCounterAlt = 1;
    private static int statusCounter;
    public static final String IDENTIFIER;
    public static final Companion Companion;

    public static final class Companion {
        static {
            System.loadLibrary("");
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static native long j(long input, long index, long key, int salt);
    }

    static {
        statusCounter = 1;
        initKey();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int base = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 252;
        int shift = (ViewConfiguration.getLongPressTimeout() >> 16) + 2;
        int length = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out = new Object[1];
        decode(base, shift, "", true, length, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        int step = radioState + 27;
        statusCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 99 / 0;
        }
    }

    static void initKey() {
        radioKey = 139004155;
    }

    // Decodes an obfuscated string constant into out[0]: offset, rotate, then optionally reverse.
    private static void decode(int offset, int shift, String str, boolean reverse, int length, Object[] out) {
        rotatingCounterAlt = (rotatingCounter + 19) % 128;
        char[] source = (char[]) (str != null ? str.toCharArray() : str);
        RotationState state = new RotationState();
        char[] chars = new char[length];
        state.index = 0;
        while (true) {
            int position = state.index;
            if (position >= length) {
                break;
            }
            int step = rotatingCounterAlt + 33;
            rotatingCounter = step % 128;
            state.value = source[position];
            chars[position] = (char) (state.value + offset);
            chars[position] = DeviceDataResult.Success.D(chars[position], radioKey);
            IsDeviceToApRttSupported.Companion.G(state, state);
        }
        if (shift > 0) {
            state.shift = shift;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.shift, shift);
            int rotation = state.shift;
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            int step = rotatingCounter + 11;
            rotatingCounterAlt = step % 128;
            char[] reversed = new char[length];
            state.index = 0;
            while (true) {
                int position = state.index;
                if (position >= length) {
                    break;
                }
                reversed[position] = chars[(length - position) - 1];
                IsDeviceToApRttSupported.Companion.G(state, state);
                rotatingCounter = (rotatingCounterAlt + 15) % 128;
            }
            chars = reversed;
        }
        out[0] = new String(chars);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        String radioVersion = Build.getRadioVersion();
        if (radioVersion != null) {
            statusCounter = (radioState + 53) % 128;
            return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(radioVersion));
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int i = statusCounter + 115;
        radioState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return failure;
    }
}
