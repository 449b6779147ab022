/*
 * Reads the active SIM's carrier identifier as an integer device parameter. The static initializer
 * calls initState to load the keys, then runs decode on fixed inputs to build IDENTIFIER, so
 * initState has to run first. getDeviceParameterResult checks the platform level, asks the
 * inherited getTelephonyManager for a manager, and wraps getSimSpecificCarrierId in an integer
 * success. A missing manager gives a NULL_OR_BLANK failure, and too old a platform gives
 * UNSUPPORTED_OR_DEPRECATED. The slot counters are static, so every instance and decode share
 * them, and each call moves them on modulo 128.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.MotionEvent;

import atd.decoding.MixingCursor;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The sim-specific carrier ID of the active SIM card.
 */
public final class SimSpecificCarrierId extends TelephonyDeviceParameter {
    /**
     * decodeSlot and decodeSlotAlt are counters that only decode updates, always reduced modulo
     * 128.
     */
    private static int decodeSlot;
    private static int decodeSlotAlt = 1;
    /**
     * keyInt, keyLong and keyChar are set only by initState, and decode folds all three into every
     * output character.
     */
    private static int keyInt;
    private static long keyLong;
    /**
     * currentSlot and previousSlot are shared counters kept in 0..127. In
     * getDeviceParameterResult, the parity of previousSlot + 45 picks which platform check
     * applies.
     */
    private static int currentSlot = 1;
    private static char keyChar;
    public static final String IDENTIFIER;
    public static final Companion companion;
    private static int previousSlot;

    static {
        initState();
        int offset = TextUtils.indexOf("", '0') + 1;
        char mask = (char) (MotionEvent.axisFromString("") + 11696);
        Object[] out = new Object[1];
        // decode gets a four-char key, four-char data and a four-char state, and writes the result
        // into out[0].
        decode("\ue2b5\u215d\uafb4\u692d", offset, "\u6719\u9fda\ub32a\u76bd", "\udeeb\uff84\uc562\u6e6e", mask, out);
        // IDENTIFIER is decoded once per class load, and interning it lets equal strings share one
        // instance.
        IDENTIFIER = ((String) out[0]).intern();
        companion = new Companion(null);
        // currentSlot is still 1 here, so previousSlot starts at (1 + 113) % 128 = 114.
        previousSlot = (currentSlot + 113) % 128;
    }

    /**
     * The int 2 and the nulls follow Kotlin's synthetic default-argument constructor: bit 1 of the
     * mask marks the second superclass parameter as defaulted. The null check runs only after the
     * superclass has already received application.
     */
    public SimSpecificCarrierId(Application application) {
        super(application, null, 2, null);
        Intrinsics.checkNotNullParameter(application, "");
    }

    /**
     * decode reads these keys, so this must run before any decode call, as the static initializer
     * does.
     */
    static void initState() {
        keyInt = -644335929;
        keyChar = '\u36c7';
        keyLong = -5522471053091346388L;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    private static void decode(String keyText, int offset, String dataText, String stateText, char mask, Object[] out) {
        int step = (decodeSlotAlt + 53) % 128;
        decodeSlot = step;
        char[] stateChars;
        if (stateText != null) {
            step += 73;
            decodeSlotAlt = step % 128;
            stateChars = stateText.toCharArray();
        } else {
            stateChars = null;
        }
        char[] dataChars;
        if (dataText != null) {
            int dataStep = decodeSlotAlt + 61;
            decodeSlot = dataStep % 128;
            if (dataStep % 2 != 0) {
                dataChars = dataText.toCharArray();
                int unused = 21 / 0;
            } else {
                dataChars = dataText.toCharArray();
            }
        } else {
            dataChars = null;
        }
        // A null input gives a null array, and the .length reads below then throw
        // NullPointerException.
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        MixingCursor cursor = new MixingCursor();
        int keyLength = keyChars.length;
        char[] key = new char[keyLength];
        int stateLength = stateChars.length;
        char[] state = new char[stateLength];
        // Working copies leave the input arrays unchanged before key[0] is XORed with mask and
        // state[2] is shifted by offset.
        System.arraycopy(keyChars, 0, key, 0, keyLength);
        System.arraycopy(stateChars, 0, state, 0, stateLength);
        key[0] ^= mask;
        state[2] += (char) offset;
        int dataLength = dataChars.length;
        char[] decoded = new char[dataLength];
        cursor.index = 0;
        // For each data char, the cursor helpers choose a source and a target slot in the
        // four-entry state and mix key and state. The mixed value goes back into key[target], and
        // the output char is the data char XORed with it and with the three keys.
        while (cursor.index < dataLength) {
            int sourceIndex = Headers.ContentTypeWithCharset.sourceIndex(cursor);
            int targetIndex = InstallNonMarketApps.Companion.v(cursor);
            // cursor.index % 4 cycles through the four key chars, so index 5 uses key[1].
            Hardware.Companion.w(cursor, key[cursor.index % 4] * 32718, state[sourceIndex]);
            state[targetIndex] = Density.Companion.combine(key[targetIndex] * 32718, state[sourceIndex]);
            char mixed = key[targetIndex] = cursor.result;
            int index = cursor.index;
            decoded[index] = (char) (int) (mixed ^ dataChars[index] ^ (keyLong ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (keyInt ^ 0xdd32f8b4d99836c7L)
                    ^ (char) (int) (keyChar ^ 0xdd32f8b4d99836c7L));
            cursor.index = index + 1;
        }
        out[0] = new String(decoded);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // On the first call previousSlot is 114, so i is 159, which is odd. That takes the API 29
        // check, the level where getSimSpecificCarrierId was added.
        int i = previousSlot + 45;
        currentSlot = i % 128;
        if (i % 2 == 0) {
            if (Build.VERSION.SDK_INT < 104) {
                return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
            }
        } else if (Build.VERSION.SDK_INT < 29) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        // getTelephonyManager can return null, and that case falls through to the NULL_OR_BLANK
        // failure.
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null) {
            currentSlot = (previousSlot + 23) % 128;
            // constructor_impl builds the inline value and box_impl wraps it in the boxed IntValue
            // the return type needs.
            return DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(telephonyManager.getSimSpecificCarrierId()));
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    /**
     * Holds no state. Its public constructor takes Kotlin's DefaultConstructorMarker only to call
     * the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
