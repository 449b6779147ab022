/*
 * Holds the single supported content encryption algorithm and resolves names to it. initKey sets
 * blockKey, then the instance is created once in the static initializer. forName returns that
 * instance when the given name equals its getName. Any other name raises IllegalArgumentException,
 * whose text transformBlocks produces at run time from the blockKey table.
 */
package com.adyen.threeds2.internal.jose.jwa.contentencryption;

import android.text.TextUtils;

import atd.strings.BlockState;

import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;
import com.adyen.threeds2.internal.exception.NoConstructorException;

public final class ContentEncryptionAlgorithms {
    private static int r2;
    private static int r1 = 1;
    private static int[] blockKey;
    private static int pSize;
    /**
     * This is the one instance forName hands out, so every caller with a matching name shares the
     * same object.
     */
    public static final ContentEncryptionAlgorithm A128CBC_HS256;
    private static int offset;

    static {
        offset = 1;
        initKey();
        A128CBC_HS256 = new ContentEncryptionAlgorithmImpl();
        int counter = pSize + 87;
        offset = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Construction fails with NoConstructorException, even through reflection, so the class is
     * used only through its statics.
     */
    private ContentEncryptionAlgorithms() {
        throw new NoConstructorException();
    }

    static void initKey() {
        blockKey = new int[]{};
    }

    // Decrypts the given blocks with the unmasked key into result[0].
    private static void transformBlocks(int[] keySchedule, int length, Object[] result) {
        // Each pair of ints in keySchedule forms a 64-bit block split into left and right halves
        // and runs through 16 rounds keyed by transformedKey[0..15]. The block is then whitened
        // with entries 16 and 17 and written out as four chars. The key therefore needs at least
        // 18 entries, and keySchedule must have an even length.
        BlockState state = new BlockState();
        char[] block = new char[4];
        char[] out = new char[keySchedule.length * 2];
        // blockKey is stored masked, so each entry passes through
        // BluetoothDeviceParameter.unmaskInt into a new array, leaving blockKey itself as stored.
        int[] buffer = blockKey;
        if (buffer != null) {
            int len = buffer.length;
            int[] unmasked = new int[len];
            for (int index = 0; index < len; index++) {
                unmasked[index] = BluetoothDeviceParameter.unmaskInt(buffer[index]);
            }
            buffer = unmasked;
        }
        int cSize = buffer.length;
        int[] transformedKey = new int[cSize];
        int[] rawKeySchedule = blockKey;
        if (rawKeySchedule != null) {
            int rawLen = rawKeySchedule.length;
            int[] unmasked = new int[rawLen];
            r1 = (r2 + 89) % 128;
            for (int index = 0; index < rawLen; index++) {
                unmasked[index] = BluetoothDeviceParameter.unmaskInt(rawKeySchedule[index]);
            }
            rawKeySchedule = unmasked;
        }
        // The working copy transformedKey is what gets passed to BlockState.prepareKey before and
        // after each block.
        System.arraycopy(rawKeySchedule, 0, transformedKey, 0, cSize);
        state.index = 0;
        while (true) {
            int position = state.index;
            if (position >= keySchedule.length) {
                break;
            }
            r2 = (r1 + 71) % 128;
            int blockInt = keySchedule[position];
            char c1 = block[0] = (char) (blockInt >> 16);
            char c2 = block[1] = (char) blockInt;
            char c3 = block[2] = (char) (keySchedule[position + 1] >> 16);
            position++;
            char c4 = block[3] = (char) keySchedule[position];
            state.left = (c1 << 16) + c2;
            state.right = (c3 << 16) + c4;
            BlockState.prepareKey(transformedKey);
            int round = 0;
            while (round < 16) {
                int mixed = TransitionAnimationScale.Companion.r(state,
                        BlockState.roundValue(state.left ^= transformedKey[round]), state, state);
                // The halves swap after each round. The final assignments, left ^ key[16] into
                // right and right ^ key[17] into left, undo the last swap.
                state.left = state.right;
                state.right = mixed;
                round++;
                r2 = (r1 + 47) % 128;
            }
            int left = state.left;
            int right = state.right;
            int newRight = left ^ transformedKey[16];
            state.right = newRight;
            int newLeft = right ^ transformedKey[17];
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            BlockState.prepareKey(transformedKey);
            int outIndex = state.index;
            out[outIndex * 2] = block[0];
            out[outIndex * 2 + 1] = block[1];
            out[outIndex * 2 + 2] = block[2];
            out[outIndex * 2 + 3] = block[3];
            Serial.Companion.u(state, state);
        }
        // Each input int yields two chars, and only the first length of them are kept.
        result[0] = new String(out, 0, length);
    }

    public static ContentEncryptionAlgorithm forName(String str) {
        int counter = offset + 81;
        pSize = counter % 128;
        if (counter % 2 != 0) {
            A128CBC_HS256.getName().equals(str);
            throw null;
        }
        ContentEncryptionAlgorithm contentEncryptionAlgorithm = A128CBC_HS256;
        // Matching is exact and case-sensitive through String.equals, so a null str never matches.
        if (contentEncryptionAlgorithm.getName().equals(str)) {
            offset = (pSize + 119) % 128;
            return contentEncryptionAlgorithm;
        }
        int[] data = {};
        // getOffsetAfter on an empty string at offset 0 returns 0, so 38 characters of message
        // text are requested.
        int length = TextUtils.getOffsetAfter("", 0) + 38;
        Object[] decoded = new Object[1];
        transformBlocks(data, length, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalArgumentException(message);
    }
}
