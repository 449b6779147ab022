/*
 * Decides whether the device and app fail integrity probes, and supplies the id, message, severity
 * and warn decision that the SecurityCheck base class reads through four overrides. Each override
 * packs itself, plus the Context for shouldWarn, into an Object array and calls dispatch with
 * three ints, which pick the routine that builds the value. The warn decision runs the injected
 * checker's probes in a fixed order and stops at the first failure. Two static counters are
 * rewritten on every path and shared by all instances.
 */
package com.adyen.threeds2.internal.security;

import android.content.Context;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.security.checker.DebuggerAttachedSecurityChecker;
import com.adyen.threeds2.internal.security.checker.IntegritySecurityChecker;

import java.util.Collection;

final class ThreatCheck
extends com.adyen.threeds2.internal.security.SecurityCheck {

    /**
     * Shared by every instance and rewritten modulo 128 on each call; the code only reads them for
     * the parity tests that choose between paired branches.
     */
    private static int state;
    private static int lastState = 1;

    /**
     * May be null, in which case exec skips the signature probe entirely.
     */
    private final String appSignature;
    /**
     * Passed unchanged to the checker's trusted-store probe; maliciousApps below is likewise
     * handed to the malicious-app probe.
     */
    private final Collection<String> trustedAppStores;
    private final Collection<String> maliciousApps;
    private final IntegritySecurityChecker checker;

    ThreatCheck(final String appSignature,
                final Collection<String> trustedAppStores,
                final Collection<String> maliciousApps,
                final IntegritySecurityChecker checker) {
        this.appSignature = appSignature;
        this.trustedAppStores = trustedAppStores;
        this.maliciousApps = maliciousApps;
        this.checker = checker;
    }

    private static Object getPayload(Object[] objectArray) {
        ThreatCheck threatCheck = (ThreatCheck) objectArray[0];
        int n = lastState + 61;
        state = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return "WVRsYlFoTldGSGxPSm5nN0Z4TTdRQjVsU0JNTU1CZHFOWFpCTndzT1pSa21FSFJhQm5CeGVXRkJJQUBOVkUtWW5vNFlCd3BWQkZQYmpOVUpqNFJJSFlzWTFNaEZSNGdSQ3RzQUh4SU1BQTdhd0FVQ3dRbERn";
    }

    // Warns when any integrity check fails; the signature is only checked when one was supplied.
    private static Object exec(Object[] objectArray) {
        // Expects the two-element array built by shouldWarn; the other overrides' one-element
        // arrays never get here because their selectors are 1 to 3.
        ThreatCheck threatCheck = (ThreatCheck) objectArray[0];
        Context context = (Context) objectArray[1];
        state = (-2 - ~(lastState + 22)) % 128;
        // A rooted device skips every remaining probe and falls through to the shared TRUE return
        // at the end.
        if (!threatCheck.checker.isRooted(context)) {
            int n = lastState;
            int n2 = ((n | 0x3d) << 1) - (n ^ 0x3d);
            state = n2 % 128;
            int n3 = n2 % 2;
            DebuggerAttachedSecurityChecker debuggerChecker = threatCheck.checker;
            if (n3 != 0) {
                boolean debuggerAttached = debuggerChecker.isDebuggerAttached(context);
                int n4 = 74 / 0;
                if (debuggerAttached) {
                    int n5 = lastState;
                    state = ((n5 ^ 0x3e) + ((n5 & 0x3e) << 1) - 1) % 128;
                    return Boolean.TRUE;
                }
            } else if (debuggerChecker.isDebuggerAttached(context)) {
                int n5 = lastState;
                state = ((n5 ^ 0x3e) + ((n5 & 0x3e) << 1) - 1) % 128;
                return Boolean.TRUE;
            }
            // The emulator probe runs only after the debugger probe has passed, and the
            // malicious-app probe only after this one.
            if (!threatCheck.checker.isRunningInEmulator()) {
                state = (lastState + 23) % 128;
                if (!threatCheck.checker.isMaliciousAppsInstalled(context, threatCheck.maliciousApps)) {
                    int n5 = lastState;
                    state = (-2 - ~((n5 & 0x74) + (n5 | 0x74))) % 128;
                    // An install source outside trustedAppStores also drops to the shared TRUE
                    // return, so a FALSE result requires this probe to pass.
                    if (threatCheck.checker.isInstalledFromTrustedAppStore(context, threatCheck.trustedAppStores)) {
                        int n6 = state;
                        int n7 = n6 ^ 0x4f;
                        int n8 = (n6 & 0x4f | n7) << 1;
                        int n9 = -n7;
                        int n10 = (n8 ^ n9) + ((n8 & n9) << 1);
                        lastState = n10 % 128;
                        signatureCheck: {
                            if (n10 % 2 == 0) {
                                String signature = threatCheck.appSignature;
                                int n11 = 63 / 0;
                                if (signature == null) {
                                    break signatureCheck;
                                }
                            } else if (threatCheck.appSignature == null) {
                                break signatureCheck;
                            }
                            // Reached only with a non-null appSignature; a mismatch warns at once.
                            if (!threatCheck.checker.isAppSignatureValid(context, threatCheck.appSignature)) {
                                int n11 = lastState;
                                state = ((n11 ^ 0x3e)
                                        + ((n11 & 0x3e) << 1) - 1) % 128;
                                return Boolean.TRUE;
                            }
                        }
                        int n12 = state;
                        int n13 = n12 & 0x23;
                        int n14 = n12 ^ 0x23 | n13;
                        lastState = ((n13 ^ n14) + ((n14 & n13) << 1)) % 128;
                        // Only path that reports no threat: every probe passed and the signature
                        // was either valid or absent.
                        return Boolean.FALSE;
                    }
                }
            }
        }
        // Common exit for a rooted device, an emulator, a malicious app or an untrusted install
        // source.
        int n = lastState;
        state = ((n ^ 0x3e) + ((n & 0x3e) << 1) - 1) % 128;
        return Boolean.TRUE;
    }

    // Selects the member to run from the encoded arguments.
    public static Object dispatch(Object[] objectArray, int n, int n2, int n3) {
        int n4 = ~n2;
        int n5 = ~n3;
        int n6 = ~(n5 | n);
        int selector = n * -711 + n2 * 713 + (~(n4 | n) | n6) * -712 + (~(n | n2 | n3) | ~(n4 | n5 | n)) * -712
                + (n4 | n6) * 712;
        Object object;
        // Selector 1 gives the severity, 2 the id string, 3 the message from getPayload, and any
        // other value, including 0 from shouldWarn, runs exec.
        if (selector != 1) {
            if (selector != 2) {
                object = selector != 3 ? ThreatCheck.exec(objectArray) : ThreatCheck.getPayload(objectArray);
            } else {
                ThreatCheck threatCheck = (ThreatCheck) objectArray[0];
                int n7 = state;
                lastState = (((n7 | 0x12) << 1) - (n7 ^ 0x12) - 1) % 128;
                object = "Rmc1OVVnQFJWbE5ZQQ";
            }
        } else {
            ThreatCheck threatCheck = (ThreatCheck) objectArray[0];
            state = (lastState + 15) % 128;
            object = Warning.Severity.HIGH;
            lastState = (state + 109) % 128;
        }
        return object;
    }

    @Override
    protected final String getObfuscatedId() {
        // 1419838328 + (-1419838326) = 2, so this returns the constant id string.
        return (String)ThreatCheck.dispatch(new Object[]{this}, 1419838328, -1419838326, System.identityHashCode(this));
    }

    @Override
    protected final String getObfuscatedMessage() {
        // -176637497 + 176637500 = 3, so the message comes from getPayload.
        return (String)ThreatCheck.dispatch(new Object[]{this}, -176637497, 176637500, System.identityHashCode(this));
    }

    @Override
    protected final Warning.Severity getSeverity() {
        // -1003176696 + 1003176697 = 1, so the severity is always HIGH.
        return (Warning.Severity)ThreatCheck.dispatch(new Object[]{this}, -1003176696, 1003176697, System.identityHashCode(this));
    }

    @Override
    protected final boolean shouldWarn(Context context) {
        // 1553884120 + (-1553884120) = 0, so exec runs the probes; the Boolean it returns is
        // unboxed here.
        return (Boolean)ThreatCheck.dispatch(new Object[]{this, context}, 1553884120, -1553884120, System.identityHashCode(this));
    }

}
