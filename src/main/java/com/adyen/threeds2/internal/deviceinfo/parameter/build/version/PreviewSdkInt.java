/*
 * Reports the device's preview SDK level as a device parameter, and when the class loads it builds
 * the IDENTIFIER string that names that parameter. The static initializer first fills the key
 * fields and byteData through initKeys. It then passes five values, built from constants and
 * platform calls, to decodeString, which writes its result into a one-slot array that is interned
 * into IDENTIFIER. getDeviceParameterResult reads Build.VERSION.PREVIEW_SDK_INT on API 23 and
 * above and returns a Failure below that. The static counters are shared by all these methods and
 * change on every call.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build.version;

import android.os.Build;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import atd.decoder.CharDecoderState;

import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreviewSdkInt extends DeviceParameter {
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static byte[] byteData;
    private static int keyA;
    private static int keyB;
    private static int keyC;
    private static short[] shortData;
    /**
     * These are shared counters, and every update keeps them in 0..127. decodeString picks some
     * branches by their parity, so the path taken depends on how many calls ran before.
     */
    private static int stateIndexA = 1;
    private static int stateIndexB;
    private static int flagState;
    private static int flagStateB;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int encodedLength, byte xorMask, int encodedOffset, int encodedFirst, short addend, Object[] out) {
        // The result is built in builder. If charCount never becomes positive, no char is appended
        // and out[0] receives an empty string.
        CharDecoderState state = new CharDecoderState();
        StringBuilder builder = new StringBuilder();
        // charCount starts as unmask(encodedLength, keyC). The value -1 means the real count is
        // stored in the data: lengthFromData becomes 1, which also moves the start position up by
        // one later.
        int charCount = AndroidId.Companion.l(encodedLength, keyC);
        int lengthFromData;
        if (charCount == -1) {
            stateIndexB = (stateIndexA + 13) % 128;
            lengthFromData = 1;
        } else {
            lengthFromData = 0;
        }
        if (lengthFromData != 0) {
            int counter = stateIndexB + 7;
            stateIndexA = counter % 128;
            byte[] decodedBytes;
            decode: {
                if (counter % 2 == 0) {
                    decodedBytes = byteData;
                    int unused = 25 / 0;
                    if (decodedBytes == null) {
                        break decode;
                    }
                } else {
                    decodedBytes = byteData;
                    if (decodedBytes == null) {
                        break decode;
                    }
                }
                // Builds a copy of byteData with every byte passed through unmaskByte. The copy
                // only decides below whether the byte path applies, because the count itself is
                // read from byteData directly.
                int dataLength = decodedBytes.length;
                byte[] bytes = new byte[dataLength];
                int j = 0;
                while (j < dataLength) {
                    int step = stateIndexA + 11;
                    stateIndexB = step % 128;
                    if (step % 2 != 0) {
                        bytes[j] = Request.Builder.n(decodedBytes[j]);
                        j--;
                        continue;
                    }
                    bytes[j] = Request.Builder.n(decodedBytes[j]);
                    j++;
                }
                decodedBytes = bytes;
            }
            // The length is read from the encoded data itself
            if (decodedBytes != null) {
                // The XOR with the long constant is narrowed to a byte, so only its low eight bits
                // reach the element. The byte cast on the sum keeps charCount within -128..127,
                // and a result of 0 or less leaves the string empty.
                charCount = (byte) ((byte) (int) (byteData[AndroidId.Companion.l(encodedOffset, keyA)]
                        ^ 0x22a72a72832e1589L) + (int) (keyC ^ 0x22a72a72832e1589L));
            } else {
                // Uses the same rule over shortData. Here the short cast keeps the count within
                // 16-bit range, and the index is offset by the keyA term instead of going through
                // unmask.
                charCount = (short) ((short) (int) (shortData[encodedOffset + (int) (keyA ^ 0x22a72a72832e1589L)]
                        ^ 0x22a72a72832e1589L) + (int) (keyC ^ 0x22a72a72832e1589L));
            }
        }
        if (charCount > 0) {
            // Computes the start index. For example, encodedOffset 10, charCount 4 and a key term
            // of 5 give 17, plus one when the count came from the data. The loop then reads
            // downward through 17, 16 and 15, consuming charCount - 1 elements.
            int start = encodedOffset + charCount - 2 + (int) (keyA ^ 0x22a72a72832e1589L);
            int extra;
            if (lengthFromData != 0) {
                stateIndexA = (stateIndexB + 41) % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            // The first char comes from decodeFirstChar, which receives state, encodedFirst, keyB
            // and builder. It must run before the loop, because every later char is built on
            // state.previous.
            state.position = start + extra;
            ((StringBuilder) JsonWebKey.k(state, encodedFirst, keyB, builder))
                    .append(state.current);
            state.previous = state.current;
            // This XORed copy of byteData only decides useBytes. The loop below reads byteData
            // itself and applies the same XOR to each element.
            byte[] decodedBytes = byteData;
            if (decodedBytes != null) {
                int counter = stateIndexA + 41;
                stateIndexB = counter % 128;
                int dataLength;
                byte[] bytes;
                int j;
                if (counter % 2 != 0) {
                    dataLength = decodedBytes.length;
                    bytes = new byte[dataLength];
                    j = 1;
                } else {
                    dataLength = decodedBytes.length;
                    bytes = new byte[dataLength];
                    j = 0;
                }
                for (; j < dataLength; j++) {
                    stateIndexA = (stateIndexB + 67) % 128;
                    bytes[j] = (byte) (int) (decodedBytes[j] ^ 0x22a72a72832e1589L);
                }
                decodedBytes = bytes;
            }
            int useBytes = decodedBytes != null ? 1 : 0;
            // Each further char is derived from the previous one, reading the data backwards
            state.index = 1;
            while (state.index < charCount) {
                if (useBytes != 0) {
                    // Each step post-decrements position. The sum value + addend is cut to a byte
                    // before the XOR, so 120 + 10 wraps to -126, and the char cast then wraps the
                    // total modulo 65536. Example: previous 97, value 3, addend 2 and xorMask 1
                    // give (5 ^ 1) = 4, so the next char is 101.
                    byte value = (byte) (int) (byteData[state.position--] ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous + ((byte) (value + addend) ^ xorMask));
                } else {
                    short value = (short) (int) (shortData[state.position--] ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous + ((short) (value + addend) ^ xorMask));
                    stateIndexA = (stateIndexB + 45) % 128;
                }
                builder.append(state.current);
                state.previous = state.current;
                state.index++;
            }
        }
        out[0] = builder.toString();
    }

    // Sets the keys and data used by decodeString.
    static void initKeys() {
        // These values must be set before decodeString runs, since it reads all three keys and
        // byteData. That is why the static initializer calls this method first.
        keyA = 1919237258;
        keyB = 624343971;
        byteData = new byte[]{-23, 15, -26, -119};
        keyC = -2094131755;
    }

    static {
        flagState = 1;
        initKeys();
        // Each argument is a constant offset by the result of a platform call on fixed inputs, so
        // all five values are computed while the class loads.
        int encodedLength = -88 - View.resolveSize(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte xorMask = (byte) (19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int encodedOffset = 246732541 - View.resolveSizeAndState(0, 0, 0);
        int encodedFirst = 1508332055 - KeyEvent.keyCodeFromString("");
        float complexToFloat = TypedValue.complexToFloat(0);
        short addend = (short) (-114 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        Object[] result = new Object[1];
        decodeString(encodedLength, xorMask, encodedOffset, encodedFirst, addend, result);
        // decodeString runs once per class load, and intern makes IDENTIFIER the same instance as
        // any equal interned string.
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int counter = flagStateB + 43;
        flagState = counter % 128;
        if (counter % 2 == 0) {
            int unused = 68 / 0;
        }
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        flagStateB = (flagState + 67) % 128;
        // Build.VERSION.PREVIEW_SDK_INT exists only from API 23, so older devices get a Failure
        // with reason UNSUPPORTED_OR_DEPRECATED instead of a value.
        if (Build.VERSION.SDK_INT < 23) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        // The raw int goes through constructor_impl and is then boxed with box_impl into an
        // IntValue Success.
        DeviceParameterResult.Success.IntValue intValue = DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(Build.VERSION.PREVIEW_SDK_INT));
        int counter = flagStateB + 81;
        flagState = counter % 128;
        if (counter % 2 == 0) {
            int unused = 4 / 0;
        }
        return intValue;
    }
}
