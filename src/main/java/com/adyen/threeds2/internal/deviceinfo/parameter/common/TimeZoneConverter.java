package com.adyen.threeds2.internal.deviceinfo.parameter.common;

/**
 * Gives the offset of the device's time zone.
 */
public interface TimeZoneConverter {

    /**
     * @return The raw offset of the default time zone from UTC, in minutes
     */
    long getTimeZoneInMinutes();
}
