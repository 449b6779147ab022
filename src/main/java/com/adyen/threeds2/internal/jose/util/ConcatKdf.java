package com.adyen.threeds2.internal.jose.util;

import stringcodec.state.CharIndexState;

import com.adyen.threeds2.internal.Charsets;
import com.adyen.threeds2.internal.deviceinfo.DeviceInformation;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UsbMassStorageEnabled;
import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.exception.NoConstructorException;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Concatenation key derivation function used to generate keys for shared secrets.
 */
public final class ConcatKdf {
    private static int lastSlot;
    private static int nextSlot = 1;
    private static int sequence;
    private static int phase = 1;

    private static char[] chars = {};

    private ConcatKdf() {
        throw new NoConstructorException();
    }

    /**
     * Decodes an obfuscated string from the character table and stores it in result[0].
     */
    private static void decode(String mask, boolean reverse, int[] params, Object[] result) {
        try {
            Object source = mask;
            int counter = (lastSlot + 47) % 128;
            nextSlot = counter;
            if (mask != null) {
                counter += 119;
                lastSlot = counter % 128;
                source = mask.getBytes("ISO-8859-1");
            }
            byte[] maskBytes = (byte[]) source;
            CharIndexState state = new CharIndexState();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = ConcatKdf.chars;
            if (table != null) {
                int parity = nextSlot + 1;
                lastSlot = parity % 128;
                int tableLength;
                char[] decodedTable;
                int index;
                if (parity % 2 != 0) {
                    tableLength = table.length;
                    decodedTable = new char[tableLength];
                    index = 1;
                } else {
                    tableLength = table.length;
                    decodedTable = new char[tableLength];
                    index = 0;
                }
                for (; index < tableLength; index++) {
                    decodedTable[index] = Locale.Companion.B(table[index]);
                }
                table = decodedTable;
            }
            char[] decoded = new char[length];
            System.arraycopy(table, start, decoded, 0, length);
            if (maskBytes != null) {
                char[] mixed = new char[length];
                state.index = 0;
                char previous = '\0';
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    if (maskBytes[index] == 1) {
                        mixed[index] = JSONExtensionsKt.z(decoded[index],
                                previous);
                    } else {
                        mixed[index] = UsbMassStorageEnabled.Companion.A(decoded[index],
                                previous);
                        lastSlot = (nextSlot + 11) % 128;
                    }
                    previous = mixed[state.index];
                    DeviceInformation.Companion.C(state, state);
                }
                decoded = mixed;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int remaining = length - rotation;
                System.arraycopy(copy, 0, decoded, remaining, rotation);
                System.arraycopy(copy, rotation, decoded, 0, remaining);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = decoded[length - index - 1];
                    index++;
                    state.index = index;
                    nextSlot = (lastSlot + 77) % 128;
                }
                decoded = reversed;
            }
            if (shift > 0) {
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    decoded[index] -= params[2];
                    index++;
                    state.index = index;
                }
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Derive a length-appropriate key from your shared secret (Z).
     *
     * @param Z           derived shared secret
     * @param keyLength   length in bits of the desired key
     * @param algorithmId identifier for the algorithm the resulting key is intended to be used with
     * @param partyUInfo  identifier for the initiator of the key agreement transaction
     * @param partyVInfo  identifier for the responder of the key agreement transaction
     *
     * @return derived key.
     */
    public static byte[] deriveKeyForSharedSecret(byte[] Z,
                                                  int keyLength, String algorithmId, String partyUInfo, String partyVInfo) {
        final byte[] roundBytes = encodeInt(1); // Big-endian uInt32 starting at 1
        final byte[] algorithmIdBytes = encodeString(algorithmId);
        final byte[] partyUInfoBytes = encodeString(partyUInfo);
        final byte[] partyVInfoBytes = encodeString(partyVInfo);
        final byte[] keyLengthBytes = encodeInt(keyLength);
        final byte[] supplPrivInfoBytes = new byte[0];

        // Only a single round is computed, so keyLength must not exceed the hash size

        // Prep singular hashable data with leading round identifier, prefix takes form: round_Counter||Z||algrithm_id||party_U_Info||party_V_Info||keyLength
        final ByteArrayOutputStream sharedInfoBytes = new ByteArrayOutputStream();
        try {
            sharedInfoBytes.write(roundBytes);
            sharedInfoBytes.write(Z);
            sharedInfoBytes.write(algorithmIdBytes);
            sharedInfoBytes.write(partyUInfoBytes);
            sharedInfoBytes.write(partyVInfoBytes);
            sharedInfoBytes.write(keyLengthBytes);
            sharedInfoBytes.write(supplPrivInfoBytes);
        } catch (IOException e) {
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        }

        // Get hash algorithm
        phase = (sequence + 107) % 128;
        final MessageDigest hash;
        try {
            int[] params = {};
            Object[] result = new Object[1];
            decode("", false, params, result);
            hash = MessageDigest.getInstance(((String) result[0]).intern());
        } catch (NoSuchAlgorithmException e) {
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        }

        sequence = (phase + 11) % 128;
        hash.update(sharedInfoBytes.toByteArray());

        return Arrays.copyOf(hash.digest(), keyLength / 8);
    }

    /**
     * Convert a String to a byte array prefixed by its byte length; null is treated as an empty string.
     */
    private static byte[] encodeString(String str) {
        if (str == null) {
            sequence = (phase + 89) % 128;
            str = "";
        }
        byte[] utf8 = str.getBytes(Charsets.UTF_8);
        byte[] bytes = ByteBuffer.allocate(utf8.length + 4)
                .putInt(utf8.length)
                .put(utf8)
                .array();
        phase = (sequence + 61) % 128;
        return bytes;
    }

    /**
     * Get an encoded int.
     */
    private static byte[] encodeInt(int i) {
        int sequenceState = sequence + 115;
        phase = sequenceState % 128;
        byte[] bytes = ByteBuffer.allocate(sequenceState % 2 == 0 ? 3 : 4)
                .putInt(i)
                .array();
        sequence = (phase + 115) % 128;
        return bytes;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
