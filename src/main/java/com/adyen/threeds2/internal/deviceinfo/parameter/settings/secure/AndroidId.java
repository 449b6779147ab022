/*
 * Reads an identifier from settings and returns it only if it passes a format check. A settings
 * key and a regular expression are each decoded with decodeString, which mixes key and state chars
 * with the masks from initDecodeTables. The value is returned as a string success only when it
 * fully matches the pattern and has the length that a counter's parity requires. Any other outcome
 * gives a NULL_OR_BLANK failure. Creating Companion in the static initializer runs Companion's
 * static block, which loads a native library, so a load failure surfaces while AndroidId is being
 * initialized.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import atd.decoding.CharCursor;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SecureSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class AndroidId extends DeviceParameter {
    private static int decodeSeed;
    private static int decodeStep = 1;
    /**
     * The three masks are each XORed with one 64-bit constant and folded into every output char.
     */
    private static char charMask;
    private static int intMask;
    private static long longMask;
    private static int callParity = 1;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int callCounter;
    private final Settings settings;

    static {
        // Must run before the first decode, which reads the masks.
        initDecodeTables();
        // combineMeasuredStates ORs its two arguments, so the shift is 0 here.
        int shift = View.combineMeasuredStates(0, 0);
        char mask = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 26855);
        Object[] result = new Object[1];
        decodeString("", shift, "", "\0\0\0\0", mask, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        callCounter = (callParity + 57) % 128;
    }

    public AndroidId(Application application, Settings settings, int i, DefaultConstructorMarker marker) {
        this(application, (i & 2) != 0 ? new SecureSettings(application) : settings);
    }

    // Decodes an obfuscated string into result[0] using a key and a four-char state.
    private static void decodeString(String keyText, int shift, String dataText, String stateText, char mask, Object[] result) {
        // The parity of decodeSeed + 15 gates the call: when the sum is even, throw null raises a
        // NullPointerException and nothing is decoded.
        int tick = decodeSeed + 15;
        decodeStep = tick % 128;
        if (tick % 2 == 0) {
            throw null;
        }
        char[] stateChars = (char[]) (stateText != null ? stateText.toCharArray() : stateText);
        Object data;
        if (dataText != null) {
            decodeSeed = (decodeStep + 125) % 128;
            data = dataText.toCharArray();
        } else {
            data = dataText;
        }
        char[] dataChars = (char[]) data;
        char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
        CharCursor cursor = new CharCursor();
        // Working copies of the key and state are made, because the loop below rewrites them in
        // place.
        int keyLength = keyChars.length;
        char[] keys = new char[keyLength];
        int stateLength = stateChars.length;
        char[] states = new char[stateLength];
        System.arraycopy(keyChars, 0, keys, 0, keyLength);
        System.arraycopy(stateChars, 0, states, 0, stateLength);
        // The caller's mask alters only the first key char, and the shift alters only the third
        // state char.
        keys[0] ^= mask;
        states[2] += (char) shift;
        int dataLength = dataChars.length;
        char[] out = new char[dataLength];
        cursor.index = 0;
        // For each position, the cursor yields two indices. Hardware.Companion.w sets cursor.value
        // from a key (times 32718) and a state char, mixChar rewrites one state entry, and the new
        // value replaces a key entry before being XORed into the output.
        while (cursor.index < dataLength) {
            int first = Headers.ContentTypeWithCharset.firstIndex(cursor);
            int second = InstallNonMarketApps.Companion.v(cursor);
            Hardware.Companion.w(cursor, keys[cursor.index % 4] * 32718, states[first]);
            states[second] = Density.Companion.mixChar(keys[second] * 32718, states[first]);
            char mixed = keys[second] = cursor.value;
            int index = cursor.index;
            // The XOR is evaluated as a long, and the casts keep only its low 16 bits as the
            // output char.
            out[index] = (char) (int) (mixed ^ dataChars[index] ^ (longMask ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (intMask ^ 0xdd32f8b4d99836c7L)
                    ^ (char) (int) (charMask ^ 0xdd32f8b4d99836c7L));
            cursor.index = index + 1;
        }
        String decoded = new String(out);
        decodeSeed = (decodeStep + 71) % 128;
        result[0] = decoded;
    }

    /**
     * Kotlin Regex.matches requires the whole string to match the decoded pattern. After that, the
     * parity of callParity + 19 picks the required length: when callParity is 1, the sum 20 is
     * even and the length must be 16, otherwise 96.
     */
    private static boolean isWellFormed(String str) {
        int shift = TextUtils.getOffsetAfter("", 0);
        char mask = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] result = new Object[1];
        decodeString("", shift, "", "\0\0\0\0", mask, result);
        String pattern = ((String) result[0]).intern();
        if (new Regex(pattern).matches(str)) {
            int i = callParity + 19;
            callCounter = i % 128;
            int parity = i % 2;
            int length = str.length();
            if (parity != 0 ? length == 96 : length == 16) {
                callParity = (callCounter + 35) % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * These three values are the only decode inputs not passed as arguments.
     */
    static void initDecodeTables() {
        intMask = -644335929;
        charMask = '\uf6c7';
        longMask = -2507668586863511865L;
    }

    @Override // com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
    public final DeviceParameterResult getDeviceParameterResult() {
        callCounter = (callParity + 107) % 128;
        Settings settings = this.settings;
        // The shift and mask here come from the high bits of a tap timeout and the thread id.
        int shift = ViewConfiguration.getJumpTapTimeout() >> 16;
        char mask = (char) (android.os.Process.myTid() >> 22);
        Object[] result = new Object[1];
        decodeString("", shift, "", "\0\0\0\0", mask, result);
        String str = settings.get(((String) result[0]).intern());
        if (str != null) {
            // A value that fails the format check is handled exactly like an absent one.
            if (!isWellFormed(str)) {
                str = null;
            }
            if (str != null) {
                DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(str));
                callCounter = (callParity + 21) % 128;
                return value;
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public AndroidId(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    /**
     * Its static block loads a native library the first time the class is initialized, and that
     * library backs the native method l.
     */
    public static final class Companion {
        static {
            System.loadLibrary("");
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static native int l(int first, int second);
    }
}
