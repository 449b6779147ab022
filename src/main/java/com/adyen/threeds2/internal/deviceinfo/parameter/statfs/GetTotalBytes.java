/*
 * Reports the total size in bytes of the filesystem that holds the data directory, as a boxed
 * LongValue. IDENTIFIER is decoded at class load from a four-char string by a 16-round routine
 * that mixes char pairs with four char keys. The running sum starts at 58224 and drops by 40503
 * each round. The static counters are stepped modulo 128 on each path, and a step's parity picks a
 * branch.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.statfs;

import android.os.Environment;
import android.os.StatFs;
import android.view.Gravity;

import atd.cipher.Cursor;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetTotalBytes extends DeviceParameter {
    private static int stepCounter;
    private static int branchCounter = 1;
    private static char key1;
    private static char key2;
    private static int flowSeed = 1;
    private static char key3;
    private static char key0;
    public static final Companion Companion;
    public static final String IDENTIFIER;
    private static int flowState;

    static {
        // Keys must be set before decode runs, because each round reads key0 through key3.
        initKey();
        // Gravity 0 has no relative flags, so getAbsoluteGravity returns 0 and length is 4, the
        // full decoded text.
        int length = 4 - Gravity.getAbsoluteGravity(0, 0);
        Object[] result = new Object[1];
        decode("\u7127\u40ac\u95f6\u69db", length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int step = flowSeed + 67;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 63 / 0;
        }
    }

    // Decodes an obfuscated string of the given length into result[0].
    private static void decode(String encoded, int length, Object[] result) {
        int step = stepCounter + 19;
        int next = step % 128;
        branchCounter = next;
        Object chars;
        convert: {
            if (step % 2 == 0) {
                int trap = 82 / 0;
                if (encoded == null) {
                    chars = encoded;
                    break convert;
                }
            } else if (encoded == null) {
                chars = encoded;
                break convert;
            }
            next += 89;
            stepCounter = next % 128;
            if (next % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            chars = encoded.toCharArray();
        }
        char[] source = (char[]) chars;
        // cursor.index marks the first char of the pair being decoded.
        Cursor cursor = new Cursor();
        char[] decoded = new char[source.length];
        cursor.index = 0;
        char[] pair = new char[2];
        // Two chars are processed per pass, so the source length must be even, since source[index
        // + 1] is read.
        while (true) {
            int index = cursor.index;
            if (index >= source.length) {
                break;
            }
            pair[0] = source[index];
            index++;
            pair[1] = source[index];
            // sum is an int and goes negative: 58224, then 17721 after round one, then -22782
            // after round two.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                branchCounter = (stepCounter + 109) % 128;
                char second = pair[1];
                char first = pair[0];
                // Updates the second char from the first using key0 and key1, then the first from
                // the new second using key2 and key3; each key is XORed with the long constant and
                // truncated to char.
                char mixed = JSONExtensionsKt.c(second,
                        first + sum ^ (first << 4) + (char) (int) (key0 ^ 0xd03ebca401a9bc8eL), first >>> 5,
                        key1);
                pair[1] = mixed;
                pair[0] = JSONExtensionsKt.c(pair[0], mixed + sum ^ (mixed << 4) + (char) (int) (key2 ^ 0xd03ebca401a9bc8eL),
                        mixed >>> 5, key3);
                sum -= 40503;
            }
            int offset = cursor.index;
            decoded[offset] = pair[0];
            decoded[offset + 1] = pair[1];
            // The loop ends only once advanceCursor moves cursor.index to or past source.length.
            ChallengeResultKt.advanceCursor(cursor, cursor);
        }
        // length trims the output to the requested char count.
        String text = new String(decoded, 0, length);
        int finalStep = stepCounter + 75;
        branchCounter = finalStep % 128;
        if (finalStep % 2 == 0) {
            int trap = 91 / 0;
            result[0] = text;
            return;
        }
        result[0] = text;
    }

    static void initKey() {
        key0 = '\u3e71';
        key1 = '\ucce4';
        key3 = '\ub9b7';
        key2 = '\u85ce';
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        flowSeed = (flowState + 67) % 128;
        // Boxes the raw long from the helper into the LongValue result type.
        DeviceParameterResult.Success.LongValue value = DeviceParameterResult.Success.LongValue.box_impl(getDeviceParameterResult_9LCWfJs());
        flowState = (flowSeed + 19) % 128;
        return value;
    }

    protected final long getDeviceParameterResult_9LCWfJs() {
        // StatFs reads the statistics when it is constructed; nothing here catches a failure, so
        // it propagates instead of becoming a Failure result.
        long totalBytes = DeviceParameterResult.Success.LongValue.constructor_impl(new StatFs(Environment.getDataDirectory()
                .getPath()).getTotalBytes());
        int step = flowSeed + 11;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 42 / 0;
        }
        return totalBytes;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
