/*
 * Checks that toPositiveIntOrNull reads whole numbers from zero up and gives null for negatives,
 * decimals and words.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StringExtensionsKtTest {

    @Test
    public void onlyNonNegativeWholeNumbersAreReadAsPositiveInts() {
        assertEquals(Integer.valueOf(42), StringExtensionsKt.toPositiveIntOrNull("42"));
        // Zero counts as positive here.
        assertEquals(Integer.valueOf(0), StringExtensionsKt.toPositiveIntOrNull("0"));
        assertNull(StringExtensionsKt.toPositiveIntOrNull("-3"));
        // A decimal is refused, not cut down to 1.
        assertNull(StringExtensionsKt.toPositiveIntOrNull("1.5"));
        assertNull(StringExtensionsKt.toPositiveIntOrNull("on"));
    }
}
