/*
 * Provides string parsing helpers that turn text into a Boolean or a non-negative Integer and
 * return null for anything unrecognised. The Boolean parser compares the lowercased input against
 * candidate words that are stored as encoded int arrays and decoded on every call by a private
 * block decoder. That decoder unmasks a static key table and writes its result into a one-element
 * array. Static counters, kept between 0 and 127 by modulo 128, are updated on several paths and
 * shared across calls.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import atd.cipher.CipherBlockState;

import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class StringExtensionsKt {

    /**
     * Each entry goes through BluetoothDeviceParameter.unmaskKey before use, and its 18 entries
     * provide 16 per-round keys plus the two keys at indices 16 and 17 that are applied after the
     * last round.
     */
    private static int[] encodedKeys;
    private static int lastCounter = 1;
    private static int pendingCounter;
    private static int currentIndex = 1;
    private static int nextIndex;

    static {
        encodedKeys = new int[]{218782983, 51207696, 2103989303, -184087450, -1019849047, 646100259, 399297597, -2109733968, -739518154, -1497921501, -2112471584, 822786684, 124260743, -699666244, -909919482, -2043883344, -68548021, -360272036};
    }

    // Decodes an encoded string with a 16-round Feistel cipher keyed by encodedKeys.
    private static void decodeString(int[] encoded, int length, Object[] result) {
        CipherBlockState state = new CipherBlockState();
        char[] block = new char[4];
        // Each int carries two 16-bit chars, so the buffer is twice the input length; for example,
        // a two-int input gives four chars.
        char[] chars = new char[encoded.length * 2];
        int[] keys = encodedKeys;
        if (keys != null) {
            int keyCount = keys.length;
            int[] unmaskedKeys = new int[keyCount];
            for (int j = 0; j < keyCount; j++) {
                unmaskedKeys[j] = BluetoothDeviceParameter.unmaskKey(keys[j]);
            }
            keys = unmaskedKeys;
        }
        // Only the length of this first unmasked array is used; the round keys themselves come
        // from the second unmasking pass below.
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        int[] sourceKeys = encodedKeys;
        if (sourceKeys != null) {
            int step = currentIndex + 77;
            pendingCounter = step % 128;
            int sourceCount = sourceKeys.length;
            int[] unmaskedKeys = new int[sourceCount];
            int j = 0;
            while (j < sourceCount) {
                int loopStep = pendingCounter + 29;
                currentIndex = loopStep % 128;
                if (loopStep % 2 == 0) {
                    unmaskedKeys[j] = BluetoothDeviceParameter.unmaskKey(sourceKeys[j]);
                    continue;
                }
                unmaskedKeys[j] = BluetoothDeviceParameter.unmaskKey(sourceKeys[j]);
                j++;
            }
            sourceKeys = unmaskedKeys;
        }
        // roundKeys is a per-call copy, so the array handed to CipherBlockState.permuteKeys is
        // never the static table itself.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= encoded.length) {
                break;
            }
            // A block spans two ints: the high and low halves of encoded[index] and encoded[index
            // + 1] become four chars, which are then packed back into the 32-bit left and right
            // halves.
            int first = encoded[index];
            char c0 = block[0] = (char) (first >> 16);
            char c1 = block[1] = (char) first;
            char c2 = block[2] = (char) (encoded[index + 1] >> 16);
            index++;
            char c3 = block[3] = (char) encoded[index];
            state.left = (c0 << 16) + c1;
            state.right = (c2 << 16) + c3;
            CipherBlockState.permuteKeys(roundKeys);
            for (int round = 0; round < 16; round++) {
                int mixed = TransitionAnimationScale.Companion.r(state,
                        CipherBlockState.roundFunction(state.left ^= roundKeys[round]), state, state);
                state.left = state.right;
                state.right = mixed;
            }
            int left = state.left;
            int right = state.right;
            // After the rounds, the halves trade places as they are combined with keys 16 and 17,
            // which closes the round structure.
            int newRight = left ^ roundKeys[16];
            state.right = newRight;
            int newLeft = right ^ roundKeys[17];
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            CipherBlockState.permuteKeys(roundKeys);
            int blockIndex = state.index;
            chars[blockIndex * 2] = block[0];
            chars[blockIndex * 2 + 1] = block[1];
            chars[blockIndex * 2 + 2] = block[2];
            chars[blockIndex * 2 + 3] = block[3];
            Serial.Companion.u(state, state);
            pendingCounter = (currentIndex + 13) % 128;
        }
        // The buffer is cut to length chars, so the surplus chars of the last block are dropped;
        // for example, a four-char buffer with length 1 gives a one-char string.
        result[0] = new String(chars, 0, length);
    }

    public static final Boolean toBooleanOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // Locale.ROOT keeps the lowercasing independent of the device language, so the hash codes
        // in the switch match in every locale.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "");
        // The hash code only picks a candidate cheaply, and each case still decodes its word and
        // calls equals, so a different string with the same hash ends up as null.
        switch (lowerCase.hashCode()) {
            case 48: {
                int[] encoded = {-1882073899, 797756559};
                int length = -TextUtils.indexOf("", '0', 0);
                Object[] decoded = new Object[1];
                decodeString(encoded, length, decoded);
                if (lowerCase.equals(((String) decoded[0]).intern())) {
                    return Boolean.FALSE;
                }
                break;
            }
            case 49: {
                int[] encoded = {-1703667014, -435314073};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Time since boot is positive on a running device, so this evaluates to 1, the
                // length of the decoded word.
                int length = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                Object[] decoded = new Object[1];
                decodeString(encoded, length, decoded);
                if (lowerCase.equals(((String) decoded[0]).intern())) {
                    Boolean value = Boolean.TRUE;
                    nextIndex = (lastCounter + 57) % 128;
                    return value;
                }
                break;
            }
            case 3569038: {
                int[] encoded = {946563368, -1325840760};
                // A touch slop below 256 shifts to 0, which leaves a length of 4.
                int length = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] decoded = new Object[1];
                decodeString(encoded, length, decoded);
                if (lowerCase.equals(((String) decoded[0]).intern())) {
                    return Boolean.TRUE;
                }
                nextIndex = (lastCounter + 89) % 128;
                break;
            }
            case 97196323: {
                int[] encoded = {111987053, -1194783997, -1183716671, -181824272};
                // A tap timeout below 65536 ms shifts to 0, giving a length of 5, so five of the
                // eight chars decoded from the four ints are kept.
                int length = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] decoded = new Object[1];
                decodeString(encoded, length, decoded);
                if (lowerCase.equals(((String) decoded[0]).intern())) {
                    return Boolean.FALSE;
                }
                break;
            }
        }
        // Any other input, including one whose hash matched but whose decoded word differed,
        // returns null rather than false.
        return null;
    }

    public static final Integer toPositiveIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // toIntOrNull returns null both for non-numeric text and for values outside the int range,
        // such as 3000000000, and either case ends as null here.
        Number number = StringsKt.toIntOrNull(str);
        if (number != null) {
            int i = lastCounter + 93;
            nextIndex = i % 128;
            if (i % 2 != 0) {
                number.intValue();
                throw null;
            }
            int intValue = number.intValue();
            // Zero is accepted, so "0" returns 0 while "-5" returns null.
            if (intValue >= 0) {
                lastCounter = (nextIndex + 93) % 128;
                return intValue;
            }
            nextIndex = (lastCounter + 41) % 128;
            return null;
        }
        return null;
    }
}
