package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import atd.decoder.ShiftDecodeState;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SdkVersion extends DeviceParameter {
    public static final Companion Companion_2 = new Companion(null);
    public static final String IDENTIFIER;
    private static int lastState = 1;
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int shiftKey;
    private static int flowCounter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        lastState = (flowCounter + 51) % 128;
        DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
        lastState = (flowCounter + 29) % 128;
        return value;
    }

    protected final String getDeviceParameterResult_GaL_DrQ() {
        int step = flowCounter + 101;
        lastState = step % 128;
        Object str;
        if (step % 2 == 0) {
            int offset = 25884 >>> TextUtils.indexOf("", 'g');
            int rotation = 2 << ViewConfiguration.getEdgeSlop() - 39;
            int length = 127 << ViewConfiguration.getDoubleTapTimeout() * 72;
            Object[] objArr = new Object[1];
            decode(offset, rotation, "", false, length, objArr);
            str = objArr[0];
        } else {
            int offset = TextUtils.indexOf("", '0') + 135;
            int rotation = 2 - (ViewConfiguration.getEdgeSlop() >> 16);
            int length = 6 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] objArr2 = new Object[1];
            decode(offset, rotation, "", true, length, objArr2);
            str = objArr2[0];
        }
        return DeviceParameterResult.Success.StringValue.constructor_impl(((String) str).intern());
    }
    
    static {
        lastState = 1;
        initKey();
        int offset = 139 - View.combineMeasuredStates(0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int rotation = 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int length = MotionEvent.axisFromString("") + 5;
        Object[] objArr = new Object[1];
        decode(offset, rotation, "", true, length, objArr);
        IDENTIFIER = ((String) objArr[0]).intern();
        lastState = (flowCounter + 119) % 128;
    }

    // Decodes an obfuscated string (shift, rotate, optionally reverse) into output[0].
    private static void decode(int offset, int rotation, String input, boolean reverse, int length, Object[] output) {
        char[] source = (char[]) (input != null ? input.toCharArray() : input);
        ShiftDecodeState state = new ShiftDecodeState();
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            decodeCounter = (decodeParity + 7) % 128;
            decoded[index] = DeviceDataResult.Success.D(decoded[index] = (char) ((state.current = source[index]) + offset),
                    shiftKey);
            IsDeviceToApRttSupported.Companion.G(state, state);
        }
        if (rotation > 0) {
            decodeCounter = (decodeParity + 125) % 128;
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int tail = state.rotation;
            System.arraycopy(copy, 0, decoded, length - tail, tail);
            int head = state.rotation;
            System.arraycopy(copy, head, decoded, 0, length - head);
        }
        if (reverse) {
            int step = decodeCounter + 31;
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
                decodeParity = (decodeCounter + 77) % 128;
                reversed[index] = decoded[length - index - 1];
                IsDeviceToApRttSupported.Companion.G(state, state);
            }
            decoded = reversed;
        }
        output[0] = new String(decoded);
    }

    static void initKey() {
        shiftKey = 139004011;
    }
}
