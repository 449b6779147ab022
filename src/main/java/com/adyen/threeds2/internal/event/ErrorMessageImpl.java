/*
 * Holds the four values of a protocol error message (transaction ID, error code, description and
 * details) and returns them unchanged through the ErrorMessage getters. toString makes four decode
 * calls. Each call reads its own slice of encodedChars, chosen by a key, a length and an offset
 * derived from Android calls, and one value is placed after each decoded text. When each shift
 * yields 0 and the lookups return -1, the slices sit end to end: 0 to 16, 16 to 28, 28 to 47 and
 * 47 to 62. Every getter and decode rewrites the shared static counters modulo 128 as a side
 * effect.
 */
package com.adyen.threeds2.internal.event;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import atd.cipher.CipherCounter;

import com.adyen.threeds2.ErrorMessage;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

public final class ErrorMessageImpl implements ErrorMessage {
    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static long decodeKey = -6267570906886169421L;
    private static int accessCounter;
    private static int accessToggle = 1;
    private static char[] encodedChars = {};
    private final String transactionId;
    private final String errorCode;
    private final String errorDescription;
    private final String errorDetails;

    public ErrorMessageImpl(String transactionId, String errorCode, String errorDescription,
            String errorDetails) {
        this.transactionId = transactionId;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetails = errorDetails;
    }

    // Decodes `length` chars of encodedChars starting at `offset` and stores the result in result[0].
    private static void decode(char key, int length, int offset, Object[] result) {
        // Works in two passes over a long buffer: the first fills one entry per position, the
        // second narrows each entry to a char. Both passes step through ContentEncryptionKey.m on
        // the same counter.
        CipherCounter counter = new CipherCounter();
        long[] decoded = new long[length];
        counter.index = 0;
        while (true) {
            int index = counter.index;
            // Reading covers encodedChars[offset] through encodedChars[offset + length - 1], so
            // callers must keep that range inside the array or the access throws
            // ArrayIndexOutOfBoundsException.
            if (index >= length) {
                break;
            }
            decodeCounter = (decodeToggle + 15) % 128;
            // Each char, after MuteStreamsAffected.Companion.i, is passed to Radio.Companion.j
            // together with its position, decodeKey and the caller's key.
            decoded[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null).i(encodedChars[offset + index]),
                    counter.index, decodeKey, key);
            ContentEncryptionKey.m(counter, counter);
        }
        char[] chars = new char[length];
        counter.index = 0;
        while (true) {
            int index = counter.index;
            if (index >= length) {
                break;
            }
            decodeToggle = (decodeCounter + 69) % 128;
            // The cast through int keeps the low 16 bits of each decoded long.
            chars[index] = (char) (int) decoded[index];
            ContentEncryptionKey.m(counter, counter);
            decodeCounter = (decodeToggle + 85) % 128;
        }
        result[0] = new String(chars);
    }

    @Override
    public final String getErrorCode() {
        // The parity of the sum decides the branch; with accessCounter at its initial 0 the sum is
        // 75, which is odd, so the else branch returns the field.
        int counter = accessCounter + 75;
        accessToggle = counter % 128;
        String errorCode;
        if (counter % 2 == 0) {
            errorCode = this.errorCode;
            int trap = 34 / 0;
        } else {
            errorCode = this.errorCode;
        }
        return errorCode;
    }

    @Override
    public final String getErrorDescription() {
        int counter = accessCounter + 13;
        accessToggle = counter % 128;
        String errorDescription;
        if (counter % 2 == 0) {
            errorDescription = this.errorDescription;
            int trap = 32 / 0;
        } else {
            errorDescription = this.errorDescription;
        }
        return errorDescription;
    }

    @Override
    public final String getErrorDetails() {
        int toggle = ErrorMessageImpl.accessToggle;
        String errorDetails = this.errorDetails;
        int counter = toggle + 41;
        accessCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return errorDetails;
    }

    @Override
    public final String getTransactionID() {
        // Unlike the other getters this one takes no branch and always returns the field, updating
        // only accessToggle.
        int counter = ErrorMessageImpl.accessCounter;
        String transactionId = this.transactionId;
        accessToggle = (counter + 53) % 128;
        return transactionId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // For any fading edge length under 65536 the shift gives 0, leaving key 28653.
        char key = (char) (28653 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        int length = 16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        // When the group lookup returns -1, the offset is 0, so the first slice starts at the
        // beginning of encodedChars.
        int offset = -1 - android.os.Process.getGidForName("");
        Object[] result = new Object[1];
        decode(key, length, offset, result);
        StringBuilder withTransactionId = sb.append(((String) result[0]).intern()).append(getTransactionID());
        char key2 = (char) (33754 - TextUtils.indexOf("", "", 0, 0));
        int length2 = 12 - TextUtils.getTrimmedLength("");
        // A long-press timeout under 65536 shifts to 0, so this slice starts at 16, directly after
        // the first slice of length 16.
        int offset2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 16;
        Object[] result2 = new Object[1];
        decode(key2, length2, offset2, result2);
        StringBuilder withErrorCode = withTransactionId.append(((String) result2[0]).intern()).append(getErrorCode());
        char key3 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        // Any process ID below 4194304 shifts to 0, giving length 19.
        int length3 = (android.os.Process.myPid() >> 22) + 19;
        int offset3 = MotionEvent.axisFromString("") + 29;
        Object[] result3 = new Object[1];
        decode(key3, length3, offset3, result3);
        StringBuilder withErrorDescription = withErrorCode.append(((String) result3[0]).intern()).append(getErrorDescription());
        // combineMeasuredStates(0, 0) is 0, so the key is 32431.
        char key4 = (char) (View.combineMeasuredStates(0, 0) + 32431);
        // A touch slop under 256 shifts to 0, giving length 15 read from offset 47.
        int length4 = 15 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int offset4 = TextUtils.getOffsetAfter("", 0) + 47;
        Object[] result4 = new Object[1];
        decode(key4, length4, offset4, result4);
        // Details come last, and the whole builder chain becomes the returned string here.
        String str = withErrorDescription.append(((String) result4[0]).intern()).append(getErrorDetails()).toString();
        int counter = accessCounter + 125;
        accessToggle = counter % 128;
        if (counter % 2 == 0) {
            int trap = 23 / 0;
        }
        return str;
    }
}
