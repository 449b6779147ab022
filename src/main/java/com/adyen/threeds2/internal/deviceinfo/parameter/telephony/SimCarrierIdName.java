/*
 * Reports the SIM carrier name from TelephonyManager.getSimCarrierIdName as a String device
 * parameter, on API 28 or later. IDENTIFIER is built at class load: initKeys sets four char keys,
 * and then decodeIdentifier runs 16 rounds over each pair of chars and cuts the result to a length
 * derived from AudioTrack.getMaxVolume. Only a missing manager or a null name gives Failure
 * NULL_OR_BLANK.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.media.AudioTrack;
import android.os.Build;
import android.telephony.TelephonyManager;

import atd.cipher.CharCipherState;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

/**
 * The carrier name associated with the active Subscriber Identity Module (SIM).
 *
 * SDK version 28 (Build.VERSION_CODES.P) or more required, see {@link TelephonyManager#getSimCarrierIdName()}.
 *
 * The result is a String.
 */
public final class SimCarrierIdName extends TelephonyDeviceParameter {
    private static int decodeCounter;
    private static int decodeState = 1;
    private static char leftAddKey;
    private static char leftShiftKey;
    private static char rightShiftKey;
    private static int branchState;
    private static char rightAddKey;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int branchCounter;

    static {
        branchCounter = 1;
        initKeys();
        float maxVolume = AudioTrack.getMaxVolume();
        // The length is 5 minus the sign of the maximum volume: a positive value gives 4, zero
        // gives 5 and a negative one gives 6.
        int length = 5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeIdentifier("", length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int next = branchState + 37;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int unreachable = 94 / 0;
        }
    }

    /**
     * Passes a null checker with defaultsMask 2, the Kotlin default-argument form, so the checker
     * counts as omitted.
     */
    public SimCarrierIdName(Application application) {
        super(application, null, 2, null);
    }

    /** Decodes the obfuscated identifier string, two chars per block, and stores it in out[0]. */
    private static void decodeIdentifier(String data, int length, Object[] out) {
        // Chars are read two at a time, so the input length must be even, or the read of the
        // second char goes past the end.
        char[] chars = (char[]) (data != null ? data.toCharArray() : data);
        CharCipherState state = new CharCipherState();
        char[] decoded = new char[chars.length];
        state.index = 0;
        char[] pair = new char[2];
        decodeCounter = (decodeState + 61) % 128;
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            decodeCounter = (decodeState + 119) % 128;
            pair[0] = chars[index];
            index++;
            pair[1] = chars[index];
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every round
            // mixes with a different value.
            int sum = 58224;
            // Each round first updates the right char from the left one, then the left from the
            // new right, so the two updates cannot be swapped.
            for (int round = 0; round < 16; round++) {
                char right = pair[1];
                char left = pair[0];
                char newRight = JSONExtensionsKt.c(right,
                        left + sum ^ (left << 4) + (char) (int) (leftAddKey ^ 0xd03ebca401a9bc8eL), left >>> 5,
                        leftShiftKey);
                pair[1] = newRight;
                pair[0] = JSONExtensionsKt.c(pair[0],
                        newRight + sum ^ (newRight << 4) + (char) (int) (rightAddKey ^ 0xd03ebca401a9bc8eL),
                        newRight >>> 5, rightShiftKey);
                sum -= 40503;
            }
            int position = state.index;
            decoded[position] = pair[0];
            decoded[position + 1] = pair[1];
            // ChallengeResultKt.advancePair moves state.index on before the next pair is read.
            ChallengeResultKt.advancePair(state, state);
        }
        // Only the first length chars are kept; a length above the decoded size makes the String
        // constructor throw.
        out[0] = new String(decoded, 0, length);
    }

    /**
     * Sets the four char keys used in every round; the static initializer calls it before
     * decodeIdentifier.
     */
    static void initKeys() {
        leftAddKey = '\u1324';
        leftShiftKey = '\ub50c';
        rightShiftKey = '\u952b';
        rightAddKey = '\ub389';
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // getSimCarrierIdName needs API 28, so lower levels are reported as unsupported.
        if (Build.VERSION.SDK_INT < 28) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null) {
            CharSequence simCarrierIdName = telephonyManager.getSimCarrierIdName();
            // A null name falls through to Failure, but an empty name is still returned as
            // Success, since no blank check is made.
            if (simCarrierIdName != null) {
                branchCounter = (branchState + 117) % 128;
                String name = simCarrierIdName.toString();
                if (name != null) {
                    DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(
                            DeviceParameterResult.Success.StringValue.constructor_impl(name));
                    int next = branchCounter + 55;
                    branchState = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return value;
                }
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
