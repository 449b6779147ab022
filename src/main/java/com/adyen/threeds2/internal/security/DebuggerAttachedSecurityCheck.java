/*
 * Warns when the supplied checker reports a debugger attached, at MEDIUM severity and with stored
 * id and message strings. Each protected accessor calls invoke with a key and offset whose sum
 * picks the worker: 1 runs the debugger test, 2 returns the message string, 3 returns the id
 * string, and any other sum returns the severity. The workers also step two static counters shared
 * by all instances.
 */
package com.adyen.threeds2.internal.security;

import android.content.Context;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.security.checker.DebuggerAttachedSecurityChecker;

final class DebuggerAttachedSecurityCheck extends SecurityCheck {

    // Counters that drive the opaque branch predicates below.
    private static int round = 1;
    private static int tick;
    /**
     * Supplied by the caller and queried on every shouldWarn call; the result is not cached.
     */
    private final DebuggerAttachedSecurityChecker checker;

    DebuggerAttachedSecurityCheck(DebuggerAttachedSecurityChecker checker) {
        this.checker = checker;
    }

    private static Object checkDebugger(Object[] args) {
        DebuggerAttachedSecurityCheck check = (DebuggerAttachedSecurityCheck) args[0];
        Context context = (Context) args[1];
        // round + 9; from the initial round 1 the step is 10, which is even, so the checker result
        // is kept.
        int step = round + 9;
        tick = step % 128;
        int parity = step % 2;
        DebuggerAttachedSecurityChecker checker = check.checker;
        if (parity != 0) {
            checker.isDebuggerAttached(context);
            throw null;
        }
        boolean debuggerAttached = checker.isDebuggerAttached(context);
        int current = tick;
        // (current ^ 0x59) + 2*(current & 0x59) is current + 89. With tick 10 this is 99, which is
        // odd, so the boxed Boolean is returned.
        int next = (current ^ 0x59) + ((current & 0x59) << 1);
        round = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return debuggerAttached;
    }

    private static Object obfuscatedMessage(Object[] args) {
        DebuggerAttachedSecurityCheck check = (DebuggerAttachedSecurityCheck) args[0];
        int current = round;
        // 2*(current | 0x5f) - (current ^ 0x5f) is current + 95.
        int next = ((current | 0x5f) << 1) - (current ^ 0x5f);
        int scratch = next % 128;
        tick = scratch;
        if (next % 2 != 0) {
            throw null;
        }
        int common = scratch & 0x35;
        int union = -(-(scratch ^ 0x35 | common));
        round = ((common & union) + (union | common)) % 128;
        return "T0daMmMybC1jQkJwTkhkUFBFRndEdzg2TGoxekd3TWdNWEFETnd4WkJFNXpEZ0BlVVlTRmdzTEYzY01SbGNtVDJFUmUzdGJUVlVXZnlOVVhsQjNYMmw1UlQ0RElB";
    }

    public static Object invoke(Object[] args, int key, int offset, int salt) {
        // keyOnly and offsetOnly hold the bits set in only key or only offset; salt cancels out of
        // the sum below.
        int keyOnly = ~(~key | offset);
        int notOffset = ~offset;
        int offsetOnly = ~(notOffset | key);
        // Mixed boolean-arithmetic expression that evaluates to key + offset.
        int selector = key * 399 + offset * 399 + (keyOnly | offsetOnly | ~(notOffset | salt)) * 398
                + (key | offset) * -1194 + (~(~salt | notOffset) | keyOnly | offsetOnly) * 398;
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    result = severity(args);
                } else {
                    DebuggerAttachedSecurityCheck check = (DebuggerAttachedSecurityCheck) args[0];
                    tick = (round + 65) % 128;
                    result = "WkhKZEVBQE55VnRKQQ";
                }
            } else {
                result = obfuscatedMessage(args);
            }
        } else {
            result = checkDebugger(args);
        }
        return result;
    }

    @Override
    protected final String getObfuscatedId() {
        // The identity hash is passed as salt but does not affect which branch runs.
        return (String) invoke(new Object[]{this}, -1735924304, 1735924307,
                System.identityHashCode(this));
    }

    @Override
    protected final String getObfuscatedMessage() {
        return (String) invoke(new Object[]{this}, 112356113, -112356111,
                System.identityHashCode(this));
    }

    @Override
    protected final Warning.Severity getSeverity() {
        return (Warning.Severity) invoke(new Object[]{this}, 1830519445, -1830519445,
                System.identityHashCode(this));
    }

    @Override
    protected final boolean shouldWarn(Context context) {
        return (Boolean) invoke(new Object[]{this, context}, -2122954138, 2122954139,
                System.identityHashCode(this));
    }

    private static Object severity(Object[] args) {
        DebuggerAttachedSecurityCheck check = (DebuggerAttachedSecurityCheck) args[0];
        int current = tick;
        int common = current & 0x7b;
        int rest = current ^ 0x7b | common;
        // (common ^ rest) + 2*(rest & common) is current + 123, mod 128.
        round = ((common ^ rest) + ((rest & common) << 1)) % 128;
        Warning.Severity severity = Warning.Severity.MEDIUM;
        int next = round + 95;
        tick = next % 128;
        if (next % 2 != 0) {
            int unused = 70 / 0;
        }
        return severity;
    }

}
