package com.adyen.threeds2.internal.jose.util;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import stringcodec.state.ShiftState;

import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;
import com.adyen.threeds2.internal.exception.NoConstructorException;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Helpers for big-endian {@link BigInteger} representations.
 */
public final class BigEndianBigInt {
    private static int lastSlot;
    private static int nextSlot = 1;
    private static int offset = 1;
    private static int seedA = -2142568837;
    private static int seedB = 1452689140;
    private static short[] shorts;
    private static int stateIndex;
    private static byte[] bytes = {};
    private static int seedC = -2094131726;

    private BigEndianBigInt() {
        throw new NoConstructorException();
    }

    /**
     * Decodes an obfuscated string from the lookup tables and stores it in result[0].
     */
    private static void decode(int lengthKey, byte mask, int start, int shiftKey, short delta, Object[] result) {
        ShiftState state = new ShiftState();
        StringBuilder builder = new StringBuilder();
        int length = AndroidId.Companion.l(lengthKey, seedC);
        int lengthFromTable;
        if (length == -1) {
            nextSlot = (lastSlot + 89) % 128;
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            int counter = lastSlot + 7;
            nextSlot = counter % 128;
            byte[] table;
            decodeTable: {
                if (counter % 2 == 0) {
                    table = BigEndianBigInt.bytes;
                    int trap = 33 / 0;
                    if (table == null) {
                        break decodeTable;
                    }
                } else {
                    table = BigEndianBigInt.bytes;
                    if (table == null) {
                        break decodeTable;
                    }
                }
                int tableLength = table.length;
                byte[] decodedTable = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decodedTable[index] = Request.Builder.n(table[index]);
                }
                table = decodedTable;
            }
            if (table != null) {
                int parity = lastSlot + 121;
                nextSlot = parity % 128;
                length = (byte) (parity % 2 == 0
                        ? (byte) (int) (BigEndianBigInt.bytes[AndroidId.Companion.l(start,
                        seedB)] ^ 0x22a72a72832e1589L) % (int) (seedC / 2497011189715703177L)
                        : (byte) (int) (BigEndianBigInt.bytes[AndroidId.Companion.l(start,
                        seedB)] ^ 0x22a72a72832e1589L) + (int) (seedC ^ 0x22a72a72832e1589L));
            } else {
                length = (short) ((short) (int) (shorts[start + (int) (seedB ^ 0x22a72a72832e1589L)]
                        ^ 0x22a72a72832e1589L) + (int) (seedC ^ 0x22a72a72832e1589L));
            }
        }
        if (length > 0) {
            int position = start + length - 2 + (int) (seedB ^ 0x22a72a72832e1589L);
            int extra;
            if (lengthFromTable != 0) {
                nextSlot = (lastSlot + 117) % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            state.position = position + extra;
            ((StringBuilder) JsonWebKey.k(state, shiftKey, seedA, builder)).append(state.current);
            state.previous = state.current;
            byte[] table = BigEndianBigInt.bytes;
            if (table != null) {
                int tableLength = table.length;
                byte[] decodedTable = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decodedTable[index] = (byte) (int) (table[index] ^ 0x22a72a72832e1589L);
                }
                table = decodedTable;
            }
            int hasBytes;
            if (table != null) {
                nextSlot = (lastSlot + 73) % 128;
                hasBytes = 1;
            } else {
                hasBytes = 0;
            }
            state.count = 1;
            while (state.count < length) {
                if (hasBytes != 1) {
                    short value = (short) (int) (shorts[state.position--] ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous
                            + ((short) (value + delta) ^ mask));
                    nextSlot = (lastSlot + 39) % 128;
                } else {
                    byte value = (byte) (int) (BigEndianBigInt.bytes[state.position--]
                            ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous
                            + ((byte) (value + delta) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        result[0] = builder.toString();
    }

    /**
     * Get a {@link BigInteger} from a byte array representing a BigInteger in unsigned big-endian byte array format.
     *
     * Unlike {@link BigInteger#BigInteger(byte[])}, which interprets as big-endian and uses two's complement notation, this method
     * interprets the bytes as an unsigned magnitude.
     *
     * @param bytes BigInteger bytes
     * @return corresponding {@link BigInteger};
     * value will always be zero or positive
     */
    public static BigInteger fromMagnitude(byte[] bytes) {
        BigInteger ret = new BigInteger(1, bytes);
        int counter = offset + 123;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return ret;
    }

    /**
     * Get unsigned big-endian byte array representation of the magnitude of a {@link BigInteger}.
     *
     * Unlike {@link BigInteger#toByteArray()}, this method drops the leading zero byte that the two's complement
     * representation adds for the sign bit. Negative numbers are rejected.
     *
     * @param bigInt BigInteger to process
     * @return unsigned big-endian byte array representing the magnitude of bigInt
     */
    public static byte[] getMagnitude(BigInteger bigInt) {
        if (bigInt.signum() >= 0) {
            byte[] bytes = bigInt.toByteArray();
            if (bigInt.bitLength() % 8 == 0 && bytes[0] == 0) {
                int counter = (offset + 123) % 128;
                stateIndex = counter;
                if (bytes.length > 1) {
                    counter += 37;
                    offset = counter % 128;
                    return Arrays.copyOfRange(bytes, 1, bytes.length);
                }
            }
            int counter = offset + 121;
            stateIndex = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return bytes;
        }
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int lengthKey = -123 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        byte mask = (byte) (-94 - TextUtils.getOffsetAfter("", 0));
        int start = Gravity.getAbsoluteGravity(0, 0) + 709340291;
        int shiftKey = -56945583 - View.resolveSizeAndState(0, 0, 0);
        short delta = (short) (130 - AndroidCharacter.getMirror('0'));
        Object[] result = new Object[1];
        decode(lengthKey, mask, start, shiftKey, delta, result);
        String message = ((String) result[0]).intern();
        throw new IllegalArgumentException(message);
    }
}
