/*
 * Supplies Build.DEVICE as a string device parameter and holds a static IDENTIFIER built when the
 * class loads. The static initializer loads longKey and encodedChars and derives a seed, length
 * and start from platform values. It then runs decode, which maps each selected char through two
 * helper calls into a long and keeps its low 16 bits. initKeys must run before decode, since
 * decode reads both fields.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import atd.cipher.LongCipherState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Device extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int callCounter = 1;
    private static char[] encodedChars;
    private static long longKey;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int callParity;

    static {
        initKeys();
        // For a key repeat delay below 65536 ms the shift gives a seed of 0.
        char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction with data 0 and base 0 gives 0.0, so its sign is 0 and the length is
        // 4.
        int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4;
        // As with the seed, a long press timeout below 65536 ms gives start 0, so decode reads
        // encodedChars[0..3].
        int start = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] out = new Object[1];
        decode(seed, length, start, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        int step = callCounter + 7;
        callParity = step % 128;
        if (step % 2 != 0) {
            int unused = 90 / 0;
        }
    }

    // Decodes length chars of encodedChars from start into out[0]
    private static void decode(char seed, int length, int start, Object[] out) {
        LongCipherState state = new LongCipherState();
        // start + length must stay within the four entries of encodedChars, or the read throws
        // ArrayIndexOutOfBoundsException.
        long[] decoded = new long[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            // Each char passes through i, then through Radio.Companion.j with its index, longKey
            // and seed. Both loops end only when ContentEncryptionKey.m moves state.index to
            // length.
            decoded[index] = Radio.Companion.j(((MuteStreamsAffected.Companion) null)
                    .i(encodedChars[start + index]), state.index, longKey, seed);
            ContentEncryptionKey.m(state, state);
        }
        char[] result = new char[length];
        state.index = 0;
        int step = decodeParity + 65;
        while (true) {
            decodeCounter = step % 128;
            int index = state.index;
            if (index >= length) {
                break;
            }
            // Casting to int and then to char keeps the low 16 bits of each decoded long.
            result[index] = (char) (int) decoded[index];
            ContentEncryptionKey.m(state, state);
            step = decodeParity + 71;
        }
        out[0] = new String(result);
    }

    static void initKeys() {
        longKey = -3485725473052876340L;
        encodedChars = new char[]{'\u8f3d', '\u21fc', '\ud228', '\u8359'};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        callCounter = (callParity + 89) % 128;
        DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
        callCounter = (callParity + 77) % 128;
        return value;
    }

    /**
     * Reads Build.DEVICE, throws NullPointerException via Intrinsics if it is null, and wraps it
     * with StringValue.constructor_impl.
     */
    protected final String getDeviceParameterResult_GaL_DrQ() {
        int step = callParity + 11;
        callCounter = step % 128;
        if (step % 2 == 0) {
            String device = Build.DEVICE;
            Intrinsics.checkNotNullExpressionValue(device, "");
            DeviceParameterResult.Success.StringValue.constructor_impl(device);
            throw null;
        }
        String device = Build.DEVICE;
        Intrinsics.checkNotNullExpressionValue(device, "");
        return DeviceParameterResult.Success.StringValue.constructor_impl(device);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
