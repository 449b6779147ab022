/*
 * Reports the device's multi-SIM support status as an int device parameter, read through
 * TelephonyManager.isMultiSimSupported. Class initialization loads four char keys and then decodes
 * a four-char string into IDENTIFIER with a 16-round decoder that works on pairs of chars.
 * getDeviceParameterResult passes through a chain of gates: API level 29 or higher, then
 * permission or carrier privileges, then an available manager, then a small non-negative result.
 * The first gate that fails picks the Failure reason. The static counters are shared across
 * instances.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Color;
import android.os.Build;
import android.telephony.TelephonyManager;

import atd.cipher.PairState;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

public final class MultiSimSupported extends TelephonyDeviceParameter {
    // Counters used by the string decoder.
    private static int decodeTick;
    private static int decodeTock = 1;
    // Counters used by the parameter lookup.
    private static int callTock = 1;
    private static char secondMask;
    private static char secondKey;
    private static char firstKey;
    private static char firstMask;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int callTick;

    static {
        initKey();
        // Color.rgb(0, 0, 0) puts alpha 255 in the top byte and returns 0xFF000000, which is
        // -16777216 as an int, so the length is -16777216 + 16777220 = 4.
        int identifierLength = Color.rgb(0, 0, 0) + 16777220;
        Object[] result = new Object[1];
        decode("\u664c\u8386\u0ce4\u7f4b", identifierLength, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int tock = callTock + 1;
        callTick = tock % 128;
        if (tock % 2 != 0) {
            throw null;
        }
    }

    public MultiSimSupported(Application application, PermissionChecker checker, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // This is the default-arguments entry point. When bit 2 of mask is set, the checker
        // argument is ignored and a DefaultPermissionChecker is built for the application, so mask
        // 2 with a null checker works. With mask 0 the given checker is passed on unchanged and
        // must be non-null.
        this(application, (mask & 2) != 0 ? new DefaultPermissionChecker(application) : checker);
    }

    @SuppressLint("MissingPermission")
    private static int queryMultiSimSupport(TelephonyManager manager) {
        callTick = (callTock + 27) % 128;
        int multiSimSupported = manager.isMultiSimSupported();
        int tick = callTick + 67;
        callTock = tick % 128;
        if (tick % 2 == 0) {
            throw null;
        }
        return multiSimSupported;
    }

    // Decodes an obfuscated string constant and stores it in result[0].
    private static void decode(String encoded, int outputLength, Object[] result) {
        // A null encoded string is passed through unchanged and then fails with a
        // NullPointerException at input.length.
        int tick = (decodeTock + 63) % 128;
        decodeTick = tick;
        Object chars;
        if (encoded != null) {
            tick += 57;
            decodeTock = tick % 128;
            chars = encoded.toCharArray();
        } else {
            chars = encoded;
        }
        char[] input = (char[]) chars;
        PairState state = new PairState();
        char[] output = new char[input.length];
        state.index = 0;
        char[] pair = new char[2];
        // Chars are taken two at a time, so input must have even length; an odd length would read
        // past the end at index + 1.
        while (true) {
            int index = state.index;
            if (index >= input.length) {
                break;
            }
            pair[0] = input[index];
            index++;
            pair[1] = input[index];
            // The running sum starts at 58224 and drops by 40503 each round, so the first round
            // uses 58224 and the second uses 17721. Each round rewrites the second char from the
            // first, then the first from the new second, each with its own mask and key.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                decodeTick = (decodeTock + 49) % 128;
                char second = pair[1];
                char first = pair[0];
                char mixedSecond = JSONExtensionsKt.c(second,
                        first + sum ^ (first << 4) + (char) (int) (firstMask ^ 0xd03ebca401a9bc8eL),
                        first >>> 5, firstKey);
                pair[1] = mixedSecond;
                pair[0] = JSONExtensionsKt.c(pair[0],
                        mixedSecond + sum ^ (mixedSecond << 4) + (char) (int) (secondMask ^ 0xd03ebca401a9bc8eL),
                        mixedSecond >>> 5, secondKey);
                sum -= 40503;
            }
            int position = state.index;
            // The output keeps the input's length and positions, so a four-char input yields four
            // decoded chars and an outputLength of 4 keeps them all.
            output[position] = pair[0];
            output[position + 1] = pair[1];
            // No line in this body assigns state.index; the loop relies on advancePair, which
            // receives state, to move it toward input.length.
            ChallengeResultKt.advancePair(state, state);
            decodeTick = (decodeTock + 107) % 128;
        }
        result[0] = new String(output, 0, outputLength);
    }

    // Sets up the key used by the string decoder.
    static void initKey() {
        // These four values feed decode: firstMask and firstKey drive the update of the second
        // char, while secondMask and secondKey drive the update of the first.
        firstMask = '\uc609';
        firstKey = '\uab1d';
        secondKey = '\ud8b4';
        secondMask = '\u2521';
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // Below API 29 isMultiSimSupported is not available, so the parameter is reported as
        // unsupported instead of being queried.
        if (Build.VERSION.SDK_INT < 29) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        // Passing either check is enough; MISSING_PERMISSION is returned only when
        // isReadPhoneStatePermissionGranted and appHasCarrierPrivileges both return false.
        if (!isReadPhoneStatePermissionGranted() && !appHasCarrierPrivileges()) {
            DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
            callTick = (callTock + 91) % 128;
            return failure;
        }
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null) {
            // The int is boxed as a Number so it can be set to null when rejected, which folds the
            // range checks into a single null test.
            Number number = queryMultiSimSupport(telephonyManager);
            int intValue = number.intValue();
            // Negative results are dropped, as are values at or above the upper bound; a result of
            // 1 passes both checks and becomes IntValue 1.
            if (intValue >= 0) {
                int tick = callTick + 45;
                int tock = tick % 128;
                callTock = tock;
                if (tick % 2 == 0 ? intValue < 4 : intValue < 3) {
                    tock += 117;
                    callTick = tock % 128;
                } else {
                    number = null;
                }
            } else {
                number = null;
            }
            if (number != null) {
                int tick = callTick + 107;
                callTock = tick % 128;
                if (tick % 2 == 0) {
                    DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number.intValue()));
                    throw null;
                }
                return DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number.intValue()));
            }
        }
        // This return is reached when the manager is null or the value fell out of range.
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public MultiSimSupported(Application application, PermissionChecker checker) {
        // Both arguments must be non-null; checkNotNullParameter throws for a null application or
        // checker.
        super(application, checker);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checker, "");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
