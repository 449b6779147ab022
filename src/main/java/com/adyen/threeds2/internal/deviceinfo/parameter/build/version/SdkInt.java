/*
 * Reports Build.VERSION.SDK_INT as an integer device parameter and decodes its IDENTIFIER when the
 * class loads. The static initializer fills intData through initIntData, then passes a two-int
 * array and a target length to decodeString. decodeString runs a 16-round block transform over the
 * array, using a key schedule taken from intData, and stores the resulting chars in a one-slot
 * array. getDeviceParameterResult boxes the int returned by getDeviceParameterResult__tjUSDw,
 * which reads SDK_INT without any API-level check.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build.version;

import android.os.Build;
import android.view.ViewConfiguration;

import atd.decoder.BlockDecoderState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SdkInt extends DeviceParameter {
    public static final String IDENTIFIER;
    public static final Companion Companion;
    /**
     * Holds eighteen ints that every decodeString call unmasks into its own keys array.
     * keys[0..15] are used one per round, and keys[16] and keys[17] are used after the last round.
     */
    private static int[] intData;
    private static int stateIndexA = 1;
    private static int stateIndexB;
    private static int flagStateB;
    private static int flagState;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Decodes an obfuscated string, two chars per int, and stores it in out[0].
    private static void decodeString(int[] encoded, int length, Object[] out) {
        BlockDecoderState blockState = new BlockDecoderState();
        char[] chars = new char[4];
        // Holds two chars per input int, so each block of two ints fills four slots.
        char[] cArr = new char[encoded.length * 2];
        // This unmasked copy only supplies the key count. The schedule used in the rounds is
        // copied from a second unmasked copy below.
        int[] schedule = intData;
        if (schedule != null) {
            int count = schedule.length;
            int[] unmasked = new int[count];
            for (int j = 0; j < count; j++) {
                unmasked[j] = BluetoothDeviceParameter.unmaskInt(schedule[j]);
            }
            schedule = unmasked;
        }
        int count = schedule.length;
        int[] keys = new int[count];
        int[] source = intData;
        if (source != null) {
            stateIndexB = (stateIndexA + 77) % 128;
            int sourceLength = source.length;
            int[] unmasked = new int[sourceLength];
            for (int j = 0; j < sourceLength; j++) {
                stateIndexA = (stateIndexB + 99) % 128;
                unmasked[j] = BluetoothDeviceParameter.unmaskInt(source[j]);
            }
            source = unmasked;
        }
        // Copying into keys gives each call its own array, so whatever permuteSchedule does to
        // keys never reaches intData. The same keys array is carried from block to block, so those
        // changes accumulate within one call.
        System.arraycopy(source, 0, keys, 0, count);
        blockState.offset = 0;
        while (true) {
            // Each block reads encoded[offset] and encoded[offset + 1], so two ints must exist
            // from every block start. How far offset moves per block is set by nextBlock.
            int offset = blockState.offset;
            if (offset >= encoded.length) {
                break;
            }
            int word = encoded[offset];
            // Each int is split into its high and low 16 bits, and the halves are then rejoined
            // into left and right. For example, 0x00410042 gives chars 0x0041 and 0x0042, and
            // (0x0041 << 16) + 0x0042 is 0x00410042 again, because chars are unsigned.
            char c = chars[0] = (char) (word >> 16);
            char c1 = chars[1] = (char) word;
            char c2 = chars[2] = (char) (encoded[offset + 1] >> 16);
            offset++;
            char c3 = chars[3] = (char) encoded[offset];
            blockState.left = (c << 16) + c1;
            blockState.right = (c2 << 16) + c3;
            BlockDecoderState.permuteSchedule(keys);
            // 16 rounds over the two halves of the block
            for (int round = 0; round < 16; round++) {
                // Each round XORs left with keys[round] in place and feeds it to roundFunction and
                // mixRound. It then moves right into left, so the mixed value becomes the new
                // right.
                int mixed = TransitionAnimationScale.Companion.r(blockState,
                        BlockDecoderState.roundFunction(blockState.left ^= keys[round]), blockState, blockState);
                blockState.left = blockState.right;
                blockState.right = mixed;
            }
            int left = blockState.left;
            int right = blockState.right;
            // After the rounds, the halves are swapped back and XORed with keys[16] and keys[17].
            // This undoes the swap left by the final round.
            int newRight = left ^ keys[16];
            blockState.right = newRight;
            int newLeft = right ^ keys[17];
            blockState.left = newLeft;
            // >>> keeps the shift unsigned and the char casts keep the low 16 bits, so each half
            // yields two chars in high-then-low order.
            chars[0] = (char) (newLeft >>> 16);
            chars[1] = (char) newLeft;
            chars[2] = (char) (newRight >>> 16);
            chars[3] = (char) newRight;
            BlockDecoderState.permuteSchedule(keys);
            int blockOffset = blockState.offset;
            // Output is written at twice the block offset, four chars per block, matching the two
            // input ints consumed.
            cArr[blockOffset * 2] = chars[0];
            cArr[blockOffset * 2 + 1] = chars[1];
            cArr[blockOffset * 2 + 2] = chars[2];
            cArr[blockOffset * 2 + 3] = chars[3];
            Serial.Companion.u(blockState, blockState);
        }
        // Only the first length chars become the string, so any chars past that are dropped.
        // length must not exceed cArr.length, or the String constructor throws.
        out[0] = new String(cArr, 0, length);
    }

    // Sets the key schedule used by decodeString.
    static void initIntData() {
        intData = new int[]{-206820287, -947632022, 871052256, -1299540768, -258319788, -1256546193,
                1381520715, 1599084181, -322848485, 889695965, 1241106596, 578123479, 711097892, 1235030245,
                -1071121036, -132956062, -713732484, -690498856};
    }

    static {
        flagStateB = 1;
        initIntData();
        int[] encoded = {-1132566087, -492930973};
        // The target length is a constant minus a shifted platform value, computed at load time.
        int length = 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        // The decode runs once per class load, and the result is interned.
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int counter = flagState + 111;
        flagStateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        flagStateB = (flagState + 71) % 128;
        // getDeviceParameterResult__tjUSDw returns the raw int form, and this method only boxes it
        // into an IntValue. Callers therefore always get a Success, with no Failure path as in
        // PreviewSdkInt.
        DeviceParameterResult.Success.IntValue intValue = DeviceParameterResult.Success.IntValue.box_impl(getDeviceParameterResult__tjUSDw());
        flagStateB = (flagState + 29) % 128;
        return intValue;
    }

    protected final int getDeviceParameterResult__tjUSDw() {
        int counter = flagState + 123;
        flagStateB = counter % 128;
        if (counter % 2 == 0) {
            DeviceParameterResult.Success.IntValue.constructor_impl(Build.VERSION.SDK_INT);
            throw null;
        }
        // constructor_impl turns Build.VERSION.SDK_INT into the unboxed IntValue form, which is
        // returned as a plain int.
        int sdkInt = DeviceParameterResult.Success.IntValue.constructor_impl(Build.VERSION.SDK_INT);
        int next = flagStateB + 31;
        flagState = next % 128;
        if (next % 2 != 0) {
            int unused = 20 / 0;
        }
        return sdkInt;
    }
}
