/*
 * Supplies the device's board name as a string device parameter and holds a static IDENTIFIER
 * string built when the class loads. The static initializer sets charKey, derives an offset,
 * rotation and length from platform calls, passes them with a four-char literal to decode, and
 * interns the result. getDeviceParameterResult boxes the value that
 * getDeviceParameterResult_GaL_DrQ reads from Build.BOARD. The static int counters are shared by
 * the methods and are advanced modulo 128 as they run.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.media.AudioTrack;
import android.os.Build;
import android.text.AndroidCharacter;

import atd.cipher.CharShiftState;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Board extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int charKey;
    private static int callParity = 1;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int callCounter;

    static {
        // charKey must be set before decode runs, because every decoded char is combined with it.
        initKey();
        // getMirror returns a char with no mirror form unchanged, so '0' (48) gives an offset of
        // 168 - 48 = 120.
        int offset = 168 - AndroidCharacter.getMirror('0');
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume is subtracted from 1, so a minimum of 0.0 gives a
        // rotation of 1.
        int rotation = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        // For a thread id below 2^22 the shift yields 0 and the length is 4, the whole literal.
        int length = 4 - (android.os.Process.myTid() >> 22);
        Object[] out = new Object[1];
        decode(offset, rotation, "\f\ufffd\uffff\ufffb", true, length, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        callCounter = (callParity + 97) % 128;
    }

    static void initKey() {
        charKey = 139004029;
    }

    // Decodes a shifted, optionally rotated and reversed string into out[0]
    private static void decode(int offset, int rotation, String encoded, boolean reverse, int length, Object[] out) {
        Object source = encoded;
        int step = (decodeParity + 69) % 128;
        decodeCounter = step;
        if (encoded != null) {
            step += 31;
            decodeParity = step % 128;
            source = encoded.toCharArray();
            decodeCounter = (decodeParity + 5) % 128;
        }
        char[] chars = (char[]) source;
        CharShiftState state = new CharShiftState();
        char[] result = new char[length];
        state.index = 0;
        // Each char is shifted by offset, then replaced by the result of D with charKey. The loop
        // ends only when state.index reaches length, so it relies on G to move the index forward.
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            result[index] = DeviceDataResult.Success.D(result[index] = (char) ((state.current = chars[index]) + offset),
                    charKey);
            IsDeviceToApRttSupported.Companion.G(state, state);
        }
        // Rotates left by rotation places, so with length 4 and rotation 1 "abcd" becomes "bcda".
        // A rotation above length makes the second copy's length negative and arraycopy throws.
        if (rotation > 0) {
            decodeParity = (decodeCounter + 107) % 128;
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int rotation1 = state.rotation;
            System.arraycopy(copy, 0, result, length - rotation1, rotation1);
            int rotation2 = state.rotation;
            System.arraycopy(copy, rotation2, result, 0, length - rotation2);
        }
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            decodeCounter = (decodeParity + 87) % 128;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                int parityStep = decodeParity + 49;
                decodeCounter = parityStep % 128;
                if (parityStep % 2 != 0) {
                    reversed[index] = result[(length >> index) % 0];
                } else {
                    // Mirrors position i to length - 1 - i, so with length 4 reversed[0] takes
                    // result[3].
                    reversed[index] = result[length - index - 1];
                }
                IsDeviceToApRttSupported.Companion.G(state, state);
            }
            result = reversed;
        }
        out[0] = new String(result);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        callCounter = (callParity + 5) % 128;
        DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
        int step = callParity + 45;
        callCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Reads Build.BOARD, throws NullPointerException via Intrinsics if it is null, and wraps it
     * with StringValue.constructor_impl.
     */
    protected final String getDeviceParameterResult_GaL_DrQ() {
        int step = callParity + 109;
        callCounter = step % 128;
        String value;
        if (step % 2 != 0) {
            String board = Build.BOARD;
            Intrinsics.checkNotNullExpressionValue(board, "");
            value = DeviceParameterResult.Success.StringValue.constructor_impl(board);
            int unused = 85 / 0;
        } else {
            String board = Build.BOARD;
            Intrinsics.checkNotNullExpressionValue(board, "");
            value = DeviceParameterResult.Success.StringValue.constructor_impl(board);
        }
        return value;
    }

    /**
     * The public constructor takes a DefaultConstructorMarker, passed as null by the static
     * initializer, and delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
