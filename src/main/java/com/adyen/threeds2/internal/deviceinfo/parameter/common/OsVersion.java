/*
 * Reports Build.VERSION.RELEASE as a string device parameter. getDeviceParameterResult boxes the
 * raw string that getDeviceParameterResult_GaL_DrQ builds, and both rewrite the shared stateIndex
 * and stateSeed counters. The static initializer loads keyTable through initKeyTable before
 * decodeString derives IDENTIFIER from two packed ints.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.os.Build;
import android.text.TextUtils;

import atd.decoding.BlockCipherState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OsVersion extends DeviceParameter {
    public static final Companion Companion;
    public static final String IDENTIFIER;

    private static int stateIndex;
    private static int sequence;
    private static int sequenceStep = 1;
    private static int stateSeed = 1;

    private static int[] keyTable;

    static {
        initKeyTable();
        int[] numbers = new int[]{-1261138551, -1926959796};
        // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so the requested
        // length is 4.
        int l2 = TextUtils.lastIndexOf("", '0', 0) + 5;
        Object[] out = new Object[1];
        decodeString(numbers, l2, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        stateIndex = (stateSeed + 7) % 128;
        if ((stateSeed + 7) % 2 != 0) {
            throw null;
        }
    }


    // Decodes an obfuscated string constant into output[0] with a 16-round Feistel cipher.
    private static void decodeString(int[] numbers, int length, Object[] output) {

        BlockCipherState state = new BlockCipherState();
        char[] temp = new char[4];
        char[] temp2 = new char[numbers.length * 2];
        // Each key is passed through BluetoothDeviceParameter.transformKey into a new array;
        // keyTable is read but never modified here.
        int[] why = keyTable;
        if (why != null) {
            int[] another = why;

            int[] moet = new int[why.length];
            for (int k = 0; k < moet.length; ++k) {

                int i = sequenceStep;
                sequence = (i + 71) % 128;
                moet[k] = BluetoothDeviceParameter.transformKey(another[k]);
            }
            why = moet;
        }
        int[] why2 = keyTable;
        // juep is the working key schedule. It must hold at least 18 entries, because indices 16
        // and 17 are used after the rounds.
        int[] juep = new int[why.length];
        if (why2 != null) {
            int[] another = why2;
            int i = sequence;
            sequenceStep = (i + 25) % 128;
            int[] moet = new int[why2.length];

            for (int k = 0; k < moet.length; ++k)
                moet[k] = BluetoothDeviceParameter.transformKey(another[k]);
            why2 = moet;
        }
        System.arraycopy(why2, 0, juep, 0, juep.length);

        state.index = 0;
        while (state.index < numbers.length) {
            int block = state.index;
            // Each pair of ints forms one block. The high and low 16 bits of each int become two
            // chars, and left and right reassemble the two ints from those chars.
            temp[0] = (char) (numbers[block] >> 16);
            temp[1] = (char) numbers[block];
            temp[2] = (char) (numbers[block + 1] >> 16);
            temp[3] = (char) numbers[block + 1];
            state.left = (temp[0] << 16) + temp[1];
            state.right = (temp[2] << 16) + temp[3];
            // The key schedule is reversed in place before the rounds and again after them.
            BlockCipherState.reverseKeys(juep);
            int i = 0;
            while (i < 16) {
                int step = sequenceStep + 115;
                sequence = step % 128;
                if (step % 2 != 0) {
                    // Each round XORs the left half with the round key, mixes it through
                    // roundFunction and TransitionAnimationScale.Companion.r, then swaps the
                    // halves.
                    int mixed = TransitionAnimationScale.Companion.r(state,
                            BlockCipherState.roundFunction(state.left ^= juep[i]), state, state);
                    state.left = state.right;
                    state.right = mixed;

                    i += 6;
                } else {
                    int mixed = TransitionAnimationScale.Companion.r(state,
                            BlockCipherState.roundFunction(state.left ^= juep[i]), state, state);
                    state.left = state.right;
                    state.right = mixed;
                    ++i;
                }
                sequence = (sequenceStep + 61) % 128;
            }
            int left = state.left;
            int right = state.right;
            // After the rounds the halves trade places and are XORed with the last two keys.
            state.right = left ^ juep[16];
            state.left = right ^ juep[17];
            temp[0] = (char) (state.left >>> 16);
            temp[1] = (char) state.left;
            temp[2] = (char) (state.right >>> 16);
            temp[3] = (char) state.right;
            BlockCipherState.reverseKeys(juep);
            int offset = state.index;
            // Each block writes four chars starting at offset * 2, so state.index must grow by 2
            // per block to avoid overlap. The loop ends only if Serial.Companion.u advances it.
            temp2[offset * 2] = temp[0];
            temp2[offset * 2 + 1] = temp[1];
            temp2[offset * 2 + 2] = temp[2];
            temp2[offset * 2 + 3] = temp[3];

            Serial.Companion.u(state, state);
        }
        // Only the first length chars are kept, dropping any trailing chars of the last block.
        output[0] = new String(temp2, 0, length);
    }

    static void initKeyTable() {
        keyTable = new int[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int v4 = stateSeed + 15;
        stateIndex = v4 % 128;

        if (v4 % 2 != 0) {
            DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
            throw null;
        }
        // Boxes the raw String into the StringValue result type.
        return DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
    }

    /**
     * Returns the unboxed value-class form; getDeviceParameterResult does the boxing.
     */
    protected final String getDeviceParameterResult_GaL_DrQ() {
        stateIndex = (stateSeed + 107) % 128;
        String release = Build.VERSION.RELEASE;
        // Rejects a null release before it is wrapped.
        Intrinsics.checkNotNullExpressionValue(release, "");
        String stringValue = DeviceParameterResult.Success.StringValue.constructor_impl(release);
        // Advances stateSeed from stateIndex, so the next call starts from a different counter
        // value.
        stateSeed = (stateIndex + 73) % 128;
        return stringValue;
    }

    /**
     * Empty holder; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
