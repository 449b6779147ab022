package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.graphics.Color;

import atd.decoding.DecodeCursor;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Always reports the parameter as unsupported.
 */
public final class SysPropSettingVersion extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int flowParity = 1;
    private static char key1;
    private static char key0;
    private static char key2;
    private static char key3;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int flowCounter;

    static {
        initKeys();
        int length = Color.argb(0, 0, 0, 0) + 4;
        Object[] out = new Object[1];
        decode("", length, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        int tick = flowParity + 89;
        flowCounter = tick % 128;
        if (tick % 2 != 0) {
            throw null;
        }
    }

    // Deciphers the packed string two chars at a time and stores the first length chars in out[0].
    private static void decode(String text, int length, Object[] out) {
        int tick = decodeCounter + 107;
        decodeParity = tick % 128;
        if (tick % 2 == 0) {
            throw null;
        }
        char[] chars = text != null ? text.toCharArray() : null;
        DecodeCursor cursor = new DecodeCursor();
        char[] result = new char[chars.length];
        cursor.index = 0;
        char[] block = new char[2];
        while (true) {
            int index = cursor.index;
            if (index >= chars.length) {
                break;
            }
            block[0] = chars[index];
            index++;
            block[1] = chars[index];
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                decodeParity = (decodeCounter + 49) % 128;
                char right = block[1];
                char left = block[0];
                char mixed = JSONExtensionsKt.c(right, left + sum ^ (left << 4) + (char) (int) (key0 ^ 0xd03ebca401a9bc8eL),
                        left >>> 5, key1);
                block[1] = mixed;
                block[0] = JSONExtensionsKt.c(block[0],
                        mixed + sum ^ (mixed << 4) + (char) (int) (key2 ^ 0xd03ebca401a9bc8eL), mixed >>> 5,
                        key3);
                sum -= 40503;
            }
            int position = cursor.index;
            result[position] = block[0];
            result[position + 1] = block[1];
            ChallengeResultKt.advanceBlock(cursor, cursor);
        }
        out[0] = new String(result, 0, length);
    }

    static void initKeys() {
        key0 = '\u4c17';
        key1 = '\u425d';
        key3 = '\u811e';
        key2 = '\uf596';
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int tick = flowCounter + 29;
        flowParity = tick % 128;
        if (tick % 2 == 0) {
            unsupportedFailure();
            throw null;
        }
        DeviceParameterResult.Failure failure = unsupportedFailure();
        flowCounter = (flowParity + 43) % 128;
        return failure;
    }

    protected final DeviceParameterResult.Failure unsupportedFailure() {
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        flowCounter = (flowParity + 63) % 128;
        return failure;
    }

    public static final class Companion {
        static {
            System.loadLibrary("");
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static native void e(Object target, Object source);
    }
}
