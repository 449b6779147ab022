/*
 * Checks URL strings for the challenge flow. isCompleteUrl accepts a URL only when Uri.parse
 * yields a non-blank scheme and a non-blank host. isWebLink accepts a URL only when its scheme
 * equals one of two strings that are decoded each time it is called. The decoding runs a 16-round
 * Feistel-style block routine keyed by the 18-word keySchedule. Because that routine needs the
 * schedule, the static initializer fills keySchedule before any decode can run. The static
 * counters cipherIndex, cipherState, flowCounter and stateSeed are shared by all methods and are
 * rewritten modulo 128 on most paths.
 */
package com.adyen.threeds2.internal.challenge.validator;

import android.graphics.Color;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;

import atd.decoder.BlockCipherState;

import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class UrlValidatorKt {
    private static int cipherIndex;
    private static int cipherState = 1;
    private static int flowCounter = 1;
    /**
     * Holds 18 masked words; decodeString unmasks each through
     * BluetoothDeviceParameter.unmaskKeyWord, uses entries 0 to 15 as round keys and entries 16
     * and 17 to whiten each block at the end.
     */
    private static int[] keySchedule;
    private static int stateSeed;

    static {
        // Runs first so keySchedule is set before isWebLink can reach decodeString.
        initKeySchedule();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Color.rgb(0, 0, 0);
        stateSeed = (flowCounter + 63) % 128;
    }

    // Decodes an encoded string block by block and stores the result in out[0].
    private static void decodeString(int[] encoded, int resultLength, Object[] out) {
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        char[] decoded = new char[encoded.length * 2];
        // This first unmasking pass only supplies the length used for the schedule array; the
        // words actually copied into schedule come from the second pass below.
        int[] key = UrlValidatorKt.keySchedule;
        if (key != null) {
            int i1 = cipherIndex;
            int i2 = i1 + 5;
            cipherState = i2 % 128;
            int length;
            int[] unmasked;
            if (i2 % 2 == 0) {
                length = key.length;
                unmasked = new int[length];
            } else {
                length = key.length;
                unmasked = new int[length];
            }
            i1 += 29;
            cipherState = i1 % 128;
            int i3 = 0;
            while (i3 < length) {
                int i4 = cipherState + 29;
                cipherIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    unmasked[i3] = BluetoothDeviceParameter.unmaskKeyWord(key[i3]);
                    i3 %= 1;
                    continue;
                }
                unmasked[i3] = BluetoothDeviceParameter.unmaskKeyWord(key[i3]);
                i3++;
            }
            key = unmasked;
        }
        int length = key.length;
        int[] schedule = new int[length];
        int[] keyCopy = UrlValidatorKt.keySchedule;
        if (keyCopy != null) {
            int copyLength = keyCopy.length;
            int[] unmasked = new int[copyLength];
            int i1 = 0;
            while (i1 < copyLength) {
                cipherState = (cipherIndex + 45) % 128;
                unmasked[i1] = BluetoothDeviceParameter.unmaskKeyWord(keyCopy[i1]);
                i1++;
                cipherState = (cipherIndex + 87) % 128;
            }
            keyCopy = unmasked;
        }
        // schedule is a fresh array, so the mixKey calls before and after every block act on it
        // and not on keySchedule.
        System.arraycopy(keyCopy, 0, schedule, 0, length);
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= encoded.length) {
                break;
            }
            // Each block takes two ints, encoded[index] and encoded[index + 1], and splits each
            // into a high and a low 16-bit char, so encoded needs an even length; four ints give
            // eight chars, which matches decoded's size of encoded.length * 2.
            int word = encoded[index];
            char c = block[0] = (char) (word >> 16);
            char c1 = block[1] = (char) word;
            char c2 = block[2] = (char) (encoded[index + 1] >> 16);
            index++;
            char c3 = block[3] = (char) encoded[index];
            // Repacks the four chars into two 32-bit halves, which equal the two input ints.
            state.left = (c << 16) + c1;
            state.right = (c2 << 16) + c3;
            BlockCipherState.mixKey(schedule);
            int round = 0;
            // Each round XORs left with schedule[round] before the round function and then swaps
            // the halves.
            while (round < 16) {
                int i3 = cipherState + 103;
                cipherIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    int r = TransitionAnimationScale.Companion.r(state,
                            BlockCipherState.roundFunction(state.left ^= schedule[round]), state,
                            state);
                    state.left = state.right;
                    state.right = r;
                    round += 11;
                    continue;
                }
                int r = TransitionAnimationScale.Companion.r(state,
                        BlockCipherState.roundFunction(state.left ^= schedule[round]), state, state);
                state.left = state.right;
                state.right = r;
                round++;
            }
            int left = state.left;
            int right = state.right;
            // After the rounds, the halves are swapped and whitened with the last two schedule
            // words, then split back into four chars.
            int newRight = left ^ schedule[16];
            state.right = newRight;
            int newLeft = right ^ schedule[17];
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            BlockCipherState.mixKey(schedule);
            int blockIndex = state.index;
            // The pair that starts at state.index fills chars index*2 through index*2+3, so the
            // pair at index 2 fills chars 4 to 7.
            decoded[blockIndex * 2] = block[0];
            decoded[blockIndex * 2 + 1] = block[1];
            decoded[blockIndex * 2 + 2] = block[2];
            decoded[blockIndex * 2 + 3] = block[3];
            Serial.Companion.u(state, state);
        }
        // Keeps only the first resultLength chars; isWebLink asks for 5 of the eight chars decoded
        // from four ints, and 4 of the four chars decoded from two ints.
        out[0] = new String(decoded, 0, resultLength);
    }

    /**
     * Returns true only when the parsed scheme and host are both non-null and not blank. For
     * example, the opaque form mailto:a@b has no host and yields false, and a relative path such
     * as /a has no scheme.
     */
    public static final boolean isCompleteUrl(String url) {
        if (url == null) {
            stateSeed = (flowCounter + 113) % 128;
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme != null) {
            flowCounter = (stateSeed + 87) % 128;
            if (!StringsKt.isBlank(scheme)) {
                int i;
                // i is 0 exactly when the host is present and non-blank, and only that case
                // reaches the true return.
                if (host != null && !StringsKt.isBlank(host)) {
                    i = 0;
                } else {
                    flowCounter = (stateSeed + 17) % 128;
                    i = 1;
                }
                if (i == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when the parsed scheme equals either of two strings decoded at call time, and
     * false for a null url.
     */
    public static final boolean isWebLink(String url) {
        if (url == null) {
            flowCounter = (stateSeed + 111) % 128;
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        int[] encoded = {1831641471, 1802073462, -1012109861, -310561313};
        // For any key repeat delay below 65536 the shift gives 0, so length is 5.
        int length = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out = new Object[1];
        decodeString(encoded, length, out);
        boolean matchesFirst = Intrinsics.areEqual(((String) out[0]).intern(), scheme);
        int[] encoded1 = {1831641471, 1802073462};
        // MeasureSpec.getMode(0) is 0, so length1 is 4 and all four chars decoded from the two
        // ints are kept.
        int length1 = 4 - View.MeasureSpec.getMode(0);
        Object[] out1 = new Object[1];
        decodeString(encoded1, length1, out1);
        boolean matchesSecond = Intrinsics.areEqual(((String) out1[0]).intern(), scheme);
        // A match on the first string returns true right away; otherwise the result depends on the
        // second match.
        if (!matchesFirst) {
            int i2 = flowCounter + 35;
            stateSeed = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            if (!matchesSecond) {
                return false;
            }
        }
        return true;
    }

    static void initKeySchedule() {
        // decodeString reads schedule[16] and schedule[17], so this table needs at least 18 words;
        // it holds exactly 18.
        keySchedule = new int[]{-452395998, -1118997336, -1515990765, -732945242, 1742888211, 1045497222, -421152971,
                -1832110641, 542591101, 2055869418, -25306351, -75268253, 742825341, -1572692822, -819546926,
                2097310860, -1395065365, 291708835};
    }
}
