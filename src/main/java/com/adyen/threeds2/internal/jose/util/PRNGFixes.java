package com.adyen.threeds2.internal.jose.util;

/**
 * Fixes for the output of the default PRNG on Android API 16 to 18, which gave weak random bytes
 * (random.c was not seeded well, and the OpenSSL PRNG was not mixed with /dev/urandom).
 * This app's minimum API is 21 (AndroidManifest), where the platform's SecureRandom is sound: nothing to apply.
 */
public final class PRNGFixes {

    private PRNGFixes() {
    }

    public static void apply() {
    }
}
