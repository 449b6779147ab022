/*
 * Answers whether the device supports the 5 GHz Wi-Fi band. It looks up a system service whose
 * name decodeString rebuilds, and calls is5GHzBandSupported when that service is a WifiManager;
 * otherwise it returns null. decodeString accepts the encoded text as ISO-8859-1 bytes, as chars
 * or as int codes. It maps each item through a transformed copy of table and subtracts a keyed
 * shift. useBytes starts true and nothing in this class clears it, so the byte form is the one
 * taken.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import decoder.state.CharTableState;

import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.SysPropSettingVersion;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.BluetoothDiscoverabilityTimeout;

import kotlin.jvm.internal.Intrinsics;

public final class FiveGhzBandWifiFeatureSupport implements WifiFeatureSupport {

    private static int opIndexA;

    private static int opIndexB = 1;

    private static int stateOffset;

    /**
     * Checked before useChars; when true, decodeString decodes the bytes of str2 and ignores str
     * and ints.
     */
    private static boolean useBytes = true;

    /**
     * Passed to Locale.Companion.d to produce the shift subtracted from each looked-up table
     * character.
     */
    private static int keyInt = 1523419901;

    private static boolean useChars = true;

    private static int stateCounter = 1;

    /**
     * Alphabet indexed by each input item plus offset, so indices must fall between 0 and 2. Each
     * entry is mapped through BluetoothDiscoverabilityTimeout.Companion.a before use.
     */
    private static char[] table = {'\u8a6a', '\u8a64', '\u8a9b'};

    private final Application application;

    public FiveGhzBandWifiFeatureSupport(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    // Decodes an obfuscated string into result[0], from bytes, chars or code points.
    private static void decodeString(int[] ints, int offset, String str, String str2, Object[] result) {
        // Everything runs inside one try, so any exception leaves through rethrow unchanged rather
        // than wrapped. This includes the checked UnsupportedEncodingException that getBytes
        // declares.
        try {
            Object bytesValue = str2;
            Object charsValue = str;
            int state = opIndexA;
            opIndexB = (state + 57) % 128;
            if (str2 != null) {
                state += 41;
                opIndexB = state % 128;
                // ISO-8859-1 maps each char from U+0000 to U+00FF to one byte, so the byte count
                // equals the string length. Java bytes are signed, so chars from U+0080 up become
                // negative values before offset is added.
                bytesValue = str2.getBytes("ISO-8859-1");
            }
            byte[] bs = (byte[]) bytesValue;
            if (str != null) {
                int nextState = opIndexA + 23;
                opIndexB = nextState % 128;
                if (nextState % 2 == 0) {
                    charsValue = str.toCharArray();
                    int unused = 9 / 0;
                } else {
                    charsValue = str.toCharArray();
                }
            }
            char[] cArray = (char[]) charsValue;
            CharTableState decoder = new CharTableState();
            // The table is copied and transformed on each call, so the static table itself never
            // changes.
            char[] alphabet = table;
            if (alphabet != null) {
                int length = alphabet.length;
                char[] transformed = new char[length];
                int i = 0;
                while (i < length) {
                    transformed[i] = ((BluetoothDiscoverabilityTimeout.Companion) null).a(alphabet[i]);
                    i++;
                    opIndexA = (opIndexB + 119) % 128;
                }
                alphabet = transformed;
            }
            int shift = Locale.Companion.d(FiveGhzBandWifiFeatureSupport.keyInt);
            if (useBytes) {
                // out has one slot per input byte, and decoder.length records that count for the
                // loop bound.
                char[] out = new char[decoder.length = bs.length];
                decoder.index = 0;
                while (true) {
                    int position = decoder.index;
                    int last = decoder.length;
                    if (position >= last) {
                        break;
                    }
                    // last-- only forms the reverse index; decoder.length itself is unchanged.
                    // SysPropSettingVersion.Companion.e must advance decoder.index for the loop to
                    // end.
                    last--;
                    // The bytes are read in reverse: for length 4, positions 0, 1, 2, 3 read
                    // bs[3], bs[2], bs[1], bs[0]. Each byte plus offset indexes the alphabet, and
                    // shift is subtracted from the result.
                    out[position] = (char) (alphabet[bs[last - position] + offset] - shift);
                    ((SysPropSettingVersion.Companion) null).e(decoder, decoder);
                }
                result[0] = new String(out);
                return;
            }
            // Char form, reached only when useBytes is false; it reads the chars of str.
            if (useChars) {
                char[] out = new char[decoder.length = cArray.length];
                decoder.index = 0;
                while (true) {
                    int position = decoder.index;
                    int last = decoder.length;
                    if (position >= last) {
                        break;
                    }
                    int nextState = opIndexB + 105;
                    opIndexA = nextState % 128;
                    if (nextState % 2 != 0) {
                        out[position] = (char) (alphabet[cArray[last >> position] >>> offset] / shift);
                    } else {
                        last--;
                        out[position] = (char) (alphabet[cArray[last - position] - offset] - shift);
                    }
                    ((SysPropSettingVersion.Companion) null).e(decoder, decoder);
                }
                result[0] = new String(out);
                return;
            }
            // Int form, the fallback when both flags are false. Unlike the other loops, it
            // advances decoder.index directly.
            char[] out = new char[decoder.length = ints.length];
            decoder.index = 0;
            while (true) {
                int position = decoder.index;
                int last = decoder.length;
                if (position >= last) {
                    break;
                }
                last--;
                out[position] = (char) (alphabet[ints[last - position] - offset] - shift);
                position++;
                decoder.index = position;
            }
            result[0] = new String(out);
        } catch (Throwable thrown) {
            // The generic throws clause of rethrow lets the original Throwable propagate without
            // being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Boolean isSupported() {
        Context context = this.application;
        // indexOf on an empty string returns -1, so offset is 127.
        int offset = TextUtils.indexOf("", '0') + 128;
        Object[] result = new Object[1];
        // Only str2 is supplied; ints and str are not read on the byte path.
        decodeString(null, offset, null, "\u0082\u0083\u0082\u0081", result);
        Object systemService = context.getSystemService(((String) result[0]).intern());
        WifiManager wifiManager;
        // A null service also fails instanceof and leads to the null return.
        if (!(systemService instanceof WifiManager)) {
            wifiManager = null;
        } else {
            stateCounter = (stateOffset + 43) % 128;
            wifiManager = (WifiManager) systemService;
        }
        if (wifiManager != null) {
            int state = stateOffset + 85;
            stateCounter = state % 128;
            int parity = state % 2;
            // The primitive answer is autoboxed, so a WifiManager always yields a non-null
            // Boolean.
            Boolean supported = wifiManager.is5GHzBandSupported();
            if (parity == 0) {
                int unused = 67 / 0;
            }
            int nextState = stateCounter + 71;
            stateOffset = nextState % 128;
            if (nextState % 2 != 0) {
                int unused = 58 / 0;
            }
            return supported;
        }
        return null;
    }

    /**
     * Throws its argument as the unchecked type parameter T. The RuntimeException return type only
     * lets callers write throw rethrow(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
