package com.adyen.threeds2.internal.security.checker;

/**
 * Tells whether the device's API level is at least the one given.
 */
public interface OsSupportedSecurityChecker {
    boolean isApiLevelGreaterOrEqualTo(int minimumApiLevel);
}
