package com.adyen.threeds2.internal.util;

import android.graphics.ImageFormat;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import atd.codec.DecodeCursorState;

import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;
import com.adyen.threeds2.internal.exception.NoConstructorException;

import java.nio.charset.Charset;
import java.util.Random;

/** String obfuscation/deobfuscation class. */
public final class StringObfuscator {
    private static int stateAlt;
    private static int stateFlag = 1;
    private static int cursorAlt = 1;
    private static int cursor;
    /**
     * Long key read by decodeString and XORed with a constant before each use.
     */
    private static long key;

    static {
        initKey();
        ViewConfiguration.getMaximumFlingVelocity();
        stateAlt = (stateFlag + 7) % 128;
    }

    private StringObfuscator() {
        throw new NoConstructorException();
    }

    /** Decodes an encoded string and stores it in {@code output[0]}. */
    private static void decodeString(String input, int seed, Object[] output) {
        Object source = input;
        int step = cursorAlt;
        int start = step + 77;
        cursor = start % 128;
        if (start % 2 != 0) {
            throw null;
        }
        if (input != null) {
            step += 51;
            cursor = step % 128;
            if (step % 2 != 0) {
                input.toCharArray();
                throw null;
            }
            source = input.toCharArray();
        }
        // helper carries the seed as its key plus the current index. The first pass maps each char
        // to a long through HapticFeedbackEnabled.Companion.p, then combines it with the constant
        // key by multiplying or XORing, chosen by the parity of cursor + 77.
        char[] chars = (char[]) source;
        DecodeCursorState helper = new DecodeCursorState();
        helper.key = seed;
        long[] values = new long[chars.length];
        helper.position = 0;
        while (true) {
            int position = helper.position;
            if (position < chars.length) {
                int i = cursor + 77;
                cursorAlt = i % 128;
                if (i % 2 == 0) {
                    values[position] = HapticFeedbackEnabled.Companion.p(chars[position], helper, helper)
                            * (key ^ 0xd47e510bbefc6a78L);
                } else {
                    long transformed = HapticFeedbackEnabled.Companion.p(chars[position], helper, helper);
                    values[position] = key ^ 0xd47e510bbefc6a78L ^ transformed;
                }
                // The loop relies on this call to move helper.position on.
                WebViewUserAgent.Companion.s(helper, helper);
            } else {
                char[] decoded = new char[chars.length];
                helper.position = 0;
                while (true) {
                    int position2 = helper.position;
                    if (position2 < chars.length) {
                        // Only the low 16 bits of each long survive the cast to char.
                        decoded[position2] = (char) values[position2];
                        WebViewUserAgent.Companion.s(helper, helper);
                    } else {
                        output[0] = new String(decoded);
                        return;
                    }
                }
            }
        }
    }

    private static byte[] randomBytes(int length) {
        byte[] buffer = new byte[length];
        // The generator is seeded from the current time in milliseconds.
        Random random = new Random(System.currentTimeMillis());
        random.nextBytes(buffer);
        for (int i = 0; i < length; i++) {
            stateFlag = (stateAlt + 103) % 128;
            // Keeps each byte in 0..126: -128 has abs 128, and 128 % 127 = 1, while 127 becomes 0.
            buffer[i] = (byte) (Math.abs(buffer[i]) % 127);
        }
        stateAlt = (stateFlag + 7) % 128;
        return buffer;
    }

    static void initKey() {
        key = -8902679725989287162L;
    }

    private static byte[] xorBytes(byte[] input, byte[] key) {
        int i = stateFlag + 73;
        stateAlt = i % 128;
        byte[] output = new byte[input.length];
        for (int i2 = 0; i2 < input.length; i2++) {
            stateFlag = (stateAlt + 69) % 128;
            output[i2] = (byte) (input[i2] ^ key[i2 % key.length]);
        }
        int i3 = stateFlag + 61;
        stateAlt = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return output;
    }

    public static String deobfuscate(String in) {
        Base64 base64 = Base64.get();
        Charset charset = base64.getCharset();
        // The outer Base64 layer comes off first. The text is then split on the separator into the
        // encoded pad and the encoded XOR result.
        String decoded = base64.decodeToString(in);
        float zero = TypedValue.complexToFloat(0);
        int seed = (zero > 0.0f ? 1 : zero == 0.0f ? 0 : -1) + 31627;
        Object[] out = new Object[1];
        decodeString("\u413e", seed, out);
        // String.split treats the separator as a regular expression. parts[0] and parts[1] must
        // exist, so input without the separator throws ArrayIndexOutOfBoundsException.
        String[] parts = decoded.split(((String) out[0]).intern());
        String pad = base64.decodeToString(parts[0]);
        String cipher = base64.decodeToString(parts[1]);
        byte[] xor = xorBytes(pad.getBytes(charset), cipher.getBytes(charset));
        String str = new String(xor, charset);
        stateFlag = (stateAlt + 5) % 128;
        return str;
    }

    public static String obfuscate(String in) {
        Base64 base64 = Base64.get();
        byte[] bytes = in.getBytes(base64.getCharset());
        byte[] randomBytes = randomBytes(bytes.length);
        byte[] xor = xorBytes(bytes, randomBytes);
        String encodedPad = base64.encodeToString(randomBytes);
        String encodedCipher = base64.encodeToString(xor);
        StringBuilder builder = new StringBuilder().append(encodedPad);
        int i = ImageFormat.getBitsPerPixel(0) + 31628;
        Object[] out = new Object[1];
        decodeString("\u413e", i, out);
        // The final form is Base64 of the pad, the separator and the cipher, joined in that order.
        String s = base64.encodeToString(builder.append(((String) out[0]).intern()).append(encodedCipher).toString());
        int i2 = stateFlag + 53;
        stateAlt = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return s;
    }
}
