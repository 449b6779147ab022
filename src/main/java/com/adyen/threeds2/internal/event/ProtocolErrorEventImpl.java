/*
 * Holds the SDK transaction ID, the nested ErrorMessage and the additional details of a protocol
 * error event, and returns them through the ProtocolErrorEvent getters. The constructor refuses a
 * null error message or null details, while the ID may be null. toString decodes three slices of
 * encodedChars and appends the ID after the first slice and the error message's own text after the
 * second. It then passes the joined text to NumberParser.format. decode, the getters and toString
 * update the static counters modulo 128, and these counters are shared across instances.
 */
package com.adyen.threeds2.internal.event;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import atd.cipher.CipherCounter;

import com.adyen.threeds2.ErrorMessage;
import com.adyen.threeds2.ProtocolErrorEvent;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import kotlin.jvm.internal.Intrinsics;

import text.NumberParser;

public final class ProtocolErrorEventImpl implements ProtocolErrorEvent {
    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static int accessToggle = 1;
    private static long decodeKey = -4902580930720015878L;
    private static int accessCounter;
    private static char[] encodedChars = {};
    private final String sdkTransactionId;
    private final ErrorMessage errorMessage;
    private final String additionalDetails;

    public ProtocolErrorEventImpl(String sdkTransactionId, ErrorMessage errorMessage, String additionalDetails) {
        // Intrinsics.checkNotNullParameter throws at once if either argument is null, and the
        // fields are final, so these two can never hold null; sdkTransactionId has no such check.
        Intrinsics.checkNotNullParameter(errorMessage, "");
        Intrinsics.checkNotNullParameter(additionalDetails, "");
        this.sdkTransactionId = sdkTransactionId;
        this.errorMessage = errorMessage;
        this.additionalDetails = additionalDetails;
    }

    // Decodes `length` chars of encodedChars starting at `offset` and stores the result in result[0].
    private static void decode(char key, int length, int offset, Object[] result) {
        CipherCounter counter = new CipherCounter();
        long[] decoded = new long[length];
        counter.index = 0;
        while (true) {
            int index = counter.index;
            if (index >= length) {
                break;
            }
            // Each char, after MuteStreamsAffected.Companion.i, goes to Radio.Companion.j with its
            // position, decodeKey and the caller's key; the read from offset + index must stay
            // inside encodedChars.
            decoded[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null)
                    .i(encodedChars[offset + index]), counter.index, decodeKey, key);
            ContentEncryptionKey.m(counter, counter);
        }
        char[] chars = new char[length];
        counter.index = 0;
        while (true) {
            int index = counter.index;
            if (index >= length) {
                break;
            }
            decodeCounter = (decodeToggle + 19) % 128;
            chars[index] = (char) (int) decoded[index];
            ContentEncryptionKey.m(counter, counter);
        }
        String str = new String(chars);
        // On a first call with length above 0, decodeCounter is 20 (initial decodeToggle 1 plus
        // 19), so the sum is 49, which is odd, and the string is stored in result[0].
        int flow = decodeCounter + 29;
        decodeToggle = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
        result[0] = str;
    }

    @Override
    public final String getAdditionalDetails() {
        // The chained assignment stores (accessCounter + 65) % 128 in accessToggle, then sets
        // accessCounter to that same value plus 1.
        int counter = accessToggle = (accessCounter + 65) % 128;
        String additionalDetails = this.additionalDetails;
        accessCounter = (counter + 1) % 128;
        return additionalDetails;
    }

    @Override
    public final ErrorMessage getErrorMessage() {
        int toggle = accessToggle;
        int counter = toggle + 75;
        accessCounter = counter % 128;
        ErrorMessage errorMessage;
        if (counter % 2 != 0) {
            errorMessage = this.errorMessage;
            int trap = 33 / 0;
        } else {
            errorMessage = this.errorMessage;
        }
        // This tail uses the accessToggle read at entry, not a new value, so accessCounter ends as
        // that value plus 9, modulo 128.
        toggle += 9;
        accessCounter = toggle % 128;
        return errorMessage;
    }

    @Override
    public final String getSDKTransactionID() {
        int counter = accessCounter + 13;
        accessToggle = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return this.sdkTransactionId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        long uptimeMillis = SystemClock.uptimeMillis();
        // A positive uptime subtracts 1, giving key 62564, and an uptime of zero leaves 62565.
        char key = (char) (62565 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int length = 44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 as an int, which is -16777216, so the
        // offset is 0.
        int offset = Color.rgb(0, 0, 0) + 16777216;
        Object[] result = new Object[1];
        decode(key, length, offset, result);
        // The field is read directly rather than through the getter, so toString leaves the
        // accessor counters alone until its final line.
        StringBuilder withId = sb.append(((String) result[0]).intern()).append(this.sdkTransactionId);
        char key2 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int length2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27;
        // If getBitsPerPixel gives -1 for format 0, this slice starts at 44, directly after the
        // first slice of length 44. With length 27 it ends at 71, where the third slice begins.
        int offset2 = ImageFormat.getBitsPerPixel(0) + 45;
        Object[] result2 = new Object[1];
        decode(key2, length2, offset2, result2);
        // Appending the ErrorMessage object uses its toString, so the nested error's text becomes
        // part of this event's text.
        StringBuilder withErrorMessage = withId.append(((String) result2[0]).intern()).append(this.errorMessage);
        char key3 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int length3 = KeyEvent.normalizeMetaState(0) + 13;
        int offset3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 71;
        Object[] result3 = new Object[1];
        decode(key3, length3, offset3, result3);
        // No value follows the third decoded text, and the whole joined string goes to
        // NumberParser.format, whose result is returned.
        String str = NumberParser.format(withErrorMessage.append(((String) result3[0]).intern()).toString());
        accessCounter = (accessToggle + 87) % 128;
        return str;
    }
}
