/*
 * Reports the device's supported 32-bit ABIs as a list-valued device parameter, or NULL_OR_BLANK
 * when the platform gives no array. At class load, initIds sets three key constants, and then
 * decode builds IDENTIFIER. To do this, decode XORs each input char with a running key that helper
 * calls on a shared CipherState derive from the key chars and the seed chars. Every decoded char
 * is also XORed with the three constants, each folded with the same 64-bit value.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import kotlin.collections.ArraysKt;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import atd.b.CipherState;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Supported32BitAbis extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    /**
     * keyChar, keyInt and keyLong are set only in initIds and are read in every iteration of
     * decode's loop.
     */
    private static char keyChar;
    private static int flowCounterNext;
    private static int keyInt;
    private static long keyLong;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int flowCounter;

    static {
        flowCounter = 1;
        initIds();
        int offset = TextUtils.indexOf("", "", 0, 0);
        // Color.rgb(0, 0, 0) returns 0xFF000000 (-16777216), so mask becomes 25208, which is
        // 0x6278 and fits a char exactly.
        char mask = (char) (Color.rgb(0, 0, 0) + 16802424);
        Object[] out = new Object[1];
        decode("\u87df\u5d1f\u786a\ua562", offset, "\ub161\u7819\u830d\ua1a6", "\0\0\0\0", mask, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        flowCounter = (flowCounterNext + 79) % 128;
    }

    // Decodes an obfuscated string with a key stream derived from the key chars and seed, storing it in out[0].
    private static void decode(String keySource, int offset, String input, String seedSource, char mask, Object[] out) {
        Object seedValue;
        if (seedSource != null) {
            seedValue = seedSource.toCharArray();
            decodeCounter = (decodeCounterNext + 99) % 128;
        } else {
            seedValue = seedSource;
        }
        char[] seed = (char[]) seedValue;
        char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
        char[] keyChars = (char[]) (keySource != null ? keySource.toCharArray() : keySource);
        CipherState state = new CipherState();
        // keyChars and seed are copied first, so the loop can overwrite key and seed slots without
        // changing the arrays built from the arguments.
        int length = keyChars.length;
        char[] keys = new char[length];
        int seedLength = seed.length;
        char[] seeds = new char[seedLength];
        System.arraycopy(keyChars, 0, keys, 0, length);
        System.arraycopy(seed, 0, seeds, 0, seedLength);
        // mask changes only the first key slot and offset only the third seed slot; keys are later
        // indexed modulo 4, so the key string needs at least four chars.
        keys[0] ^= mask;
        seeds[2] += (char) offset;
        int inputLength = inputChars.length;
        char[] decoded = new char[inputLength];
        state.index = 0;
        while (state.index < inputLength) {
            // The primary and secondary slots come from the cipher state at each step; the seed at
            // primary feeds both mixing calls.
            int primary = Headers.ContentTypeWithCharset.primarySlot(state);
            int secondary = InstallNonMarketApps.Companion.v(state);
            Hardware.Companion.w(state, keys[state.index % 4] * 32718, seeds[primary]);
            seeds[secondary] = Density.Companion.mixKey(keys[secondary] * 32718, seeds[primary]);
            // The value that the mixing calls leave in state.value is written back into
            // keys[secondary], so each later position uses an updated key.
            char current = keys[secondary] = state.value;
            int index = state.index;
            // The three constants are each XORed with the same 64-bit value, and the final char
            // cast keeps only the low 16 bits of the combined result.
            decoded[index] = (char) (int) (current ^ inputChars[index] ^ (keyLong ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (keyInt ^ 0xdd32f8b4d99836c7L)
                    ^ (char) (int) (keyChar ^ 0xdd32f8b4d99836c7L));
            state.index = index + 1;
        }
        String result = new String(decoded);
        decodeCounterNext = (decodeCounter + 77) % 128;
        out[0] = result;
    }

    static void initIds() {
        keyInt = -644335929;
        keyChar = '\u9fee';
        keyLong = -2507668586863511865L;
    }

    @Override // com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
    public final DeviceParameterResult getDeviceParameterResult() {
        String[] strArr = Build.SUPPORTED_32_BIT_ABIS;
        // Only a null array leads to the failure; an empty array still yields a success holding an
        // empty list.
        if (strArr != null) {
            flowCounter = (flowCounterNext + 11) % 128;
            List list = ArraysKt.toList(strArr);
            if (list != null) {
                return DeviceParameterResult.Success.StringsListValue.box_impl(DeviceParameterResult.Success.StringsListValue.constructor_impl(list));
            }
        }
        // Reached only when the array or its list conversion is null.
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        flowCounter = (flowCounterNext + 5) % 128;
        return failure;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
