/*
 * Reports the SIM carrier ID from TelephonyManager.getSimCarrierId as an int device parameter, on
 * API 28 or later. At class load, initKeys sets cipherKey and decodeIdentifier builds IDENTIFIER
 * from a seed that depends on ViewConfiguration. Older devices get Failure
 * UNSUPPORTED_OR_DEPRECATED, and a missing TelephonyManager gives Failure NULL_OR_BLANK.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.ViewConfiguration;

import atd.cipher.XorState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;

/**
 * The carrier ID of the active Subscriber Identity Module (SIM).
 *
 * SDK version 28 (Build.VERSION_CODES.P) or more required, see {@link TelephonyManager#getSimCarrierId()}.
 *
 * The result is an int.
 */
public final class SimCarrierId extends TelephonyDeviceParameter {
    private static int decodeCounter;
    private static int decodeState = 1;
    private static long cipherKey;
    private static int branchState;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int branchCounter;

    static {
        branchCounter = 1;
        initKeys();
        // The seed is the long-press timeout shifted right by 16 plus a fixed constant, so it
        // varies with the platform value.
        int seed = (ViewConfiguration.getLongPressTimeout() >> 16) + 18679;
        Object[] result = new Object[1];
        decodeIdentifier("", seed, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int next = branchState + 37;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Passes a null checker with defaultsMask 2, the Kotlin default-argument form, so the checker
     * counts as omitted.
     */
    public SimCarrierId(Application application) {
        super(application, null, 2, null);
    }

    /** Decodes the obfuscated identifier string and stores it in out[0]. */
    private static void decodeIdentifier(String data, int seed, Object[] out) {
        Object source = data;
        int next = decodeCounter + 45;
        decodeState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // A null data string stays null here and then fails at the length read, so callers pass a
        // non-null string.
        char[] chars = (char[]) (data != null ? data.toCharArray() : source);
        XorState state = new XorState();
        // The seed is kept in state, where the helper p reads it while it turns each char into a
        // long.
        state.seed = seed;
        int length = chars.length;
        long[] values = new long[length];
        state.index = 0;
        decodeState = (decodeCounter + 43) % 128;
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            int step = decodeState + 33;
            decodeCounter = step % 128;
            // The parity of the counter picks how cipherKey is applied to the long from p: masked
            // with a product in one branch, XORed with a constant in the other.
            if (step % 2 != 0) {
                values[index] = HapticFeedbackEnabled.Companion.p(chars[index],
                        state, state) & cipherKey * -3134979179712583048L;
            } else {
                long decodedValue = HapticFeedbackEnabled.Companion.p(chars[index], state, state);
                values[index] = cipherKey ^ 0xd47e510bbefc6a78L ^ decodedValue;
            }
            // WebViewUserAgent.Companion.s advances state.index; both loops depend on it to reach
            // chars.length.
            WebViewUserAgent.Companion.s(state, state);
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            // Narrowing keeps the low 16 bits of each computed long.
            decoded[index] = (char) (int) values[index];
            WebViewUserAgent.Companion.s(state, state);
        }
        out[0] = new String(decoded);
    }

    /**
     * Sets the key that decodeIdentifier combines with every char; it runs before the decode in
     * the static initializer.
     */
    static void initKeys() {
        cipherKey = 6953308020124653718L;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        branchCounter = (branchState + 107) % 128;
        // getSimCarrierId was added in API 28, so lower levels are reported as unsupported.
        if (Build.VERSION.SDK_INT < 28) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null) {
            // The platform value is wrapped as is, so the platform's unknown-carrier ID is still
            // returned as Success.
            DeviceParameterResult.Success.IntValue value = DeviceParameterResult.Success.IntValue.box_impl(
                    DeviceParameterResult.Success.IntValue.constructor_impl(telephonyManager.getSimCarrierId()));
            int next = branchCounter + 81;
            branchState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return value;
        }
        // Reached only when no TelephonyManager is available.
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
