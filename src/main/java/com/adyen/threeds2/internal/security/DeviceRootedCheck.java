package com.adyen.threeds2.internal.security;

import android.content.Context;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.security.checker.DeviceRootedSecurityChecker;

final class DeviceRootedCheck extends SecurityCheck {
    // rolling state values updated on every call; a parity mismatch aborts the call
    private static int counter = 1;
    private static int hint;
    private final DeviceRootedSecurityChecker checker;

    DeviceRootedCheck(final DeviceRootedSecurityChecker checker) {
        this.checker = checker;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final boolean shouldWarn(Context context) {
        return checkRooted(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String getObfuscatedId() {
        // Both steps are plain additions mod 128: hint becomes counter + 9, then counter becomes
        // hint + 75, so from counter 1 this gives hint 10 and counter 85.
        hint = ((counter ^ 9) + ((counter & 9) << 1)) % 128;
        counter = (hint + 0x4b) % 128;
        return "S1FrTlZ3QGVsNDlaZw";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final Warning.Severity getSeverity() {
        counter = ((hint ^ 7) + ((hint & 7) << 1)) % 128;
        Warning.Severity severity = Warning.Severity.HIGH;
        hint = (((counter | 0x4d) << 1) - (~counter & 0x4d | counter & ~0x4d)) % 128;
        return severity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String getObfuscatedMessage() {
        final int value = (counter & 0x37) + (counter | 0x37);
        hint = value % 128;
        // value is counter + 55, so the string is returned only while counter is odd.
        if (value % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return "TEhwRU5qVUNhM3BoSmpOMkVFNEFSbHdJYmh0VUBlQkloRmxGbkhSTUNReE1mWTI1eUtUTjhDMzk2";
    }

    private boolean checkRooted(Context context) {
        final int value = (counter | 0x6b) + (counter & 0x6b);
        hint = value % 128;
        // value is counter + 107, so an even counter makes it odd; the checker still runs, and
        // throw null then raises a NullPointerException.
        if (value % 2 != 0) {
            this.checker.isRooted(context);
            throw null;
        }
        return this.checker.isRooted(context);
    }
}
