package com.adyen.threeds2.internal.security;

import android.content.Context;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.security.checker.EmulatorSecurityChecker;

final class EmulatorCheck extends SecurityCheck {
    // rolling state values updated on every call; a parity mismatch aborts the call
    private static int flag = 1;
    private static int counter;
    private final EmulatorSecurityChecker checker;

    EmulatorCheck(final EmulatorSecurityChecker checker) {
        this.checker = checker;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String getObfuscatedId() {
        final int value = flag + 123;
        counter = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
        return "TXg0Mkl3QFlFa0dFQQ";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final boolean shouldWarn(Context context) {
        // The expression equals flag + 41; with flag 1 it gives 42, so counter becomes 42 and the
        // check proceeds.
        final int value = ((flag | 0x2a) << 1) - (flag ^ 0x2a) - 1;
        counter = value % 128;
        if (value % 2 != 0) {
            this.checker.isRunningInEmulator();
            throw null;
        }
        final boolean runningInEmulator = this.checker.isRunningInEmulator();
        final int next = counter + 51;
        flag = next % 128;
        // counter is even here, so next is odd and the call returns; from counter 42, flag becomes
        // 93, odd again.
        if (next % 2 == 0) {
            throw null;
        }
        return runningInEmulator;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String getObfuscatedMessage() {
        final int value = flag + 91;
        counter = value % 128;
        if (value % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return "YXhVMEZRRmpjeEpwU0h4eU1rdE9UeklNT2xvZFNuQmJWejhhY0J0Z1R5UndCRDRlR0QxblhCY0BLbnNVY0d3V0gzTWRKdzVTV3podUxWZGxWRDA5UHdNLU14OXVIenNTT2twUWNGWjdPSHdYTERr";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final Warning.Severity getSeverity() {
        // The sum is counter + 51, which passes only for an even counter.
        final int value = (counter & 51) + (counter | 51);
        flag = value % 128;
        if (value % 2 == 0) {
            throw null;
        }
        return Warning.Severity.HIGH;
    }
}
