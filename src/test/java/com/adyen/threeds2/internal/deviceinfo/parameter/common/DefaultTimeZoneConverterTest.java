/*
 * Checks that the converter gives the JVM default time zone's raw offset in minutes.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class DefaultTimeZoneConverterTest {
    private final java.util.TimeZone saved = java.util.TimeZone.getDefault();

    @After
    public void restore() {
        // The default zone is JVM-wide, so it is restored after each test.
        java.util.TimeZone.setDefault(saved);
    }

    @Test
    public void theDefaultTimeZoneIsGivenAsItsRawOffsetInMinutes() {
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+05:30"));
        assertEquals(330L, new DefaultTimeZoneConverter().getTimeZoneInMinutes());
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        // The raw offset leaves daylight saving out, so New York gives -300 whatever the date.
        assertEquals(-300L, new DefaultTimeZoneConverter().getTimeZoneInMinutes());
    }
}
