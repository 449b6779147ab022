/*
 * Supplies Build.BOOTLOADER as a string device parameter and holds a static IDENTIFIER built when
 * the class loads. The static initializer sets the four key chars, computes a length, and runs
 * decode over a four-char literal before interning the result. initKeys must run first because
 * decode reads all four keys. getDeviceParameterResult boxes the string that
 * getDeviceParameterResult_GaL_DrQ reads and wraps.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.os.Build;
import android.text.AndroidCharacter;

import atd.cipher.PairCipherState;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Bootloader extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static char key2;
    private static char key0;
    private static char key1;
    private static char key3;
    private static int callCounter;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int callParity;

    static {
        callParity = 1;
        initKeys();
        // getMirror returns '0' (48) unchanged, so length is 52 - 48 = 4, the whole literal.
        int length = 52 - AndroidCharacter.getMirror('0');
        Object[] out = new Object[1];
        decode("\ua60f\u0777\udc84\u19cd", length, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        int step = callCounter + 45;
        callParity = step % 128;
        if (step % 2 == 0) {
            int unused = 14 / 0;
        }
    }

    static void initKeys() {
        key0 = '\u0749';
        key1 = '\u0196';
        key3 = '\ue449';
        key2 = '\u39e0';
    }

    // Decodes the string two chars at a time over 16 rounds into out[0]
    private static void decode(String encoded, int length, Object[] out) {
        Object source;
        if (encoded != null) {
            int step = decodeCounter + 39;
            decodeParity = step % 128;
            if (step % 2 == 0) {
                encoded.toCharArray();
                throw null;
            }
            source = encoded.toCharArray();
        } else {
            source = encoded;
        }
        char[] chars = (char[]) source;
        PairCipherState state = new PairCipherState();
        // Each pass reads chars[position] and chars[position + 1], so an odd-length input would
        // index past the end.
        char[] result = new char[chars.length];
        state.position = 0;
        char[] pair = new char[2];
        while (true) {
            int position = state.position;
            if (position >= chars.length) {
                break;
            }
            decodeParity = (decodeCounter + 121) % 128;
            pair[0] = chars[position];
            position++;
            pair[1] = chars[position];
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at 58224
            // - 16 * 40503 = -589824 in int arithmetic.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                decodeCounter = (decodeParity + 89) % 128;
                char second = pair[1];
                char first = pair[0];
                // pair[1] is updated first from pair[0], then pair[0] from the new pair[1]. Each
                // update mixes sum, a left shift by 4, an unsigned right shift by 5 and a key
                // through JSONExtensionsKt.c. The casts keep only the low 16 bits of each key XOR.
                char updated = JSONExtensionsKt.c(second, first + sum ^ (first << 4) + (char) (int) (key0 ^ 0xd03ebca401a9bc8eL),
                        first >>> 5, key1);
                pair[1] = updated;
                pair[0] = JSONExtensionsKt.c(pair[0],
                        updated + sum ^ (updated << 4) + (char) (int) (key2 ^ 0xd03ebca401a9bc8eL), updated >>> 5,
                        key3);
                sum -= 40503;
            }
            int position1 = state.position;
            result[position1] = pair[0];
            result[position1 + 1] = pair[1];
            // The loop ends only when state.position reaches chars.length, so it relies on
            // advancePairIndex to move position.
            ChallengeResultKt.advancePairIndex(state, state);
        }
        // Only the first length chars are kept, so length must not exceed the literal's length.
        out[0] = new String(result, 0, length);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int step = callParity + 59;
        callCounter = step % 128;
        if (step % 2 != 0) {
            DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
            throw null;
        }
        DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
        callCounter = (callParity + 103) % 128;
        return value;
    }

    /**
     * Reads Build.BOOTLOADER, throws NullPointerException via Intrinsics if it is null, and wraps
     * it with StringValue.constructor_impl.
     */
    protected final String getDeviceParameterResult_GaL_DrQ() {
        callCounter = (callParity + 109) % 128;
        String bootloader = Build.BOOTLOADER;
        Intrinsics.checkNotNullExpressionValue(bootloader, "");
        String value = DeviceParameterResult.Success.StringValue.constructor_impl(bootloader);
        callParity = (callCounter + 73) % 128;
        return value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
