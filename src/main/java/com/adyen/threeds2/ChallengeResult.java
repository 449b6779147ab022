/*
 * Models the outcome of a challenge as one of four final classes. Completed keeps a status, while
 * Cancelled, Timeout and Error each keep a status and additional details. Each of those three also
 * has a constructor taking a bit mask: when bit 0 is set, the status is replaced by a default that
 * a private decode routine rebuilds and writes into a one-element array. Their getters return the
 * stored fields while also updating private static counters that modulo 128 keeps between 0 and
 * 127, shared by every instance of the class.
 */
package com.adyen.threeds2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import codec.state.DecodeBuffer;
import codec.state.DecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.SysPropSettingVersion;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.BluetoothDiscoverabilityTimeout;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import java.io.UnsupportedEncodingException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the results of a challenge.
 */
public interface ChallengeResult {

    /**
     * Completed challenge result.
     */
    final class Completed implements ChallengeResult {

        /**
         * Fixed at construction and returned unchanged by getTransactionStatus; Completed holds no
         * other state.
         */
        private final String transactionStatus;

        public Completed(String transactionStatus) {
            Intrinsics.checkNotNullParameter(transactionStatus, "");
            this.transactionStatus = transactionStatus;
        }

        public final String getTransactionStatus() {
            return transactionStatus;
        }
    }

    /**
     * Cancelled challenge result.
     */
    final class Cancelled implements ChallengeResult {

        /**
         * Counters rewritten during decode, each reduced modulo 128 so it stays between 0 and 127.
         * They are static, so every call and every instance share them.
         */
        private static int decodeState;
        private static int decodeCounter = 1;
        private static int accessCounter = 1;
        /**
         * Seed passed to deriveKey on every decode call to produce the key that is subtracted from
         * each table lookup.
         */
        private static int keySeed = 1523419783;
        /**
         * Neither flag is reassigned in this class, so decode selects its byte branch.
         */
        private static boolean useBytes = true;
        private static boolean useChars = true;
        private static int accessState;
        /**
         * One-entry lookup table; decode works on a translated copy and never writes to this
         * array.
         */
        private static char[] table = {'\u8a52'};

        private final String transactionStatus;

        private final String additionalDetails;

        public Cancelled(String transactionStatus, String additionalDetails) {
            Intrinsics.checkNotNullParameter(transactionStatus, "");
            Intrinsics.checkNotNullParameter(additionalDetails, "");
            this.transactionStatus = transactionStatus;
            this.additionalDetails = additionalDetails;
        }

        public Cancelled(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 0 of i chooses the status. With i = 1 or 3, str is replaced by
            // defaultTransactionStatus(); with i = 0 or 2, str is kept. str2 always passes through
            // to the two-argument constructor.
            this((i & 1) != 0 ? defaultTransactionStatus() : str, str2);
        }

        // Decodes the built-in default transaction status
        private static String defaultTransactionStatus() {
            // Color.green(0) takes bits 8 to 15 of 0, which is 0, so offset is 127.
            int offset = 127 - Color.green(0);
            Object[] out = new Object[1];
            // Only the byte input is supplied, with codes and chars null, which matches the byte
            // branch decode takes; a one-character input gives a one-character result.
            decode(null, offset, null, "\u0081", out);
            // intern returns the pooled instance, so equal results from repeated calls share one
            // String object.
            return ((String) out[0]).intern();
        }

        // Decodes an obfuscated string into out[0]
        private static void decode(int[] codes, int offset, String chars, String bytes, Object[] out) {
            try {
                Object charSource = chars;
                decodeCounter = (decodeState + 77) % 128;
                // ISO-8859-1 encodes each char up to U+00FF as one byte, so the array length
                // equals the string length; a null bytes argument stays null.
                byte[] byteCodes = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : bytes);
                if (chars != null) {
                    int step = decodeCounter + 45;
                    decodeState = step % 128;
                    if (step % 2 != 0) {
                        chars.toCharArray();
                        throw null;
                    }
                    charSource = chars.toCharArray();
                }
                char[] charCodes = (char[]) charSource;
                DecodeBuffer buffer = new DecodeBuffer();
                // The translated array replaces only the local variable, so the static table keeps
                // its contents and each call translates it again.
                char[] table = Cancelled.table;
                if (table != null) {
                    int length = table.length;
                    char[] translated = new char[length];
                    for (int index = 0; index < length; index++) {
                        translated[index] = ((BluetoothDiscoverabilityTimeout.Companion) null)
                                .a(table[index]);
                    }
                    table = translated;
                }
                int key = Locale.Companion.d(keySeed);
                if (useBytes) {
                    // buffer.length is set to the input length inside the array-size expression,
                    // so the result array and the loop bound always agree.
                    char[] result = new char[buffer.length = byteCodes.length];
                    buffer.position = 0;
                    // buffer.position is moved only by advance, so the loop ends once that call
                    // brings position up to buffer.length.
                    while (true) {
                        int index = buffer.position;
                        int end = buffer.length;
                        if (index >= end) {
                            break;
                        }
                        int step = decodeCounter + 55;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            result[index] = (char) (table[byteCodes[0] + offset] - key);
                        } else {
                            end--;
                            // Reads the input backwards: after end-- the index is length - 1 -
                            // index, so for three bytes, positions 0, 1 and 2 read bytes 2, 1 and
                            // 0. The offset added to the signed byte forms the table index, and
                            // the key is subtracted from the entry found there.
                            result[index] = (char) (table[byteCodes[end - index] + offset] - key);
                        }
                        ((SysPropSettingVersion.Companion) null).e(buffer, buffer);
                    }
                    out[0] = new String(result);
                    return;
                }
                if (useChars) {
                    char[] result = new char[buffer.length = charCodes.length];
                    buffer.position = 0;
                    while (true) {
                        int index = buffer.position;
                        int end = buffer.length;
                        if (index >= end) {
                            break;
                        }
                        int step = decodeCounter + 1;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            end++;
                            result[index] = (char) (table[charCodes[end % index] >> offset] + key);
                        } else {
                            end--;
                            result[index] = (char) (table[charCodes[end - index] - offset] - key);
                        }
                        ((SysPropSettingVersion.Companion) null).e(buffer, buffer);
                    }
                    out[0] = new String(result);
                    return;
                }
                char[] result = new char[buffer.length = codes.length];
                buffer.position = 0;
                while (true) {
                    int index = buffer.position;
                    int end = buffer.length;
                    if (index >= end) {
                        break;
                    }
                    int step = decodeState + 121;
                    decodeCounter = step % 128;
                    if (step % 2 == 0) {
                        result[index] = (char) (table[codes[end + index] >>> offset] << key);
                    } else {
                        end--;
                        result[index] = (char) (table[codes[end - index] - offset] - key);
                        index++;
                    }
                    buffer.position = index;
                }
                out[0] = new String(result);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public final String getTransactionStatus() {
            // accessCounter becomes accessState + 15, then accessState becomes that value + 67,
            // both modulo 128; starting from 0 they become 15 and 82. The returned field is
            // unaffected.
            int next = accessCounter = (accessState + 15) % 128;
            String status = transactionStatus;
            accessState = (next + 67) % 128;
            return status;
        }

        public final String getAdditionalDetails() {
            // accessState is set to accessCounter + 65 modulo 128; with accessCounter at 1 that
            // gives 66.
            int next = accessCounter + 65;
            accessState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return additionalDetails;
        }

        // Throws the given throwable without declaring it
        private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    /**
     * The challenge timed out.
     */
    final class Timeout implements ChallengeResult {

        private static int decodeState;
        private static int decodeCounter = 1;
        /**
         * Four fixed chars fed to cipherRound each round; keyPart1 and keyPart3 are first combined
         * with a long constant.
         */
        private static char keyPart2 = '\u96ab';
        private static char keyPart1 = '\u420b';
        private static char keyPart3 = '\uba94';
        private static char keyPart4 = '\ud375';
        private static int accessState;
        private static int accessCounter = 1;

        private final String transactionStatus;

        private final String additionalDetails;

        public Timeout(String transactionStatus, String additionalDetails) {
            Intrinsics.checkNotNullParameter(transactionStatus, "");
            Intrinsics.checkNotNullParameter(additionalDetails, "");
            this.transactionStatus = transactionStatus;
            this.additionalDetails = additionalDetails;
        }

        public Timeout(String str, String str2,int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Same bit 0 rule as in Cancelled: when it is set, the default status replaces str.
            this((i & 1) != 0 ? defaultTransactionStatus() : str, str2);
        }

        // Decodes the built-in default transaction status
        private static String defaultTransactionStatus() {
            // TextUtils.getTrimmedLength("") is 0, so length is 1 and decode keeps only the first
            // decoded char.
            int length = TextUtils.getTrimmedLength("") + 1;
            Object[] out = new Object[1];
            // The two-character input forms exactly one block.
            decode("\ue15a\uba63", length, out);
            return ((String) out[0]).intern();
        }

        // Decodes an obfuscated string, two characters per block, into out[0]
        private static void decode(String encoded, int length, Object[] out) {
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeState state = new DecodeState();
            char[] decoded = new char[source.length];
            state.position = 0;
            char[] block = new char[2];
            // Chars are taken two at a time, so the input length must be even; with an odd length,
            // reading block[1] would go past the end.
            while (true) {
                int position = state.position;
                if (position >= source.length) {
                    break;
                }
                block[0] = source[position];
                position++;
                block[1] = source[position];
                // sum starts at 58224 and drops by 40503 each round as an int, giving 58224,
                // 17721, -22782 and so on across the 16 rounds.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    decodeCounter = (decodeState + 49) % 128;
                    char right = block[1];
                    char left = block[0];
                    // Each round first updates block[1] from block[0], sum, keyPart1 and keyPart2,
                    // then updates block[0] from that new block[1] with keyPart3 and keyPart4, so
                    // the order of the two steps matters. Casting the long XOR to int and then to
                    // char keeps only its low 16 bits.
                    char mixed = JSONExtensionsKt.c(right,
                            left + sum ^ (left << 4) + (char) (int) (keyPart1 ^ 0xd03ebca401a9bc8eL), left >>> 5,
                            keyPart2);
                    block[1] = mixed;
                    block[0] = JSONExtensionsKt.c(block[0],
                            mixed + sum ^ (mixed << 4) + (char) (int) (keyPart3 ^ 0xd03ebca401a9bc8eL), mixed >>> 5,
                            keyPart4);
                    sum -= 40503;
                    round++;
                    decodeCounter = (decodeState + 99) % 128;
                }
                // The finished block is written back at its starting position; the loop ends only
                // once advanceBlock moves state.position to or past the input length.
                int start = state.position;
                decoded[start] = block[0];
                decoded[start + 1] = block[1];
                ChallengeResultKt.advanceBlock(state, state);
            }
            // Only the first length chars are kept; a length greater than decoded.length would
            // throw IndexOutOfBoundsException.
            String result = new String(decoded, 0, length);
            int step = decodeState + 19;
            decodeCounter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            out[0] = result;
        }

        public final String getTransactionStatus() {
            // accessState is set to accessCounter + 97 modulo 128; starting from 1 that gives 98.
            int next = accessCounter + 97;
            accessState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return transactionStatus;
        }

        public final String getAdditionalDetails() {
            int state = accessState;
            int next = state + 73;
            accessCounter = next % 128;
            String details;
            if (next % 2 == 0) {
                details = this.additionalDetails;
                int zero = 15 / 0;
            } else {
                details = this.additionalDetails;
            }
            // accessCounter ends as the accessState read on entry plus 27, modulo 128, replacing
            // the value written earlier in the method; starting from 0 it ends as 27.
            state += 27;
            accessCounter = state % 128;
            return details;
        }
    }

    /**
     * The challenge encountered an error.
     */
    final class Error implements ChallengeResult {

        /**
         * Static decode and access counters, reduced modulo 128 and shared by every instance, plus
         * the flags, seed and one-entry table that drive decode as in Cancelled.
         */
        private static int decodeState;
        private static int decodeCounter = 1;
        private static boolean useBytes = true;
        private static boolean useChars = true;
        private static int accessCounter = 1;
        private static int keySeed = 1523420135;
        private static int accessState;
        private static char[] table = {'\u8bb2'};

        private final String transactionStatus;

        private final String additionalDetails;

        public Error(String transactionStatus, String additionalDetails) {
            Intrinsics.checkNotNullParameter(transactionStatus, "");
            Intrinsics.checkNotNullParameter(additionalDetails, "");
            this.transactionStatus = transactionStatus;
            this.additionalDetails = additionalDetails;
        }

        public Error(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker)
                throws UnsupportedEncodingException {
            // Bit 0 of i again swaps in the default status. The constructor declares
            // UnsupportedEncodingException because decode passes a charset name to getBytes.
            this((i & 1) != 0 ? defaultTransactionStatus() : str, str2);
        }

        // Decodes the built-in default transaction status
        private static String defaultTransactionStatus() throws UnsupportedEncodingException {
            // MeasureSpec.getMode(0) keeps only the top two bits of 0, which is 0, so offset is
            // 127.
            int offset = 127 - View.MeasureSpec.getMode(0);
            Object[] out = new Object[1];
            // Only the byte input is supplied, which matches the byte branch, since useBytes is
            // never cleared in this class.
            decode(null, offset, null, "\u0081", out);
            return ((String) out[0]).intern();
        }

        // Decodes an obfuscated string into out[0]
        private static void decode(int[] codes, int offset, String chars, String bytes, Object[] out)
                throws UnsupportedEncodingException {
            Object byteSource = bytes;
            Object charSource = chars;
            // The bytes are converted, and decodeState advanced, only when a byte input is given.
            if (bytes != null) {
                byteSource = bytes.getBytes("ISO-8859-1");
                decodeState = (decodeCounter + 65) % 128;
            }
            byte[] byteCodes = (byte[]) byteSource;
            char[] charCodes = (char[]) (chars != null ? chars.toCharArray() : charSource);
            DecodeBuffer buffer = new DecodeBuffer();
            // As in Cancelled, only the local copy is translated, so the static table stays
            // unchanged.
            char[] table = Error.table;
            if (table != null) {
                int length = table.length;
                char[] translated = new char[length];
                for (int index = 0; index < length; index++) {
                    translated[index] = ((BluetoothDiscoverabilityTimeout.Companion) null)
                            .a(table[index]);
                }
                table = translated;
            }
            // The derived key is subtracted from every table entry that is looked up.
            int key = Locale.Companion.d(keySeed);
            // Every position reads in reverse, so with n bytes, result[i] comes from byte n - 1 -
            // i.
            if (useBytes) {
                char[] result = new char[buffer.length = byteCodes.length];
                buffer.position = 0;
                while (true) {
                    int index = buffer.position;
                    int end = buffer.length;
                    if (index >= end) {
                        break;
                    }
                    end--;
                    result[index] = (char) (table[byteCodes[end - index] + offset] - key);
                    ((SysPropSettingVersion.Companion) null).e(buffer, buffer);
                }
                out[0] = new String(result);
                return;
            }
            if (useChars) {
                decodeCounter = (decodeState + 105) % 128;
                char[] result = new char[buffer.length = charCodes.length];
                buffer.position = 0;
                while (true) {
                    int index = buffer.position;
                    int end = buffer.length;
                    if (index >= end) {
                        break;
                    }
                    end--;
                    result[index] = (char) (table[charCodes[end - index] - offset] - key);
                    ((SysPropSettingVersion.Companion) null).e(buffer, buffer);
                }
                out[0] = new String(result);
                return;
            }
            char[] result = new char[buffer.length = codes.length];
            buffer.position = 0;
            while (true) {
                int index = buffer.position;
                int end = buffer.length;
                if (index >= end) {
                    break;
                }
                decodeState = (decodeCounter + 115) % 128;
                end--;
                result[index] = (char) (table[codes[end - index] - offset] - key);
                index++;
                buffer.position = index;
            }
            String decoded = new String(result);
            decodeState = (decodeCounter + 69) % 128;
            out[0] = decoded;
        }

        /**
         * accessCounter is set to accessState + 47 modulo 128; starting from 0 that gives 47.
         */
        public final String getTransactionStatus() {
            int state = accessState;
            String status = this.transactionStatus;
            int next = state + 47;
            accessCounter = next % 128;
            if (next % 2 == 0) {
                int zero = 46 / 0;
            }
            return status;
        }

        public final String getAdditionalDetails() {
            // accessState becomes accessCounter + 29 modulo 128, so a counter of 1 gives 30; the
            // details field is returned untouched.
            int counter = accessCounter;
            String details = additionalDetails;
            accessState = (counter + 29) % 128;
            return details;
        }
    }
}
