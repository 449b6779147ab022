package com.adyen.threeds2.internal.security.checker;

/**
 * All the security checks that {@link SecurityCheckerImpl} runs.
 */
public interface SecurityChecker extends IntegritySecurityChecker, OsSupportedSecurityChecker {
}
