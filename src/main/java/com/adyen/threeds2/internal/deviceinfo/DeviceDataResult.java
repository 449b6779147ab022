/*
 * Models the outcome of collecting device data. Success carries the collected JSONObject, while
 * the Failure subtypes IllegalState and UnsupportedDataVersion are singletons that both report
 * SdkRuntimeError.DEVICE_DATA_FAILURE. Callers tell the two failures apart by type, by equals, by
 * their fixed hash codes or by toString. Each failure class builds its toString text by decoding a
 * stored character sequence on every call. Each nested class keeps its own static counters,
 * rewritten modulo 128 on most calls, and Success also loads a native library when it is first
 * initialized.
 */
package com.adyen.threeds2.internal.deviceinfo;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import atd.decoder.DecodeCursor;
import atd.decoder.KeystreamState;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Radio;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.MuteStreamsAffected;
import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public interface DeviceDataResult {
    /**
     * Lets callers read the error without knowing which failure singleton they hold.
     */
    interface Failure extends DeviceDataResult {
        SdkRuntimeError getError();
    }

    /**
     * Failure singleton whose toString decodes the 12 chars of encodedChars with cipherKey.
     */
    final class IllegalState implements DeviceDataResult.Failure {
        private static int cipherIndex;
        private static int cipherState = 1;
        private static char[] encodedChars;
        private static int stateHint = 1;
        private static long cipherKey;
        public static final DeviceDataResult.IllegalState INSTANCE;
        private static final SdkRuntimeError error;
        private static int stateCounter;

        static {
            // Fills cipherKey and encodedChars before INSTANCE is created, so toString never sees
            // them unset.
            initData();
            INSTANCE = new DeviceDataResult.IllegalState();
            error = SdkRuntimeError.DEVICE_DATA_FAILURE;
            int i = stateHint + 35;
            stateCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        // Decodes length chars of encodedChars starting at offset and stores the result in out[0].
        private static void decodeString(char c, int length, int offset, Object[] out) {
            // Works in two passes. First, each encoded char becomes a long code through MuteStreamsAffected.i and
            // Radio.j, keyed by its position, cipherKey and c. Then each code is narrowed
            // to a char, with ContentEncryptionKey.m moving the cursor between steps. offset
            // + length must not exceed encodedChars.length.
            DecodeCursor cursor = new DecodeCursor();
            long[] codes = new long[length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    break;
                }
                codes[index] = Radio.Companion.j(
                        ((MuteStreamsAffected.Companion) null).i(encodedChars[offset + index]),
                        cursor.index, cipherKey, c);
                ContentEncryptionKey.m(cursor, cursor);
            }
            char[] chars = new char[length];
            cursor.index = 0;
            cipherState = (cipherIndex + 99) % 128;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    break;
                }
                cipherIndex = (cipherState + 49) % 128;
                // The char cast keeps only the low 16 bits of each code.
                chars[index] = (char) (int) codes[index];
                ContentEncryptionKey.m(cursor, cursor);
            }
            String s = new String(chars);
            int i2 = cipherIndex + 39;
            cipherState = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 28 / 0;
                out[0] = s;
                return;
            }
            out[0] = s;
        }

        static void initData() {
            cipherKey = 7821498073016415193L;
            encodedChars = new char[]{'\u8f35', '\ub3b5', '\uf65a', '\u3af6', '\u7d8f', '\ua024', '\ue4ce',
                    '\u27ac', '\u6a20', '\uaed0', '\ud17a', '\u140e'};
        }

        @Override
        public final boolean equals(Object o) {
            int stateCounter = DeviceDataResult.IllegalState.stateCounter;
            int i = (stateCounter + 61) % 128;
            stateHint = i;
            if (this == o) {
                stateCounter += 123;
                stateHint = stateCounter % 128;
                return true;
            }
            if (!(o instanceof DeviceDataResult.IllegalState)) {
                i += 37;
                DeviceDataResult.IllegalState.stateCounter = i % 128;
                return false;
            }
            return true;
        }

        @Override
        public final SdkRuntimeError getError() {
            int i = stateHint = (stateCounter + 25) % 128;
            SdkRuntimeError error = DeviceDataResult.IllegalState.error;
            stateCounter = (i + 81) % 128;
            return error;
        }

        @Override
        public final int hashCode() {
            int stateHint = DeviceDataResult.IllegalState.stateHint;
            int i = stateHint + 61;
            stateCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            stateHint += 71;
            stateCounter = stateHint % 128;
            return 82294022;
        }

        @Override
        public final String toString() {
            stateCounter = (stateHint + 39) % 128;
            char c = (char) TextUtils.indexOf("", "", 0);
            // getMode(0) is 0, so length is 12, the full size of encodedChars.
            int length = 12 - View.MeasureSpec.getMode(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime counts up from boot and is positive, so the sign term is 1 and
            // offset is 1 - 1 = 0.
            int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
            Object[] out = new Object[1];
            decodeString(c, length, offset, out);
            // intern returns the canonical String, so repeated calls give the same reference.
            String s = ((String) out[0]).intern();
            int i2 = stateCounter + 101;
            stateHint = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return s;
        }

        private IllegalState() {}
    }

    /**
     * Holds the collected data in a final field, so getData returns the same reference the
     * constructor received.
     */
    final class Success implements DeviceDataResult {
        private static int flag;
        private static int counter;
        private final JSONObject data;

        static {
            // Loads the native library behind D when Success is first initialized; if loading
            // fails, class initialization throws.
            System.loadLibrary("cfb344");
            flag = 0;
            counter = 1;
        }

        public Success(JSONObject data) {
            Intrinsics.checkNotNullParameter(data, "");
            this.data = data;
        }

        public final JSONObject getData() {
            int flag = DeviceDataResult.Success.flag;
            // The bit expression works out to flag + 49: i2 = (flag & 0x31) + (flag | 0x31), and
            // that sum equals flag + 0x31. With flag at 0, i2 is 49, and counter becomes 49.
            int i = flag & 0x31;
            int i1 = -(-(flag ^ 0x31 | i));
            int i2 = (i & i1) + (i1 | i);
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return data;
        }

        public static native char D(int p0, int p1);
    }

    /**
     * Second failure singleton; its toString decodes a 22-char string with a keystream built from
     * a 4-char seed and a 4-char key.
     */
    final class UnsupportedDataVersion implements DeviceDataResult.Failure {
        private static int cipherIndex;
        private static int cipherState = 1;
        private static int stateHint;
        private static int stateCounter = 1;
        private static long cipherKey;
        private static char cipherMask;
        public static final DeviceDataResult.UnsupportedDataVersion INSTANCE;
        private static final SdkRuntimeError error;
        private static int stateIndex;

        static {
            // Sets stateHint, cipherMask and cipherKey, which decodeString folds into every output
            // char, before INSTANCE is created.
            initCipher();
            INSTANCE = new DeviceDataResult.UnsupportedDataVersion();
            error = SdkRuntimeError.DEVICE_DATA_FAILURE;
            int i = stateCounter + 55;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                int i1 = 53 / 0;
            }
        }

        // Decodes data with a keystream built from seed and key and stores the result in out[0].
        private static void decodeString(String seed, int shift, String data, String key, char mask, Object[] out) {
            cipherState = (cipherIndex + 13) % 128;
            // Working copies are fresh arrays, so the per-call changes to seedCopy[0] and
            // keyCopy[2] and the keystream updates never alter the passed strings. seed needs at
            // least 4 chars because it is read at keystream.index % 4, and key needs at least 3
            // because of keyCopy[2].
            char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            Object seedValue;
            if (seed != null) {
                cipherState = (cipherIndex + 81) % 128;
                seedValue = seed.toCharArray();
            } else {
                seedValue = seed;
            }
            char[] seedChars = (char[]) seedValue;
            KeystreamState keystream = new KeystreamState();
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            // mask and shift change where the keystream starts; toString passes 0 for both, which
            // leaves the copies as given.
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            keystream.index = 0;
            // Each step picks two key positions and mixes seed and key chars, scaled by 32718,
            // into the keystream. It writes the results back into keyCopy and seedCopy and uses
            // keystream.output to mask one data char. Because of these write-backs, each output
            // char depends on every earlier step.
            while (keystream.index < dataLength) {
                cipherState = (cipherIndex + 39) % 128;
                int next = Headers.ContentTypeWithCharset.nextKeyIndex(keystream);
                int current = InstallNonMarketApps.Companion.v(keystream);
                Hardware.Companion.w(keystream, seedCopy[keystream.index % 4] * 32718, keyCopy[next]);
                keyCopy[current] = Density.Companion.combine(seedCopy[current] * 32718, keyCopy[next]);
                char c1 = seedCopy[current] = keystream.output;
                int i1 = keystream.index;
                // The three XOR terms with 0xdd32f8b4d99836c7L use only static fields, so they
                // give the same constant on every step; the final cast keeps 16 bits.
                result[i1] = (char) (int) (c1 ^ dataChars[i1] ^ (cipherKey ^ 0xdd32f8b4d99836c7L)
                        ^ (int) (stateHint ^ 0xdd32f8b4d99836c7L)
                        ^ (char) (int) (cipherMask ^ 0xdd32f8b4d99836c7L));
                keystream.index = i1 + 1;
                cipherIndex = (cipherState + 73) % 128;
            }
            String s3 = new String(result);
            cipherState = (cipherIndex + 35) % 128;
            out[0] = s3;
        }

        static void initCipher() {
            stateHint = -644335929;
            cipherMask = '\u36c7';
            cipherKey = -6386329977368843131L;
        }

        @Override
        public final boolean equals(Object o) {
            int stateIndex = DeviceDataResult.UnsupportedDataVersion.stateIndex;
            int i = (stateIndex + 39) % 128;
            stateCounter = i;
            if (this == o) {
                stateIndex += 77;
                stateCounter = stateIndex % 128;
                return true;
            }
            if (!(o instanceof DeviceDataResult.UnsupportedDataVersion)) {
                return false;
            }
            i += 47;
            DeviceDataResult.UnsupportedDataVersion.stateIndex = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return true;
        }

        @Override
        public final SdkRuntimeError getError() {
            int stateIndex = DeviceDataResult.UnsupportedDataVersion.stateIndex;
            int i = stateIndex + 97;
            stateCounter = i % 128;
            SdkRuntimeError e;
            if (i % 2 == 0) {
                e = error;
                int i1 = 6 / 0;
            } else {
                e = error;
            }
            stateIndex += 39;
            stateCounter = stateIndex % 128;
            return e;
        }

        @Override
        public final int hashCode() {
            int i = (stateIndex = (stateCounter + 95) % 128) + 117;
            stateCounter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return -510112540;
        }

        @Override
        public final String toString() {
            stateIndex = (stateCounter + 81) % 128;
            // For a scroll bar size below 256 pixels the shift is 0, so keyCopy[2] is not changed.
            int shift = ViewConfiguration.getScrollBarSize() >> 8;
            // The length of the point (0, 0) is 0, so c is 0 and seedCopy[0] keeps its value.
            float length = PointF.length(0.0F, 0.0F);
            char c = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeString("\u3ee3\uae8f\ud806\ua3c0", shift,
                    "\u7b0b\u4ad5#\uaa03\uf982\uffc9\ucc11\udc7f\u85f4\u1f26\u805a\u5cd5\u316d\u6aa7\u0a86\uf77d\u4572\u47ab\u4a61\uc366\u4738\ub204",
                    "\u5a42\u1118\uca0c\u7a6d", c, out);
            // The 22-char data string yields a 22-char result, which is interned so repeated calls
            // share one reference.
            String s = ((String) out[0]).intern();
            int i1 = stateIndex + 53;
            stateCounter = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 88 / 0;
            }
            return s;
        }

        private UnsupportedDataVersion() {}
    }
}
