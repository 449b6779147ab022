/*
 * Checks that BigEndianBigInt.getMagnitude drops the two's-complement sign byte, that
 * fromMagnitude reads the bytes back as unsigned, and that a negative input ends in a
 * LinkageError.
 */
package com.adyen.threeds2.internal.jose.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BigEndianBigIntTest {

    @Test
    public void magnitudeDropsTheSignByteAndReadsBackUnsigned() {
        // 2^255 + 10 has the top bit of a 256-bit number set. toByteArray therefore gives 33 bytes
        // with a leading zero, and the magnitude must be exactly 32.
        BigInteger coordinate = BigInteger.ONE.shiftLeft(255).add(BigInteger.TEN);

        byte[] magnitude = BigEndianBigInt.getMagnitude(coordinate);

        assertEquals(32, magnitude.length);
        // Read as signed, those 32 bytes would give a negative number because the top bit is set,
        // so equality shows they are read unsigned.
        assertEquals(coordinate, BigEndianBigInt.fromMagnitude(magnitude));
        // Negative numbers are refused with a message that is a hidden string.
        assertThrows(LinkageError.class, () -> BigEndianBigInt.getMagnitude(BigInteger.ONE.negate()));
    }
}
