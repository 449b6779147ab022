/*
 * Warns with HIGH severity when the checker's API-level test fails, and supplies a fixed id and
 * message string to the SecurityCheck base. Each call advances two static ints, shared by all
 * instances, with additions mod 128. Their parity decides whether a method throws and which API
 * threshold is tested.
 */
package com.adyen.threeds2.internal.security;

import android.content.Context;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.security.checker.OsSupportedSecurityChecker;

final class OsSupportedCheck extends SecurityCheck {
    // rolling state values updated on every call; a parity mismatch aborts the call
    private static int counter = 1;
    private static int state;
    private final OsSupportedSecurityChecker checker;

    OsSupportedCheck(final OsSupportedSecurityChecker checker) {
        this.checker = checker;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String getObfuscatedId() {
        final int value = (counter & 0x4b) + (counter | 0x4b);
        state = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
        return "QWd3cVB3QFVWc2FDZw";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final Warning.Severity getSeverity() {
        counter = ((state & 0x5f) + (state | 0x5f)) % 128;
        Warning.Severity severity = Warning.Severity.HIGH;
        final int value = (counter & 0x15) + (counter | 0x15);
        state = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
        return severity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final boolean shouldWarn(Context context) {
        final int value = (state & 0x63) + (state | 0x63);
        counter = value % 128;
        // value is state + 99: state 0 gives 99, which is odd, so level 16 is tested; an odd state
        // gives an even value, so level 24 is tested.
        if (value % 2 == 0
                ? this.checker.isApiLevelGreaterOrEqualTo(24)
                : this.checker.isApiLevelGreaterOrEqualTo(16)) {
            state = ((counter & 0x23) + (counter | 0x23)) % 128;
            return false;
        }
        // Only this path returns true; it advances both ints before returning.
        state = (counter + 0x31) % 128;
        counter = (state + 0x49) % 128;
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String getObfuscatedMessage() {
        final int value = (counter & 0x35) + (counter | 0x35);
        state = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
        return "VGtJaUZnWUVFRFJyWnlWRWFGaGtDaUo5TEVvUkNVUmFJMFI2UjFvRUtRSXdhMjlkUWlacWFRMU5AR2lwSE5rbFhNRnNaUjFFc0RYZ3JXUUlMU1RoaVlDczBBeTBKWnpSclhTSkRIaDh0TFZRZURHbGo";
    }
}
