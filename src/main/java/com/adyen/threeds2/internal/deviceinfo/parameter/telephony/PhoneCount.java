/*
 * Reports how many phones (modems) the device has as an int device parameter. The static
 * initializer calls initKeys and then decodeIdentifier, which reads the keys initKeys sets, to
 * build IDENTIFIER. getDeviceParameterResult picks the TelephonyManager API by SDK level, using
 * the inherited getTelephonyManager. It returns Success only for a count from 0 to 5; a missing
 * manager or an out-of-range count gives Failure NULL_OR_BLANK, and SDK levels below 23 give
 * UNSUPPORTED_OR_DEPRECATED.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;

import atd.cipher.CipherState;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;

/**
 * The number of phones of current device.
 *
 * SDK version 23 required.
 *
 * For SDK version >= 30 the count is measured by {@link TelephonyManager#getActiveModemCount()},
 * for SDK version < 30 by {@link TelephonyManager#getPhoneCount()}.
 * Only counts from 0 to 5 are reported.
 *
 * The result is an int.
 */
public final class PhoneCount extends TelephonyDeviceParameter {
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * charKey, longKey and intKey are set by initKeys and are folded into every decoded character,
     * so they must be assigned before decodeIdentifier runs.
     */
    private static char charKey;
    private static long longKey;
    private static int branchState;
    private static int intKey;
    /**
     * The parameter's name, computed once in the static initializer and interned so equal strings
     * share one instance.
     */
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int branchCounter;

    static {
        branchCounter = 1;
        // Must come before the decode, because decodeIdentifier reads the keys this call assigns.
        initKeys();
        // With a zero measure spec (UNSPECIFIED mode), getDefaultSize returns the size it was
        // given, here 0; the result is added to the third char of the second key.
        int keyOffset = View.getDefaultSize(0, 0);
        char keyMask = (char) (10225 - (byte) KeyEvent.getModifierMetaStateMask());
        // A one-element array serves as the out-parameter that decodeIdentifier fills.
        Object[] result = new Object[1];
        decodeIdentifier("", keyOffset, "", "\0\0\0\0", keyMask, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        branchCounter = (branchState + 9) % 128;
    }

    /**
     * Kotlin default-argument constructor: bit 2 of defaultsMask means the checker was omitted, so
     * one is built from the application; for example, mask 2 gives a DefaultPermissionChecker and
     * mask 0 keeps the checker passed in.
     */
    public PhoneCount(Application application, PermissionChecker checker, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(application, (defaultsMask & 2) != 0 ? new DefaultPermissionChecker(application) : checker);
    }

    /** Decodes the obfuscated identifier string and stores it in out[0]. */
    private static void decodeIdentifier(String firstKey, int keyOffset, String data, String secondKey, char keyMask,
            Object[] out) {
        Object secondKeySource;
        // Each of the three strings is turned into a char array only when it is non-null; a null
        // one reaches the later length read as null, so callers must pass non-null strings.
        if (secondKey != null) {
            decodeState = (decodeCounter + 83) % 128;
            secondKeySource = secondKey.toCharArray();
        } else {
            secondKeySource = secondKey;
        }
        char[] secondKeyChars = (char[]) secondKeySource;
        Object dataSource;
        if (data != null) {
            decodeCounter = (decodeState + 17) % 128;
            dataSource = data.toCharArray();
            decodeCounter = (decodeState + 125) % 128;
        } else {
            dataSource = data;
        }
        char[] dataChars = (char[]) dataSource;
        char[] firstKeyChars = (char[]) (firstKey != null ? firstKey.toCharArray() : firstKey);
        // CipherState carries the loop index and the mixed char between the helper calls.
        CipherState state = new CipherState();
        int firstKeyLength = firstKeyChars.length;
        // The keys are copied into arrays of their own length, and the loop rewrites these copies
        // in place.
        char[] firstKeyCopy = new char[firstKeyLength];
        int secondKeyLength = secondKeyChars.length;
        char[] secondKeyCopy = new char[secondKeyLength];
        System.arraycopy(firstKeyChars, 0, firstKeyCopy, 0, firstKeyLength);
        System.arraycopy(secondKeyChars, 0, secondKeyCopy, 0, secondKeyLength);
        // These reads need firstKey to have at least one char and secondKey at least three; inside
        // the loop, index % 4 reaches firstKey index 3 once data has four chars.
        firstKeyCopy[0] ^= keyMask;
        secondKeyCopy[2] += (char) keyOffset;
        int dataLength = dataChars.length;
        char[] decoded = new char[dataLength];
        state.index = 0;
        // Each step picks two key positions, remixes the key copies and leaves the result in
        // state.mixedChar, so every output char depends on all earlier steps and must be produced
        // in order.
        while (state.index < dataLength) {
            int nextIndex = Headers.ContentTypeWithCharset.nextKeyIndex(state);
            int currentIndex = InstallNonMarketApps.Companion.v(state);
            Hardware.Companion.w(state, firstKeyCopy[state.index % 4] * 32718, secondKeyCopy[nextIndex]);
            secondKeyCopy[currentIndex] = Density.Companion.combineKey(firstKeyCopy[currentIndex] * 32718,
                    secondKeyCopy[nextIndex]);
            char mixed = firstKeyCopy[currentIndex] = state.mixedChar;
            int position = state.index;
            // The output char is mixedChar XOR the data char XOR the three static keys, each
            // unmasked by the same 64-bit constant; the final cast to char keeps only the low 16
            // bits.
            decoded[position] = (char) (int) (mixed ^ dataChars[position] ^ (longKey ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (intKey ^ 0xdd32f8b4d99836c7L) ^ (char) (int) (charKey ^ 0xdd32f8b4d99836c7L));
            state.index = position + 1;
        }
        String decodedString = new String(decoded);
        decodeCounter = (decodeState + 61) % 128;
        out[0] = decodedString;
    }

    /**
     * Assigns the key values that decodeIdentifier folds into every character; the static
     * initializer calls it before decoding.
     */
    static void initKeys() {
        intKey = -644335929;
        charKey = '\u9334';
        longKey = -2507668586863511865L;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int sdkInt = Build.VERSION.SDK_INT;
        // getPhoneCount needs API 23, so older devices report UNSUPPORTED_OR_DEPRECATED.
        if (sdkInt < 23) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        // Stays null unless the count passes the range check, and in that case the method ends in
        // Failure.
        Number validCount = null;
        Number count;
        // From API 30 on, getActiveModemCount replaces getPhoneCount, which is deprecated there.
        if (sdkInt >= 30) {
            int next = branchCounter + 43;
            branchState = next % 128;
            if (next % 2 != 0) {
                getTelephonyManager();
                throw null;
            }
            TelephonyManager telephonyManager = getTelephonyManager();
            if (telephonyManager != null) {
                int step = branchCounter + 35;
                branchState = step % 128;
                if (step % 2 != 0) {
                    count = telephonyManager.getActiveModemCount();
                    int unreachable = 42 / 0;
                } else {
                    count = telephonyManager.getActiveModemCount();
                }
            } else {
                // With no TelephonyManager there is no count, and the method falls through to
                // Failure NULL_OR_BLANK.
                count = null;
            }
        } else {
            TelephonyManager telephonyManager = getTelephonyManager();
            if (telephonyManager != null) {
                count = telephonyManager.getPhoneCount();
            } else {
                count = null;
            }
        }
        if (count != null) {
            int intValue = count.intValue();
            // Only 0 to 5 are accepted: a count of 2 becomes Success IntValue(2), while 6 or -1
            // falls through to Failure NULL_OR_BLANK.
            if (intValue >= 0 && intValue < 6) {
                validCount = count;
            }
            if (validCount != null) {
                // constructor_impl makes the inline IntValue and box_impl wraps it as a
                // DeviceParameterResult object.
                return DeviceParameterResult.Success.IntValue.box_impl(
                        DeviceParameterResult.Success.IntValue.constructor_impl(validCount.intValue()));
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    /**
     * The checker is handed on to TelephonyDeviceParameter, which supplies getTelephonyManager.
     */
    public PhoneCount(Application application, PermissionChecker checker) {
        super(application, checker);
    }

    /**
     * Holds no state; its only instance is the static Companion field.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
