/*
 * Runs five device security checks once, at construction, and keeps the non-null warnings for
 * later reads. newInstance passes the application context and config to the constructor. The
 * constructor pulls the app signature, trusted app stores and malicious apps from the config and
 * hands them to collectWarnings, which asks each check built around one shared SecurityCheckerImpl
 * for a warning. Static counter and hint advance along the way and gate buildChecks and
 * getSecurityWarnings.
 */
package com.adyen.threeds2.internal.security;

import android.content.Context;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SecurityChecks {
    // rolling state values updated on every call; a parity mismatch aborts the call
    private static int counter = 1;
    private static int hint;
    /**
     * Filled once in the constructor; getSecurityWarnings returns this same list, not a copy.
     */
    private final List<Warning> warnings;

    private SecurityChecks(final Context context, final ConfigParameters configParameters) {
        this.warnings = collectWarnings(context,
                AdyenConfigParameters.getParamValue(configParameters, AdyenConfigParameters.SECURITY_APP_SIGNATURE),
                AdyenConfigParameters.getParamValues(configParameters, AdyenConfigParameters.SECURITY_TRUSTED_APP_STORES),
                AdyenConfigParameters.getParamValues(configParameters, AdyenConfigParameters.SECURITY_MALICIOUS_APPS));
    }

    private static List<Warning> collectWarnings(final Context context,
                                                 final String expectedSignature,
                                                 final Collection<String> trustedAppStores,
                                                 final Collection<String> maliciousApps) {
        final List<Warning> warnings = new ArrayList<>();
        final List<SecurityCheck> checks = buildChecks(expectedSignature, trustedAppStores, maliciousApps);
        counter = (hint + 0x7d) % 128;
        // A check whose generateWarning returns null adds nothing, so the list can be empty.
        for (final SecurityCheck check : checks) {
            counter = (hint + 0x33) % 128;
            final Warning warning = check.generateWarning(context);
            if (warning != null) {
                counter = (hint + 0x67) % 128;
                warnings.add(warning);
                counter = (hint + 0x07) % 128;
            }
            counter = (hint + 0x19) % 128;
        }
        // Each counter write in the loop depends only on hint, so after the last iteration counter
        // is hint + 25; from hint 58 that is 83, and hint becomes 100.
        hint = (counter + 0x11) % 128;
        return warnings;
    }

    private static List<SecurityCheck> buildChecks(final String expectedSignature,
                                                   final Collection<String> trustedAppStores,
                                                   final Collection<String> maliciousApps) {
        final List<SecurityCheck> checks = new ArrayList<>();

        final SecurityCheckerImpl securityChecker = new SecurityCheckerImpl();

        // All five checks share this checker, and their order sets the order of the warnings.
        checks.add(new DeviceRootedCheck(securityChecker));
        checks.add(new ThreatCheck(expectedSignature, trustedAppStores, maliciousApps, securityChecker));
        checks.add(new EmulatorCheck(securityChecker));
        checks.add(new DebuggerAttachedSecurityCheck(securityChecker));
        checks.add(new OsSupportedCheck(securityChecker));

        // The expression equals counter + 57, so only an odd counter passes; the first call in a
        // process sees counter 1 and value 58.
        final int value = ((counter | 0x3a) << 1) - (counter ^ 0x3a) - 1;
        hint = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
        return checks;
    }

    public static SecurityChecks newInstance(final Context context, final ConfigParameters configParameters) {
        final SecurityChecks securityChecks = new SecurityChecks(context.getApplicationContext(), configParameters);
        hint = (((counter | 0x30) << 1) - (counter ^ 0x30) - 1) % 128;
        return securityChecks;
    }

    public final List<Warning> getSecurityWarnings() {
        // value is counter + 83; with counter 83 from the first construction it is 166, which is
        // even, so the list is returned.
        final int value = ((counter | 0x54) << 1) - (counter ^ 0x54) - 1;
        hint = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
        return this.warnings;
    }
}
