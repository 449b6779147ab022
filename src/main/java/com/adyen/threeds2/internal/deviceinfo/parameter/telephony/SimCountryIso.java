/*
 * Reports the SIM country code as a device parameter. getDeviceParameterResult reads the code from
 * the TelephonyManager inherited from TelephonyDeviceParameter and returns it as a boxed
 * StringValue, or returns a NULL_OR_BLANK failure when there is no usable code. The static
 * initializer runs initKeys before decode, because decode reads the four key chars, and it stores
 * the decoded text as the interned IDENTIFIER.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.graphics.Color;
import android.telephony.TelephonyManager;

import atd.cipher.DecodeCursor;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

public final class SimCountryIso extends TelephonyDeviceParameter {
    // State counters of the string decoder
    private static int cipherCounter;
    /**
     * decode rewrites cipherSeed and cipherCounter from each other modulo 128, but no decoded char
     * is computed from them.
     */
    private static int cipherSeed = 1;
    private static char secondShiftKey;
    private static char secondMixKey;
    // State counters of the control flow
    private static int flowCounter;
    /**
     * initKeys sets all four key chars. Each shift key is XORed with a 64-bit constant and
     * narrowed to a char before a round adds it, while each mix key goes to c unchanged.
     */
    private static char firstShiftKey;
    private static char firstMixKey;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int flowSeed;

    static {
        flowSeed = 1;
        initKeys();
        // Color.argb packs four zero channels into 0, so length is 4, matching the four encoded
        // chars.
        int length = 4 - Color.argb(0, 0, 0, 0);
        Object[] result = new Object[1];
        decode("\uc21d\uc468\u62c4\u174c", length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        flowSeed = (flowCounter + 51) % 128;
    }

    public SimCountryIso(Application application) {
        super(application, null, 2, null);
    }

    static void initKeys() {
        firstShiftKey = '\u7fc2';
        firstMixKey = '\u9a7a';
        secondMixKey = '\u7060';
        secondShiftKey = '\u98b9';
    }

    // Decodes an obfuscated string, two chars per block, into result[0]
    private static void decode(String input, int length, Object[] result) {
        Object source;
        if (input != null) {
            cipherSeed = (cipherCounter + 39) % 128;
            source = input.toCharArray();
        } else {
            source = input;
        }
        char[] chars = (char[]) source;
        DecodeCursor cursor = new DecodeCursor();
        char[] decoded = new char[chars.length];
        cursor.index = 0;
        char[] pair = new char[2];
        // Nothing but advancePair changes cursor.index, so the loop ends only through that call.
        // Each block's two outputs are written back at its input positions.
        while (true) {
            int index = cursor.index;
            if (index >= chars.length) {
                break;
            }
            // Each block reads index and index + 1, so the encoded text needs an even number of
            // chars.
            pair[0] = chars[index];
            index++;
            pair[1] = chars[index];
            // sum is an int that starts at 58224 and drops by 40503 per round: 17721 after round
            // one, then -22782. Since + binds tighter than ^, each term is (x + sum) ^ ((x << 4) +
            // key), where x is the left char and then the new right char.
            int sum = 58224;
            int round = 0;
            while (round < 16) {
                char right = pair[1];
                char left = pair[0];
                char mixed = JSONExtensionsKt.c(right,
                        left + sum ^ (left << 4) + (char) (int) (firstShiftKey ^ 0xd03ebca401a9bc8eL),
                        left >>> 5, firstMixKey);
                pair[1] = mixed;
                pair[0] = JSONExtensionsKt.c(pair[0],
                        mixed + sum ^ (mixed << 4) + (char) (int) (secondShiftKey ^ 0xd03ebca401a9bc8eL), mixed >>> 5, secondMixKey);
                sum -= 40503;
                round++;
                cipherCounter = (cipherSeed + 117) % 128;
            }
            int position = cursor.index;
            decoded[position] = pair[0];
            decoded[position + 1] = pair[1];
            ChallengeResultKt.advancePair(cursor, cursor);
        }
        // Only the first length chars form the string, so length must not exceed the input length.
        result[0] = new String(decoded, 0, length);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int i = flowCounter + 7;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            getTelephonyManager();
            throw null;
        }
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null) {
            String simCountryIso = telephonyManager.getSimCountryIso();
            if (simCountryIso != null) {
                // Only a code of exactly two chars is kept. For example, "us" succeeds, while ""
                // or "usa" is set to null and ends in the failure below.
                if (simCountryIso.length() != 2) {
                    flowSeed = (flowCounter + 5) % 128;
                    simCountryIso = null;
                }
                if (simCountryIso != null) {
                    DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(simCountryIso));
                    int check = flowSeed + 45;
                    flowCounter = check % 128;
                    if (check % 2 != 0) {
                        throw null;
                    }
                    return value;
                }
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
