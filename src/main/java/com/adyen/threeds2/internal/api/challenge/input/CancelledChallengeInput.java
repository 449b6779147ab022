/*
 * Base for challenge inputs that share one decoded field name. The constructor decodes that name
 * with decodeString and passes it, with the subclass's value, to ChallengeInput. decodeString adds
 * an offset to each source character and transforms it with DeviceDataResult.Success.D under the
 * fixed decodeKey. It then optionally rotates the result and reverses it. Subclasses supply
 * validate().
 */
package com.adyen.threeds2.internal.api.challenge.input;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import atd.decode.DecodeCursor;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

public abstract class CancelledChallengeInput extends ChallengeInput<String> {
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int decodeKey = 139004063;

    public CancelledChallengeInput(String value) {
        // For key-repeat and jump-tap timeouts below 65536 ms, the shifts give 0. getCapsMode with
        // no requested modes returns 0. So the name is decoded with rotation 8, offset 261 and
        // length 15.
        super(decodeArg(8 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 261 - TextUtils.getCapsMode("", 0, 0),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 15), value);
    }

    private static String decodeArg(int rotation, int offset, int length) {
        Object[] result = new Object[1];
        decodeString(rotation, offset, length, "", true, result);
        return ((String) result[0]).intern();
    }

    // Decodes an obfuscated string (shift, rotate, optionally reverse) and stores it in result[0].
    private static void decodeString(int rotation, int offset, int length, String source, boolean reverse,
            Object[] result) {
        Object fallback = source;
        int counter = decodeParity + 71;
        decodeCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        char[] chars = (char[]) (source != null ? source.toCharArray() : fallback);
        DecodeCursor cursor = new DecodeCursor();
        char[] decoded = new char[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= length) {
                break;
            }
            decoded[index] = DeviceDataResult.Success.D(
                    decoded[index] = (char) ((cursor.current = chars[index]) + offset), decodeKey);
            // The loop never changes cursor.index itself; this call must advance it, or the loop
            // would not end.
            IsDeviceToApRttSupported.Companion.G(cursor, cursor);
        }
        // Rotates left by rotation places, which must not exceed length or arraycopy throws. For
        // example, with length 15 and rotation 8, copy[8..14] lands in decoded[0..6] and
        // copy[0..7] in decoded[7..14].
        if (rotation > 0) {
            cursor.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int tail = cursor.rotation;
            System.arraycopy(copy, 0, decoded, length - tail, tail);
            int head = cursor.rotation;
            System.arraycopy(copy, head, decoded, 0, length - head);
        }
        if (reverse) {
            decodeCounter = (decodeParity + 3) % 128;
            char[] reversed = new char[length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    break;
                }
                // Reversal runs after rotation, so the two steps are applied in that fixed order.
                reversed[index] = decoded[length - index - 1];
                IsDeviceToApRttSupported.Companion.G(cursor, cursor);
            }
            decoded = reversed;
        }
        result[0] = new String(decoded);
    }
}
