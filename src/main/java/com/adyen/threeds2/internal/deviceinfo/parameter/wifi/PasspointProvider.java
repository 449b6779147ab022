/*
 * Supplies a Passpoint FQDN string, or null when none is available.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

public interface PasspointProvider {
    String get();
}
