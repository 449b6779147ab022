/*
 * Reports the SIM serial number as a device parameter. readSimSerialNumber asks the
 * TelephonyManager for the serial, and getDeviceParameterResult maps the outcome: a boxed
 * StringValue for any non-null serial, NULL_OR_BLANK for a null manager or serial, and
 * MISSING_PERMISSION for a SecurityException. The static initializer runs initKeys, then decode,
 * whose key and state arrays change with every char, to build the interned IDENTIFIER. flowSeed
 * and flowCounter are shared by the static initializer, readSimSerialNumber and
 * getDeviceParameterResult.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.annotation.SuppressLint;
import android.app.Application;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewConfiguration;

import atd.cipher.StreamDecodeCursor;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;

public final class SimSerialNumber extends TelephonyDeviceParameter {
    // State counters of the string decoder
    private static int cipherCounter;
    private static int cipherSeed = 1;
    private static char charKey;
    // State counters of the control flow
    private static int flowCounter;
    private static long longKey;
    private static int intKey;
    public static final String IDENTIFIER;
    public static final Companion companion;
    private static int flowSeed;

    static {
        flowSeed = 1;
        initKeys();
        // A measure spec of 0 is MeasureSpec.UNSPECIFIED, so getDefaultSize returns the size
        // passed in. That makes shift 0, which leaves mixState[2] unchanged.
        int defaultSize = View.getDefaultSize(0, 0);
        // Long-press timeouts below 65536 shift to 0, leaving a seed of 28671.
        char seed = (char) (28671 - (ViewConfiguration.getLongPressTimeout() >> 16));
        Object[] result = new Object[1];
        // By parameter order, the first literal is the key, the third is the data to decode and
        // the all-zero one is the starting state.
        decode("\u5499\u022b\uff59\u076f", defaultSize, "\u2af4\ub15b\u94ff\ua16a", "\0\0\0\0", seed, result);
        IDENTIFIER = ((String) result[0]).intern();
        companion = new Companion(null);
        int i = flowCounter + 109;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int trap = 86 / 0;
        }
    }

    public SimSerialNumber(Application application) {
        super(application, null, 2, null);
    }

    static void initKeys() {
        intKey = 1683595209;
        charKey = '\u36c7';
        longKey = -2507668586863511865L;
    }

    /**
     * getSimSerialNumber can throw SecurityException when the app lacks the required phone
     * permission. This method does not catch it; getDeviceParameterResult does.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String readSimSerialNumber(TelephonyManager telephonyManager) {
        int i = flowCounter + 75;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            telephonyManager.getSimSerialNumber();
            throw null;
        }
        String simSerialNumber = telephonyManager.getSimSerialNumber();
        int check = flowCounter + 15;
        flowSeed = check % 128;
        if (check % 2 == 0) {
            int trap = 23 / 0;
        }
        return simSerialNumber;
    }

    // Decodes input with a keyed stream into result[0]
    private static void decode(String keyText, int shift, String input, String stateText, char seed, Object[] result) {
        int i = cipherSeed + 123;
        int counter = i % 128;
        cipherCounter = counter;
        if (i % 2 != 0) {
            throw null;
        }
        Object stateSource;
        if (stateText != null) {
            counter += 3;
            cipherSeed = counter % 128;
            stateSource = stateText.toCharArray();
        } else {
            stateSource = stateText;
        }
        char[] stateChars = (char[]) stateSource;
        Object inputSource;
        if (input != null) {
            cipherSeed = (cipherCounter + 43) % 128;
            inputSource = input.toCharArray();
            cipherCounter = (cipherSeed + 45) % 128;
        } else {
            inputSource = input;
        }
        char[] inputChars = (char[]) inputSource;
        char[] keySource = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
        StreamDecodeCursor cursor = new StreamDecodeCursor();
        // key and mixState are working copies, so the per-char updates below never alter the
        // source arrays.
        int keyLength = keySource.length;
        char[] key = new char[keyLength];
        int stateLength = stateChars.length;
        char[] mixState = new char[stateLength];
        System.arraycopy(keySource, 0, key, 0, keyLength);
        System.arraycopy(stateChars, 0, mixState, 0, stateLength);
        // Both adjustments happen before any char is decoded. mixState needs at least three chars,
        // and key needs at least four because key[cursor.offset % 4] cycles through indexes 0 to
        // 3.
        key[0] ^= seed;
        mixState[2] += (char) shift;
        int length = inputChars.length;
        char[] decoded = new char[length];
        cursor.offset = 0;
        // Each step gets stateIndex and keyIndex through calls on the cursor, stores a new
        // mixState[keyIndex], and writes cursor.feedback back into key[keyIndex]. Because key and
        // mixState carry over between steps, chars must be decoded in order from offset 0.
        while (cursor.offset < length) {
            int stateIndex = Headers.ContentTypeWithCharset.nextStateIndex(cursor);
            int keyIndex = InstallNonMarketApps.Companion.v(cursor);
            Hardware.Companion.w(cursor, key[cursor.offset % 4] * 32718, mixState[stateIndex]);
            mixState[keyIndex] = Density.Companion.combine(key[keyIndex] * 32718, mixState[stateIndex]);
            char feedback = key[keyIndex] = cursor.feedback;
            int position = cursor.offset;
            // The three key fields are each XORed with the same 64-bit mask. The whole long is
            // narrowed to a char at the end, so only the low 16 bits of each term reach the
            // output.
            decoded[position] = (char) (int) (feedback ^ inputChars[position] ^ (longKey ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (intKey ^ 0xdd32f8b4d99836c7L) ^ (char) (int) (charKey ^ 0xdd32f8b4d99836c7L));
            cursor.offset = position + 1;
        }
        result[0] = new String(decoded);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int i = flowSeed + 25;
        flowCounter = i % 128;
        try {
            TelephonyManager telephonyManager;
            if (i % 2 == 0) {
                telephonyManager = getTelephonyManager();
            } else {
                telephonyManager = getTelephonyManager();
                int trap = 11 / 0;
            }
            if (telephonyManager == null) {
                return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
            }
            String str = readSimSerialNumber(telephonyManager);
            // Only null counts as missing; an empty serial is still returned as a success.
            if (str == null) {
                return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
            }
            flowCounter = (flowSeed + 31) % 128;
            return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(str));
        } catch (SecurityException unused) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
