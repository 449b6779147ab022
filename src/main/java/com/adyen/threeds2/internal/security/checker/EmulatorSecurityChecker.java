package com.adyen.threeds2.internal.security.checker;

/**
 * Tells whether the app runs in an emulator.
 */
public interface EmulatorSecurityChecker {
    boolean isRunningInEmulator();
}
