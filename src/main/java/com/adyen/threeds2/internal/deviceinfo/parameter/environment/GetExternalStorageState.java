/*
 * Reports the primary shared storage state string as a device parameter. The static block sets
 * keyLong through initKey, derives a seed from TextUtils.getOffsetBefore, decodes IDENTIFIER from
 * a fixed string, and creates the Companion. getDeviceParameterResult calls
 * getDeviceParameterResult_GaL_DrQ, which reads Environment.getExternalStorageState and wraps it
 * as a StringValue, then boxes that value as a success result. Counters kept modulo 128 and shared
 * by these methods choose branches by their parity.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.environment;

import android.os.Environment;
import android.text.TextUtils;

import atd.strings.SeedState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetExternalStorageState extends DeviceParameter {
    private static int decodeStep;
    private static int decodeTurn = 1;
    private static int callTurn = 1;
    private static long keyLong;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int callStep;

    static {
        initKey();
        // getOffsetBefore returns 0 when the offset is 0, so the seed is 49429.
        int seed = 49429 - TextUtils.getOffsetBefore("", 0);
        Object[] out = new Object[1];
        decode("\u9391\u52f4\u11c8\ud0d6", seed, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        callStep = (callTurn + 113) % 128;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decode(String text, int seed, Object[] out) {
        // A null text passes through as null.
        decodeStep = (decodeTurn + 41) % 128;
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
        SeedState state = new SeedState();
        state.seed = seed;
        int length = chars.length;
        long[] scrambled = new long[length];
        state.index = 0;
        // The first pass stores one long per character, produced by helper p and combined with
        // keyLong; the second pass narrows each long to a char.
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            int step = decodeStep + 123;
            decodeTurn = step % 128;
            // The parity of step decides whether keyLong is combined with p's value by subtraction
            // or by XOR.
            if (step % 2 == 0) {
                scrambled[index] = HapticFeedbackEnabled.Companion.p(chars[index],
                        state, state) - (keyLong - -3134979179712583048L);
            } else {
                long value = HapticFeedbackEnabled.Companion.p(chars[index], state, state);
                scrambled[index] = keyLong ^ 0xd47e510bbefc6a78L ^ value;
            }
            // state.index is not assigned anywhere else inside this loop, so this call is the only
            // thing that can move it forward and end the loop.
            WebViewUserAgent.Companion.s(state, state);
        }
        char[] result = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            decodeStep = (decodeTurn + 99) % 128;
            // The cast keeps only the low 16 bits of each long.
            result[index] = (char) (int) scrambled[index];
            WebViewUserAgent.Companion.s(state, state);
        }
        out[0] = new String(result);
    }

    /**
     * keyLong is read only by decode, so initKey must run before decode in the static block.
     */
    static void initKey() {
        keyLong = -5291981116187805272L;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int step = callStep + 85;
        callTurn = step % 128;
        if (step % 2 == 0) {
            DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
            throw null;
        }
        DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
        callStep = (callTurn + 59) % 128;
        return value;
    }

    protected final String getDeviceParameterResult_GaL_DrQ() {
        callTurn = (callStep + 27) % 128;
        // Environment.getExternalStorageState returns the state of primary shared storage, for
        // example Environment.MEDIA_MOUNTED.
        String externalStorageState = Environment.getExternalStorageState();
        String value = DeviceParameterResult.Success.StringValue.constructor_impl(externalStorageState);
        int step = callStep + 119;
        callTurn = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Has no members; the marker constructor forwards to the private one, and the static block
     * uses it for the single instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
