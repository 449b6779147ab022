/*
 * Supplies Build.DISPLAY as a string device parameter and holds a static IDENTIFIER built when the
 * class loads. The static initializer fills subkeys and calls decode. decode runs each pair of
 * 32-bit words through 16 Feistel rounds, using keys passed through
 * BluetoothDeviceParameter.decodeKey, and the resulting chars are interned. initSubkeys must run
 * first because decode reads subkeys. getDeviceParameterResult boxes the string read in
 * getDeviceParameterResult_GaL_DrQ.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.os.Build;

import atd.cipher.FeistelState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Display extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int[] subkeys;
    private static int callCounter;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int callParity;

    static {
        callParity = 1;
        initSubkeys();
        int[] encoded = {1264287807, -1972886457};
        // When getGidForName returns -1 for a name with no group, length is 3 + 1 = 4, all the
        // chars from the two words.
        int length = 3 - android.os.Process.getGidForName("");
        Object[] out = new Object[1];
        decode(encoded, length, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        callParity = (callCounter + 89) % 128;
    }

    // Decodes 32-bit word pairs with a 16-round Feistel network into out[0]
    private static void decode(int[] encoded, int length, Object[] out) {
        FeistelState state = new FeistelState();
        char[] block = new char[4];
        // Each 32-bit word yields two chars, so two words give four result slots.
        char[] result = new char[encoded.length * 2];
        int[] keys = subkeys;
        if (keys != null) {
            int count = keys.length;
            int[] decodedKeys = new int[count];
            int k = 0;
            while (k < count) {
                int step = decodeCounter + 59;
                decodeParity = step % 128;
                if (step % 2 == 0) {
                    decodedKeys[k] = BluetoothDeviceParameter.decodeKey(keys[k]);
                    continue;
                }
                decodedKeys[k] = BluetoothDeviceParameter.decodeKey(keys[k]);
                k++;
            }
            keys = decodedKeys;
        }
        // roundKeys takes its size from the decoded key array and is then filled from a second
        // decoding of subkeys. The rounds read indices 0 to 17, so at least 18 keys are needed.
        int count = keys.length;
        int[] roundKeys = new int[count];
        int[] source = subkeys;
        if (source != null) {
            int sourceCount = source.length;
            int[] decodedSource = new int[sourceCount];
            decodeCounter = (decodeParity + 23) % 128;
            for (int k = 0; k < sourceCount; k++) {
                decodedSource[k] = BluetoothDeviceParameter.decodeKey(source[k]);
            }
            source = decodedSource;
        }
        System.arraycopy(source, 0, roundKeys, 0, count);
        state.position = 0;
        while (true) {
            int position = state.position;
            if (position >= encoded.length) {
                break;
            }
            // Splits encoded[position] and encoded[position + 1] into high and low 16-bit halves
            // and joins them back as the left and right halves. An odd word count would read past
            // the end.
            int word = encoded[position];
            char c0 = block[0] = (char) (word >> 16);
            char c1 = block[1] = (char) word;
            char c2 = block[2] = (char) (encoded[position + 1] >> 16);
            position++;
            char c3 = block[3] = (char) encoded[position];
            state.left = (c0 << 16) + c1;
            state.right = (c2 << 16) + c3;
            // swapKeyOrder is applied before and again after each block, and the rounds and the
            // final key mixing read roundKeys in between.
            FeistelState.swapKeyOrder(roundKeys);
            // Each round XORs left with that round's key and mixes it through roundFunction and r.
            // It then moves right into left and the mix into right.
            for (int round = 0; round < 16; round++) {
                int mixed = TransitionAnimationScale.Companion.r(state,
                        FeistelState.roundFunction(state.left ^= roundKeys[round]), state, state);
                state.left = state.right;
                state.right = mixed;
            }
            int left = state.left;
            int right = state.right;
            // After the rounds the halves swap back: right takes left ^ roundKeys[16] and left
            // takes right ^ roundKeys[17].
            int newRight = left ^ roundKeys[16];
            state.right = newRight;
            int newLeft = right ^ roundKeys[17];
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            FeistelState.swapKeyOrder(roundKeys);
            // Writes the block at twice the position index, so the block from words 0 and 1 fills
            // result[0..3]. The loop ends only when Serial.Companion.u moves position to or past
            // the word count.
            int position1 = state.position;
            result[position1 * 2] = block[0];
            result[position1 * 2 + 1] = block[1];
            result[position1 * 2 + 2] = block[2];
            result[position1 * 2 + 3] = block[3];
            Serial.Companion.u(state, state);
        }
        // Only the first length chars form the string.
        out[0] = new String(result, 0, length);
    }

    static void initSubkeys() {
        subkeys = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int step = callCounter + 57;
        callParity = step % 128;
        if (step % 2 == 0) {
            DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
            throw null;
        }
        return DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
    }

    /**
     * Reads Build.DISPLAY, throws NullPointerException via Intrinsics if it is null, and wraps it
     * with StringValue.constructor_impl.
     */
    protected final String getDeviceParameterResult_GaL_DrQ() {
        callCounter = (callParity + 113) % 128;
        String display = Build.DISPLAY;
        Intrinsics.checkNotNullExpressionValue(display, "");
        String value = DeviceParameterResult.Success.StringValue.constructor_impl(display);
        int step = callParity + 83;
        callCounter = step % 128;
        if (step % 2 != 0) {
            int unused = 87 / 0;
        }
        return value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
