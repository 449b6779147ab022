/*
 * Reports Build.VERSION.SECURITY_PATCH as a string device parameter and builds its IDENTIFIER when
 * the class loads. The static initializer calls initKeys, then feeds decodeString five values
 * built from constants and platform calls. decodeString works out the char count, produces the
 * first char with decodeFirstChar and each later char from the one before, and returns the string
 * through a one-slot array. getDeviceParameterResult returns a Failure below API 23 and otherwise
 * wraps the patch string.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build.version;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import atd.decoder.CharDecoderState;

import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SecurityPatch extends DeviceParameter {
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static byte[] byteData;
    private static int keyA;
    private static int keyB;
    private static int keyC;
    private static short[] shortData;
    /**
     * These are shared counters kept in 0..127, and decodeString picks branches by their parity.
     * They change on every call to decodeString and getDeviceParameterResult.
     */
    private static int stateIndexA = 1;
    private static int stateIndexB;
    private static int stateValue;
    private static int flagStateB = 1;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int encodedLength, byte xorMask, int encodedOffset, int encodedFirst, short addend, Object[] out) {
        CharDecoderState state = new CharDecoderState();
        StringBuilder builder = new StringBuilder();
        // keyC unmasks encodedLength, and the value -1 means the count is stored in the data.
        // Unlike PreviewSdkInt, keyB offsets the data indices here and keyA goes to
        // decodeFirstChar.
        int charCount = AndroidId.Companion.l(encodedLength, keyC);
        int lengthFromData;
        if (charCount == -1) {
            stateIndexB = (stateIndexA + 53) % 128;
            lengthFromData = 1;
        } else {
            lengthFromData = 0;
        }
        if (lengthFromData != 0) {
            int counter = stateIndexA + 99;
            stateIndexB = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            byte[] decodedBytes = byteData;
            if (decodedBytes != null) {
                // Every byte of byteData passes through unmaskByte into a fresh array. That array
                // only tells whether the byte path applies.
                int dataLength = decodedBytes.length;
                byte[] bytes = new byte[dataLength];
                for (int j = 0; j < dataLength; j++) {
                    bytes[j] = Request.Builder.n(decodedBytes[j]);
                }
                decodedBytes = bytes;
            }
            // The length is read from the encoded data itself
            if (decodedBytes != null) {
                // The parity of step picks one of two formulas over byteData. Both are indexed by
                // unmask(encodedOffset, keyB) and both are cut to a byte, so charCount stays
                // within -128..127.
                int step = stateIndexA + 57;
                stateIndexB = step % 128;
                charCount = (byte) (step % 2 != 0
                        ? (byte) (int) (byteData[AndroidId.Companion.l(encodedOffset,
                        keyB)] * 2497011189715703177L)
                        - (int) (keyC - 2497011189715703177L)
                        : (byte) (int) (byteData[AndroidId.Companion.l(encodedOffset,
                        keyB)] ^ 0x22a72a72832e1589L) + (int) (keyC ^ 0x22a72a72832e1589L));
            } else {
                // Uses the short path, indexed by encodedOffset plus the keyB term. The short cast
                // keeps the count within 16-bit range.
                charCount = (short) ((short) (int) (shortData[encodedOffset + (int) (keyB ^ 0x22a72a72832e1589L)]
                        ^ 0x22a72a72832e1589L) + (int) (keyC ^ 0x22a72a72832e1589L));
            }
        }
        if (charCount > 0) {
            // lengthFromData is added directly to the start index. For example, encodedOffset 20,
            // charCount 3, a key term of 4 and lengthFromData 1 give position 26, and the loop
            // reads 26 then 25.
            state.position = encodedOffset + charCount - 2 + (int) (keyB ^ 0x22a72a72832e1589L) + lengthFromData;
            ((StringBuilder) JsonWebKey.k(state, encodedFirst, keyA, builder)).append(state.current);
            // state.previous must hold the first char before the loop, because each later char is
            // computed from it.
            state.previous = state.current;
            // This XORed copy only decides useBytes. The loop XORs each element it reads from
            // byteData itself.
            byte[] decodedBytes = byteData;
            if (decodedBytes != null) {
                stateIndexA = (stateIndexB + 1) % 128;
                int dataLength = decodedBytes.length;
                byte[] bytes = new byte[dataLength];
                int j = 0;
                while (j < dataLength) {
                    bytes[j] = (byte) (int) (decodedBytes[j] ^ 0x22a72a72832e1589L);
                    j++;
                    stateIndexB = (stateIndexA + 27) % 128;
                }
                decodedBytes = bytes;
            }
            int useBytes = decodedBytes != null ? 1 : 0;
            // Each further char is derived from the previous one, reading the data backwards
            state.index = 1;
            while (state.index < charCount) {
                if (useBytes != 0) {
                    // The sum value + addend is cut to a byte before the XOR with xorMask, so 120
                    // + 10 becomes -126. The result is then added to the previous char and wrapped
                    // by the char cast. The short branch differs only in its 16-bit truncation.
                    byte value = (byte) (int) (byteData[state.position--]
                            ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous + ((byte) (value + addend) ^ xorMask));
                } else {
                    short value = (short) (int) (shortData[state.position--] ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous + ((short) (value + addend) ^ xorMask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.index++;
            }
        }
        // When charCount is 0 or less, nothing is appended and the empty string is returned.
        String decoded = builder.toString();
        stateIndexA = (stateIndexB + 71) % 128;
        out[0] = decoded;
    }

    // Sets the keys and data used by decodeString.
    static void initKeys() {
        // All three keys and byteData must be set before decodeString runs, which is why the
        // static initializer calls this first.
        keyB = -1064332862;
        keyA = -438007683;
        byteData = new byte[]{-98, 70, -95, -119};
        keyC = -2094131763;
    }

    static {
        initKeys();
        // Each argument is a constant offset by the result of a platform call on fixed inputs,
        // evaluated at load time.
        int encodedLength = -64 - KeyEvent.getDeadChar(0, 0);
        byte xorMask = (byte) (Color.blue(0) - 34);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int encodedOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1134658636;
        int encodedFirst = TextUtils.lastIndexOf("", '0', 0) - 1724554674;
        float maxVolume = AudioTrack.getMaxVolume();
        short addend = (short) (10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] result = new Object[1];
        decodeString(encodedLength, xorMask, encodedOffset, encodedFirst, addend, result);
        // The decode runs once per class load, and the result is interned before Companion is
        // created.
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int counter = flagStateB + 57;
        stateValue = counter % 128;
        if (counter % 2 != 0) {
            int unused = 3 / 0;
        }
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        stateValue = (flagStateB + 35) % 128;
        // Build.VERSION.SECURITY_PATCH is available only from API 23, so earlier devices get a
        // Failure with reason UNSUPPORTED_OR_DEPRECATED.
        if (Build.VERSION.SDK_INT < 23) {
            DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
            stateValue = (flagStateB + 25) % 128;
            return failure;
        }
        // The patch string is wrapped as a StringValue through constructor_impl and box_impl, the
        // same path IntValue takes in SdkInt.
        String securityPatch = Build.VERSION.SECURITY_PATCH;
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(securityPatch));
    }
}
