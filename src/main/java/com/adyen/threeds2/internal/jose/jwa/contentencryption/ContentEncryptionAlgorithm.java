/*
 * Provides authenticated content encryption as encrypt-then-MAC. encrypt runs a block cipher
 * chosen by subclass getters over the plain text. It then takes an HMAC over the Base64-encoded
 * additional data, the IV, the cipher text and a 64-bit bit length, and keeps the first
 * getMacByteSize bytes as the tag. decrypt recomputes that tag and deciphers only when it matches
 * the one supplied; otherwise it throws GeneralSecurityException. Random sources and some text are
 * produced at run time by decodeLiteral and decryptString from static tables and key characters.
 * The static counters pauseIndex and pSize are shared by all instances and updated as the methods
 * run.
 */
package com.adyen.threeds2.internal.jose.jwa.contentencryption;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.strings.LiteralState;
import atd.strings.PairState;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;
import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.jose.jwa.JsonWebAlgorithm;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;
import com.adyen.threeds2.internal.util.Base64;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Subclasses fix the concrete cipher transformation, IV size and MAC through the abstract getters
 * at the end. The shared encrypt, decrypt and IV logic here depends only on those values.
 */
public abstract class ContentEncryptionAlgorithm extends JsonWebAlgorithm {
    private static int resumingIndex;
    private static int resumingCount = 1;
    private static int animationDuration;
    private static int pSize = 1;
    private static int animationVisibility;
    private static short[] shortTable;
    private static int tableOffset;
    /**
     * pauseIndex and pSize are rolling counters kept in 0..127 by the % 128 steps. Several methods
     * rewrite them on each call, so one call changes the state that later calls read.
     */
    private static int pauseIndex;
    private static byte[] byteTable;
    /**
     * These four key characters feed each of the 16 rounds in decryptString. They are assigned in
     * the static initializer, after initTables has run.
     */
    private static char teaKey0;
    private static char teaKey1;
    private static char teaKey3;
    private static char teaKey2;

    static {
        // initTables runs first so that the tables decodeLiteral reads are in place before any
        // instance method can reach it.
        initTables();
        teaKey0 = '\u046f';
        teaKey1 = '\u5aeb';
        teaKey3 = '\uc8ad';
        teaKey2 = '\u0253';
    }

    ContentEncryptionAlgorithm() {
    }

    // Decodes an obfuscated string literal into outArr[0].
    private static void decodeLiteral(short opLen, byte opMask, int litLen, int posAdj, int opBase, Object[] outArr) {
        LiteralState state = new LiteralState();
        StringBuilder sb = new StringBuilder();
        // When AndroidId.Companion.l returns -1, opCount becomes 1 and the string length is read
        // instead from the table entry at opBase. Any other result is used directly as the length.
        int len = AndroidId.Companion.l(litLen, animationDuration);
        int opCount;
        if (len == -1) {
            opCount = 1;
        } else {
            opCount = 0;
        }
        if (opCount != 0) {
            byte[] opBuf = byteTable;
            if (opBuf != null) {
                int length = opBuf.length;
                byte[] copy = new byte[length];
                for (int index = 0; index < length; index++) {
                    copy[index] = Request.Builder.n(opBuf[index]);
                }
                opBuf = copy;
            }
            if (opBuf != null) {
                // A non-null byteTable is preferred. shortTable is read only when byteTable is
                // null, and its entry is unmasked with the same long constant and offset by
                // animationDuration.
                len = (byte) ((byte) (int) (byteTable[AndroidId.Companion.l(opBase,
                        tableOffset)] ^ 0x22a72a72832e1589L)
                        + (int) (animationDuration ^ 0x22a72a72832e1589L));
            } else {
                len = (short) ((short) (int) (shortTable[opBase
                        + (int) (tableOffset ^ 0x22a72a72832e1589L)] ^ 0x22a72a72832e1589L)
                        + (int) (animationDuration ^ 0x22a72a72832e1589L));
            }
        }
        // A length of zero or less leaves the builder empty, so outArr[0] becomes an empty string.
        if (len > 0) {
            state.position = opBase + len - 2 + (int) (tableOffset ^ 0x22a72a72832e1589L)
                    + opCount;
            ((StringBuilder) JsonWebKey.k(state, posAdj, animationVisibility, sb)).append(state.current);
            state.previous = state.current;
            byte[] opMasks = byteTable;
            if (opMasks != null) {
                int length = opMasks.length;
                byte[] copy = new byte[length];
                for (int index = 0; index < length; index++) {
                    copy[index] = (byte) (int) (opMasks[index] ^ 0x22a72a72832e1589L);
                }
                opMasks = copy;
            }
            int useMasks = opMasks != null ? 1 : 0;
            state.count = 1;
            // Each further character is the previous one plus the unmasked table entry adjusted by
            // opLen and opMask, while position walks backwards through the table. For example, a
            // previous 'a' (97) plus an adjusted delta of 1 gives 'b' (98).
            while (state.count < len) {
                if (useMasks != 0) {
                    byte value = (byte) (int) (byteTable[state.position--]
                            ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous
                            + ((byte) (value + opLen) ^ opMask));
                } else {
                    short value = (short) (int) (shortTable[state.position--] ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous
                            + ((short) (value + opLen) ^ opMask));
                }
                sb.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        outArr[0] = sb.toString();
    }

    // Decrypts a string in two-character blocks into result[0].
    private static void decryptString(String str, int length, Object[] result) {
        resumingIndex = (resumingCount + 45) % 128;
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        PairState pair = new PairState();
        char[] decrypted = new char[charArray.length];
        pair.index = 0;
        char[] block = new char[2];
        // Characters are taken in pairs, so str must have an even length; otherwise reading
        // charArray at start + 1 runs past the end.
        while (true) {
            int start = pair.index;
            if (start >= charArray.length) {
                break;
            }
            resumingCount = (resumingIndex + 11) % 128;
            block[0] = charArray[start];
            start++;
            block[1] = charArray[start];
            // Each round first mixes block[1] from block[0], then mixes block[0] from the new
            // block[1], using two key characters each time. keySchedule starts at 58224 and drops
            // by 40503 per round, wrapping as an int.
            int keySchedule = 58224;
            for (int round = 0; round < 16; round++) {
                char right = block[1];
                char left = block[0];
                char newRight = JSONExtensionsKt.c(right,
                        left + keySchedule ^ (left << 4) + (char) (int) (teaKey0 ^ 0xd03ebca401a9bc8eL), left >>> 5,
                        teaKey1);
                block[1] = newRight;
                block[0] = JSONExtensionsKt.c(block[0],
                        newRight + keySchedule ^ (newRight << 4) + (char) (int) (teaKey2 ^ 0xd03ebca401a9bc8eL),
                        newRight >>> 5,
                        teaKey3);
                keySchedule -= 40503;
            }
            int position = pair.index;
            decrypted[position] = block[0];
            decrypted[position + 1] = block[1];
            ChallengeResultKt.advancePair(pair, pair);
            resumingIndex = (resumingCount + 107) % 128;
        }
        // Only the first length characters are kept, so padding in the last pair is dropped.
        // length must not exceed the size of decrypted.
        result[0] = new String(decrypted, 0, length);
    }

    static void initTables() {
        tableOffset = -17990295;
        animationVisibility = 1427098862;
        byteTable = new byte[]{};
        animationDuration = -2094131791;
    }

    /**
     * Runs a single Cipher pass in the given mode, where 1 is Cipher.ENCRYPT_MODE and 2 is
     * Cipher.DECRYPT_MODE, with the key's AES part and iv. Any failure, checked or not, leaves
     * unchanged through rethrow.
     */
    private byte[] applyCipher(ContentEncryptionKey contentEncryptionKey, int mode, byte[] iv, byte[] input)
            throws GeneralSecurityException {
        try {
            SecretKey aesKey = contentEncryptionKey.getAesKey();
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher instance = Cipher.getInstance(getCipherTransformation());
            pauseIndex = (pSize + 113) % 128;
            SecureRandom secureRandom;
            try {
                short opLen = (short) (-98 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                byte opMask = (byte) (13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                int litLen = View.MeasureSpec.getMode(0) - 57;
                int posAdj = 702424835 + (ViewConfiguration.getFadingEdgeLength() >> 16);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int opBase = -2109958368 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeLiteral(opLen, opMask, litLen, posAdj, opBase, decoded);
                // The random source passed to init is built reflectively from the decoded class
                // name through its no-argument constructor, then cast to SecureRandom.
                secureRandom = (SecureRandom) Class.forName((String) decoded[0]).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable e) {
                // Unwraps failures of the reflective construction.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            instance.init(mode, aesKey, ivParameterSpec, secureRandom);
            byte[] doFinal = instance.doFinal(input);
            int counter = pauseIndex + 25;
            pSize = counter % 128;
            if (counter % 2 == 0) {
                int unused = 50 / 0;
            }
            return doFinal;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Computes the truncated HMAC authentication tag.
    private byte[] computeTag(ContentEncryptionKey contentEncryptionKey, byte[] iv, byte[] aad, byte[] encrypted)
            throws GeneralSecurityException {
        int counter = pauseIndex + 125;
        pSize = counter % 128;
        if (counter % 2 != 0) {
            byte[] macInput = buildMacInput(aad, iv, encrypted);
            // Runs getMacAlgorithm, keyed with the HMAC part of the key, over buildMacInput and
            // keeps the leading getMacByteSize bytes. For example, a 32-byte digest with a size of
            // 16 yields its first 16 bytes; a size larger than the digest would make Arrays.copyOf
            // pad with zeros.
            Mac instance = Mac.getInstance(getMacAlgorithm());
            instance.init(contentEncryptionKey.getHmacKey());
            instance.update(macInput);
            byte[] tag = Arrays.copyOf(instance.doFinal(), getMacByteSize());
            int nextCounter = pauseIndex + 71;
            pSize = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                int unused = 36 / 0;
            }
            return tag;
        }
        byte[] macInput = buildMacInput(aad, iv, encrypted);
        Mac instance = Mac.getInstance(getMacAlgorithm());
        instance.init(contentEncryptionKey.getHmacKey());
        instance.update(macInput);
        Arrays.copyOf(instance.doFinal(), getMacByteSize());
        throw null;
    }

    public final byte[] createInitializationVector() {
        try {
            pauseIndex = (pSize + 111) % 128;
            // The IV length comes from the subclass, and the array is filled by a Random built
            // reflectively in the same way applyCipher builds its SecureRandom.
            byte[] iv = new byte[getIvByteSize()];
            pSize = (pauseIndex + 21) % 128;
            Random random;
            try {
                short opLen = (short) (-98 - Color.blue(0));
                byte opMask = (byte) (13 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                int litLen = -57 - Color.green(0);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int posAdj = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 702424835;
                int opBase = -2109958368 + View.resolveSize(0, 0);
                Object[] decoded = new Object[1];
                decodeLiteral(opLen, opMask, litLen, posAdj, opBase, decoded);
                random = (Random) Class.forName((String) decoded[0]).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable e) {
                // Unwraps failures of the reflective construction.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            random.nextBytes(iv);
            return iv;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final byte[] decrypt(ContentEncryptionKey contentEncryptionKey, byte[] iv, byte[] cipherText, byte[] aad, byte[] tag)
            throws GeneralSecurityException {
        pauseIndex = (pSize + 69) % 128;
        // The tag is checked before any deciphering, so altered IV, AAD or cipher text is rejected
        // without decrypting. aad and iv must be exactly the values given to encrypt, because both
        // feed the MAC.
        if (Arrays.equals(tag, computeTag(contentEncryptionKey, iv, aad, cipherText))) {
            byte[] applyCipher = applyCipher(contentEncryptionKey, 2, iv, cipherText);
            pauseIndex = (pSize + 115) % 128;
            return applyCipher;
        }
        // On a mismatch the exception text comes from decryptString. complexToFraction(0, 0, 0)
        // yields 0, so the requested length is 34.
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 34;
        Object[] decoded = new Object[1];
        decryptString("", length, decoded);
        String message = ((String) decoded[0]).intern();
        throw new GeneralSecurityException(message);
    }

    public final ContentEncryptionResult encrypt(ContentEncryptionKey contentEncryptionKey, byte[] iv, byte[] plainText, byte[] aad)
            throws GeneralSecurityException {
        // The tag covers the cipher text rather than the plain text, which is what lets decrypt
        // verify before deciphering.
        byte[] encrypted = applyCipher(contentEncryptionKey, 1, iv, plainText);
        byte[] computeTag = computeTag(contentEncryptionKey, iv, aad, encrypted);
        ContentEncryptionResult result = new ContentEncryptionResult(iv, encrypted, computeTag);
        int counter = pauseIndex + 89;
        pSize = counter % 128;
        if (counter % 2 == 0) {
            int unused = 12 / 0;
        }
        return result;
    }

    // Concatenates the encoded AAD, IV, cipher text and AAD length for the MAC.
    private static byte[] buildMacInput(byte[] additionalAuthenticatedData, byte[] iv, byte[] cipherText) {
        ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
        try {
            // The charset name used for Base64 encoding comes from decryptString, with a length of
            // 5 whenever the fling velocity shifted right by 16 is 0.
            int length = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] decoded = new Object[1];
            decryptString("", length, decoded);
            byte[] encode = Base64.get(Charset.forName(((String) decoded[0]).intern())).encode(additionalAuthenticatedData);
            byteOutput.write(encode);
            byteOutput.write(iv);
            byteOutput.write(cipherText);
            // The trailing field is the length of the encoded AAD, not of the raw AAD, converted
            // to bits. A verifier must therefore encode the AAD the same way.
            byteOutput.write(longToBytes(encode.length));
        } catch (IOException e) {
            // write(byte[]) is inherited from OutputStream and declares IOException. Any such
            // failure is wrapped as an SDK crypto-failure runtime exception.
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        }
        pSize = (pauseIndex + 69) % 128;
        byte[] macInput = byteOutput.toByteArray();
        int counter = pSize + 117;
        pauseIndex = counter % 128;
        if (counter % 2 != 0) {
            int unused = 22 / 0;
        }
        return macInput;
    }

    // Encodes the length in bits as a big-endian long.
    private static byte[] longToBytes(int value) {
        int counter = pSize + 89;
        pauseIndex = counter % 128;
        int bits;
        int size;
        if (counter % 2 != 0) {
            bits = value % 2;
            size = 63;
        } else {
            // value << 3 turns a byte count into a bit count, written as an 8-byte big-endian long
            // by ByteBuffer. For example, 24 encoded bytes give 192, stored as seven zero bytes
            // followed by 0xC0.
            bits = value << 3;
            size = 8;
        }
        byte[] bytes = ByteBuffer.allocate(size).putLong(bits).array();
        int nextCounter = pauseIndex + 77;
        pSize = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Transformation string passed to Cipher.getInstance in applyCipher.
     */
    public abstract String getCipherTransformation();

    /**
     * Number of random bytes that createInitializationVector produces.
     */
    public abstract int getIvByteSize();

    public abstract String getKeyAlgorithm();

    public abstract int getKeyBitSize();

    /**
     * Mac algorithm name used by computeTag.
     */
    public abstract String getMacAlgorithm();

    /**
     * Tag length in bytes. computeTag truncates the MAC output to this size, and decrypt compares
     * against a tag of that length.
     */
    public abstract int getMacByteSize();

    /**
     * The cast to T is erased at run time, so the original Throwable, checked or not, is thrown
     * unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
