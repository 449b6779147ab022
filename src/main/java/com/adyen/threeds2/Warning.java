package com.adyen.threeds2;

/**
 * A warning found by the SDK's security checks on the device.
 */
public interface Warning {

    String getID();

    String getMessage();

    Severity getSeverity();

    enum Severity {
        LOW,
        MEDIUM,
        HIGH
    }
}
