/*
 * Reports the SIM card state code as an integer device parameter. The static initializer sets
 * currentSlot, calls initState to load keyLong, then decodes four chars with a seed into
 * IDENTIFIER. getDeviceParameterResult reads getSimState from the inherited manager. It returns
 * the value as a success only when it lies in 0..9, and otherwise, or when no manager is
 * available, it gives NULL_OR_BLANK. decode and getDeviceParameterResult advance the static slot
 * counters modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import atd.decoding.SeededCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The state of the device SIM card.
 */
public final class SimState extends TelephonyDeviceParameter {
    private static int decodeSlot;
    private static int decodeSlotAlt = 1;
    private static long keyLong;
    private static int previousSlot;
    public static final String IDENTIFIER;
    public static final Companion companion;
    private static int currentSlot;

    static {
        currentSlot = 1;
        initState();
        // The seed is stored in the cursor, which goes to the helper on every character.
        int seed = 10459 - KeyEvent.normalizeMetaState(0);
        Object[] out = new Object[1];
        decode("\u595f\u71f5\u0899\u23b7", seed, out);
        IDENTIFIER = ((String) out[0]).intern();
        companion = new Companion(null);
        // previousSlot is still its default 0, so i is 87, which is odd, and currentSlot becomes
        // 87.
        int i = previousSlot + 87;
        currentSlot = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public SimState(Application application) {
        super(application, null, 2, null);
        Intrinsics.checkNotNullParameter(application, "");
    }

    /**
     * Must run before decode, which folds keyLong into every code.
     */
    static void initState() {
        keyLong = -5605600256040029338L;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    private static void decode(String encoded, int seed, Object[] out) {
        char[] chars = null;
        if (encoded != null) {
            chars = encoded.toCharArray();
            // decodeSlotAlt is fixed here and not changed inside the first loop, so one branch
            // below applies to every char of a call.
            decodeSlotAlt = (decodeSlot + 121) % 128;
        }
        SeededCursor cursor = new SeededCursor();
        cursor.seed = seed;
        int length = chars.length;
        long[] codes = new long[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= chars.length) {
                break;
            }
            // On the first decode, decodeSlot is 0 and decodeSlotAlt is 121, so step is 242, which
            // is even. That picks the XOR branch, where each code is the helper's result XORed
            // with keyLong and a constant.
            int step = decodeSlotAlt + 121;
            decodeSlot = step % 128;
            if (step % 2 != 0) {
                codes[index] = HapticFeedbackEnabled.Companion.p(chars[index],
                        cursor, cursor) | keyLong * -3134979179712583048L;
            } else {
                long mixed = HapticFeedbackEnabled.Companion.p(chars[index], cursor, cursor);
                codes[index] = keyLong ^ 0xd47e510bbefc6a78L ^ mixed;
            }
            WebViewUserAgent.Companion.s(cursor, cursor);
        }
        char[] decoded = new char[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= chars.length) {
                break;
            }
            decodeSlot = (decodeSlotAlt + 65) % 128;
            // The cast keeps the low 16 bits of each long code as the output char.
            decoded[index] = (char) (int) codes[index];
            WebViewUserAgent.Companion.s(cursor, cursor);
        }
        out[0] = new String(decoded);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // previousSlot is 0 on the first call, so i is 67, which is odd, and the manager is read.
        int i = previousSlot + 67;
        currentSlot = i % 128;
        Number validState = null;
        if (i % 2 == 0) {
            getTelephonyManager();
            throw null;
        }
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null) {
            // The int from getSimState is boxed to a Number, so validState can stay null to mark a
            // rejected value.
            Number simState = telephonyManager.getSimState();
            int intValue = simState.intValue();
            // Only codes 0 through 9 are accepted. For example, 5 is returned and 10 becomes a
            // NULL_OR_BLANK failure.
            if (intValue >= 0 && intValue < 10) {
                currentSlot = (previousSlot + 59) % 128;
                validState = simState;
            } else {
                previousSlot = (currentSlot + 95) % 128;
            }
            if (validState != null) {
                return DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(validState.intValue()));
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
