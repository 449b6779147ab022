/*
 * Writes log lines at a chosen Android priority through one shared instance, splitting long
 * messages so each piece fits one log entry. The i, w and e methods check their arguments for
 * null, pick a priority and pass the message to logChunked. logChunked prepends a fixed tag
 * prefix, which decodeTag builds from a built-in char string and the four keys set by initKeys.
 * The static block runs initKeys before any method can be called, so the keys are in place when
 * decodeTag first runs. The int fields are static counters, shared by every call and stepped
 * modulo 128.
 */
package com.adyen.threeds2.internal.util;

import android.telephony.cdma.CdmaCellLocation;
import android.util.Log;
import android.util.TypedValue;

import atd.codec.DecodeIndex;

import com.adyen.threeds2.ChallengeResultKt;

import kotlin.jvm.internal.Intrinsics;

/** Public logger utility to be used internally. */
public final class PublicLogger {

    public static final PublicLogger INSTANCE = new PublicLogger();
    /**
     * Counters kept in 0..127 by the % 128 updates. Their parity picks branches in several
     * methods, but they never feed into the logged text.
     */
    private static int logCursor;
    private static int state = 1;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int cursor;
    private static int cursorAlt = 1;

    static {
        state = 1;
        initKeys();
        TypedValue.complexToFloat(0);
        int i = logCursor + 9;
        state = i % 128;
        if (i % 2 == 0) {
            int i1 = 65 / 0;
        }
    }

    private PublicLogger() {}

    /** Logs the message in chunks that fit into a single log entry. */
    private static void logChunked(int priority, String tag, String message) {
        // Largest chunk passed to Log.println. For example, an 8000-char message with no
        // whitespace at the chunk edges goes out as 3950 chars, then 3950, then the last 100.
        int maxLength = 3950;
        StringBuilder builder = new StringBuilder();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) yields 0.0, so sign is 0 and decodeTag is asked for 6
        // chars, the full length of its encoded input.
        int sign = degrees > 0.0d ? 1 : degrees == 0.0d ? 0 : -1;
        Object[] resourceId = new Object[1];
        decodeTag("\u04a3\u0b60\ua78d\ue6e2\ua737\u1001", sign + 6, resourceId);
        // Every chunk of this message is logged under the same prefixed tag, built once here.
        String prefixedTag = builder.append(((String) resourceId[0]).intern()).append(tag).toString();
        String remaining = message;
        while (remaining.length() > maxLength) {
            logCursor = (state + 95) % 128;
            String chunk = remaining.substring(0, maxLength);
            Intrinsics.checkNotNullExpressionValue(chunk, "");
            Log.println(priority, prefixedTag, chunk);
            CharSequence rest = remaining.substring(maxLength);
            Intrinsics.checkNotNullExpressionValue(rest, "");
            CharSequence value = rest;

            // Trims leading and trailing whitespace from the rest of the message.
            int end = value.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                state = (logCursor + 93) % 128;
                boolean isWhitespace;
                // Characters with code 32 or below count as whitespace, so control characters are
                // trimmed too. The scan checks the front until it finds a non-space, then moves in
                // from the back.
                if (Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0) {
                    logCursor = (state + 75) % 128;
                    isWhitespace = true;
                } else {
                    isWhitespace = false;
                }
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                    } else {
                        start++;
                    }
                    continue;
                }
                if (!isWhitespace) {
                    break;
                }
                state = (logCursor + 97) % 128;
                end--;
            }
            // If the rest was all whitespace, start ends one past end, so an empty string remains
            // and the final Log.println still writes it.
            remaining = value.subSequence(start, end + 1).toString();
        }
        // For messages of 3950 chars or fewer, including an empty one, this is the only call.
        Log.println(priority, prefixedTag, remaining);
    }

    /**
     * Logs at priority 4, Log.INFO.
     */
    public final void i(String tag, String message) {
        logCursor = (state + 53) % 128;
        Intrinsics.checkNotNullParameter(tag, "");
        Intrinsics.checkNotNullParameter(message, "");
        logChunked(4, tag, message);
        int i = state + 49;
        logCursor = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public final void w(String tag, String message) {
        int i = state + 103;
        logCursor = i % 128;
        int priority;
        // The priority depends on the parity of state + 103: odd gives 3 (Log.DEBUG), even gives 5
        // (Log.WARN).
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(tag, "");
            Intrinsics.checkNotNullParameter(message, "");
            priority = 3;
        } else {
            Intrinsics.checkNotNullParameter(tag, "");
            Intrinsics.checkNotNullParameter(message, "");
            priority = 5;
        }
        logChunked(priority, tag, message);
        logCursor = (state + 81) % 128;
    }

    public final void e(String tag, String message) {
        int i = state + 37;
        logCursor = i % 128;
        int priority;
        // The priority depends on the parity of state + 37: even gives 6 (Log.ERROR), odd gives
        // 17.
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(tag, "");
            Intrinsics.checkNotNullParameter(message, "");
            priority = 17;
        } else {
            Intrinsics.checkNotNullParameter(tag, "");
            Intrinsics.checkNotNullParameter(message, "");
            priority = 6;
        }
        logChunked(priority, tag, message);
        int i2 = logCursor + 101;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 14 / 0;
        }
    }

    /**
     * Sets the four keys that decodeTag reads. At each use, a key is XORed with a long constant
     * and cast back to char.
     */
    static void initKeys() {
        keyA = (char) 49825;
        keyB = (char) 34916;
        keyC = (char) 57654;
        keyD = (char) 42511;
    }

    /** Deciphers the encoded tag prefix two characters at a time and stores it in {@code output[0]}. */
    private static void decodeTag(String input, int length, Object[] output) {
        cursorAlt = (cursor + 123) % 128;
        char[] chars = input != null ? input.toCharArray() : null;
        DecodeIndex part = new DecodeIndex();
        char[] decoded = new char[chars.length];
        part.position = 0;
        char[] pair = new char[2];
        cursor = (cursorAlt + 43) % 128;
        while (true) {
            int position = part.position;
            if (position < chars.length) {
                cursorAlt = (cursor + 113) % 128;
                pair[0] = chars[position];
                // Reads chars in pairs, so the input must have an even length; the 6-char prefix
                // forms three pairs.
                pair[1] = chars[position + 1];
                int delta = 58224;
                // Sixteen rounds: pair[1] is updated from pair[0] with keyA and keyB, then pair[0]
                // from the new pair[1] with keyC and keyD. Meanwhile delta drops by 40503 each
                // round, from 58224 to 17721 and then to -22782.
                for (int round = 0; round < 16; round++) {
                    char high = pair[1];
                    char low = pair[0];
                    char mixed = JSONExtensionsKt.c(high,
                            low + delta ^ (low << 4) + (char) (int) (keyB ^ 0xd03ebca401a9bc8eL), low >>> 5, keyA);
                    pair[1] = mixed;
                    pair[0] = JSONExtensionsKt.c(pair[0],
                            mixed + delta ^ (mixed << 4) + (char) (int) (keyD ^ 0xd03ebca401a9bc8eL), mixed >>> 5,
                            keyC);
                    delta -= 40503;
                }
                int position2 = part.position;
                decoded[position2] = pair[0];
                decoded[position2 + 1] = pair[1];
                // The loop relies on advancePair moving part.position forward, and ends once
                // position reaches the char count.
                ChallengeResultKt.advancePair(part, part);
            } else {
                // Only the first length chars are kept, so the result can be shorter than the
                // decoded buffer.
                output[0] = new String(decoded, 0, length);
                return;
            }
        }
    }
}
