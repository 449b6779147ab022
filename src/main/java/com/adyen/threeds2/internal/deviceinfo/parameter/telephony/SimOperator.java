/*
 * Reports the SIM operator code as a device parameter. The code is accepted only when it is
 * non-empty, at most six chars long and passes isDigits. Any other code, or a missing
 * TelephonyManager, gives a NULL_OR_BLANK failure. The static initializer fills the four key chars
 * with initKeys, then decode turns a four-char encoded literal into the interned IDENTIFIER. The
 * flowSeed and flowCounter pair is shared by the static initializer, isDigits and
 * getDeviceParameterResult, each of which moves them on modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import atd.cipher.DecodeCursor;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

public final class SimOperator extends TelephonyDeviceParameter {
    // State counters of the string decoder
    private static int cipherCounter;
    private static int cipherSeed = 1;
    private static char secondMixKey;
    private static char firstShiftKey;
    private static char secondShiftKey;
    private static char firstMixKey;
    // State counters of the control flow
    private static int flowCounter;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int flowSeed;

    static {
        flowSeed = 1;
        initKeys();
        // length goes to new String(decoded, 0, length), so it must stay within the four decoded
        // chars.
        int length = 4 - TextUtils.getCapsMode("", 0, 0);
        Object[] result = new Object[1];
        decode("\ueae2\u7af1\u10cf\u5917", length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int i = flowCounter + 83;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public SimOperator(Application application) {
        super(application, null, 2, null);
    }

    // Decodes an obfuscated string, two chars per block, into result[0]
    private static void decode(String input, int length, Object[] result) {
        Object source;
        if (input != null) {
            source = input.toCharArray();
            cipherSeed = (cipherCounter + 67) % 128;
        } else {
            source = input;
        }
        char[] chars = (char[]) source;
        DecodeCursor cursor = new DecodeCursor();
        char[] decoded = new char[chars.length];
        cursor.index = 0;
        char[] pair = new char[2];
        while (true) {
            int index = cursor.index;
            if (index >= chars.length) {
                break;
            }
            int branch = cipherCounter + 91;
            cipherSeed = branch % 128;
            if (branch % 2 == 0) {
                pair[1] = chars[index];
                pair[0] = chars[index / 0];
            } else {
                // Each block takes two consecutive chars, so the encoded literal must have an even
                // length.
                pair[0] = chars[index];
                index++;
                pair[1] = chars[index];
            }
            // The rounds have the same shape as in SimCountryIso: 16 rounds, sum starting at 58224
            // and falling by 40503, and the term (x + sum) ^ ((x << 4) + key). Here they use the
            // keys set by this class's initKeys.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                // This counter update only touches the shared decoder counters and never reaches
                // pair or sum.
                cipherCounter = (cipherSeed + 93) % 128;
                char right = pair[1];
                char left = pair[0];
                char mixed = JSONExtensionsKt.c(right, left + sum ^ (left << 4) + (char) (int) (firstShiftKey ^ 0xd03ebca401a9bc8eL),
                        left >>> 5, firstMixKey);
                pair[1] = mixed;
                pair[0] = JSONExtensionsKt.c(pair[0],
                        mixed + sum ^ (mixed << 4) + (char) (int) (secondShiftKey ^ 0xd03ebca401a9bc8eL), mixed >>> 5,
                        secondMixKey);
                sum -= 40503;
            }
            int position = cursor.index;
            decoded[position] = pair[0];
            decoded[position + 1] = pair[1];
            // No other step changes cursor.index, so the outer loop ends only through advancePair.
            ChallengeResultKt.advancePair(cursor, cursor);
        }
        result[0] = new String(decoded, 0, length);
    }

    static void initKeys() {
        firstShiftKey = '\ue23e';
        firstMixKey = '\u28ed';
        secondMixKey = '\ucd87';
        secondShiftKey = '\u176f';
    }

    /**
     * Returns false at the first scanned char that Character.isDigit rejects, and true if none is
     * rejected, so an empty string counts as digits. isDigit also accepts non-ASCII Unicode
     * digits.
     */
    private static boolean isDigits(String str) {
        int i = flowSeed + 93;
        flowCounter = i % 128;
        int index;
        if (i % 2 != 0) {
            index = 1;
        } else {
            index = 0;
        }
        while (index < str.length()) {
            if (!Character.isDigit(str.charAt(index))) {
                return false;
            }
            index++;
            flowSeed = (flowCounter + 19) % 128;
        }
        return true;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int i = flowCounter + 71;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            getTelephonyManager();
            throw null;
        }
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null) {
            String simOperator = telephonyManager.getSimOperator();
            // A null or empty code skips every check and falls through to the failure.
            if (simOperator != null && !simOperator.isEmpty()) {
                // "310260" passes both checks. "3102601" is dropped for being longer than six
                // chars, and "31A" is dropped by isDigits.
                if (simOperator.length() <= 6) {
                    int branch = flowCounter + 49;
                    flowSeed = branch % 128;
                    if (branch % 2 == 0) {
                        boolean digits = isDigits(simOperator);
                        int trap = 67 / 0;
                        if (!digits) {
                            simOperator = null;
                        } else {
                            flowSeed = (flowCounter + 83) % 128;
                        }
                    } else if (!isDigits(simOperator)) {
                        simOperator = null;
                    } else {
                        flowSeed = (flowCounter + 83) % 128;
                    }
                } else {
                    simOperator = null;
                }
                // Any check that rejects the code leaves it null here, so only a code that passed
                // every check is boxed.
                if (simOperator != null) {
                    int branch = flowCounter + 51;
                    flowSeed = branch % 128;
                    if (branch % 2 == 0) {
                        DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(simOperator));
                        throw null;
                    }
                    DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(simOperator));
                    int check = flowSeed + 11;
                    flowCounter = check % 128;
                    if (check % 2 != 0) {
                        int trap = 83 / 0;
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

        /**
         * The marker is ignored; this constructor only forwards to the private one so the static
         * initializer can build Companion.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
