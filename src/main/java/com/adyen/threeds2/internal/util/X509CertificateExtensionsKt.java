/*
 * Overwrites with fixed values the byte and boolean arrays returned by a certificate's getters:
 * the encoding, the to-be-signed part, the signature, the signature parameters, the key-usage
 * flags and both unique IDs, in that order. Encoding failures are swallowed, so later getters are
 * still cleared. Two static counters, nextState and state, are rewritten modulo 128 around every
 * step. They persist across calls, so the same certificate can take different branches on
 * different calls.
 */
package com.adyen.threeds2.internal.util;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

public final class X509CertificateExtensionsKt {
    /**
     * Starts at 1 and is rewritten alongside state as each step runs.
     */
    private static int nextState = 1;
    private static int state;

    // Overwrites the arrays returned by the certificate's getters.
    public static final void destroy(X509Certificate x509Certificate) {
        int i = nextState;
        state = ((i & 95) + (i | 95)) % 128;
        // A null certificate has nothing to clear, so the method returns before calling any
        // getter.
        if (x509Certificate == null) {
            i += 99;
            state = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return;
        }
        // getEncoded may throw CertificateEncodingException. Catching it here lets the remaining
        // getters still be cleared.
        try {
            byte[] encoded = x509Certificate.getEncoded();
            if (encoded != null) {
                int i2 = nextState;
                int i3 = i2 & 75;
                state = (((i2 | 75) & ~i3) - ~(i3 << 1) - 1) % 128;
                Arrays.fill(encoded, (byte) 0);
                int i4 = state;
                int i5 = i4 & 97;
                int i6 = (i4 | 97) & ~i5;
                int i7 = i5 << 1;
                nextState = ((i6 & i7) + (i6 | i7)) % 128;
            } else {
                int i2 = nextState;
                int i3 = i2 & 19;
                int i4 = (i2 | 19) & ~i3;
                int i5 = i3 << 1;
                state = (((i4 | i5) << 1) - (i4 ^ i5)) % 128;
            }
        } catch (CertificateEncodingException ignored) {
        }
        // The same catch keeps a failing getTBSCertificate from stopping the signature and flag
        // steps.
        try {
            byte[] tbsCertificate = x509Certificate.getTBSCertificate();
            if (tbsCertificate != null) {
                int i2 = nextState;
                state = ((i2 ^ 87) + ((i2 & 87) << 1)) % 128;
                Arrays.fill(tbsCertificate, (byte) 0);
                state = (nextState + 45) % 128;
            } else {
                int i2 = state;
                int i3 = i2 & 99;
                int i4 = i2 ^ 99 | i3;
                nextState = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            }
        } catch (CertificateEncodingException ignored) {
        }
        // getSignature declares no checked exception, so it needs no try block.
        byte[] signature = x509Certificate.getSignature();
        if (signature != null) {
            int i8 = state;
            nextState = (((i8 | 99) << 1) - (i8 ^ 99)) % 128;
            Arrays.fill(signature, (byte) 0);
            nextState = (state + 19) % 128;
        } else {
            nextState = (state + 59) % 128;
        }
        byte[] sigAlgParams = x509Certificate.getSigAlgParams();
        if (sigAlgParams != null) {
            state = (-2 - ~(nextState + 106)) % 128;
            Arrays.fill(sigAlgParams, (byte) 0);
            int i11 = state;
            nextState = ((i11 ^ 79) + ((i11 & 79) << 1)) % 128;
        } else {
            int i12 = nextState;
            int i13 = i12 ^ 11;
            int i14 = -(-((i12 & 11) << 1));
            state = ((i13 ^ i14) + ((i14 & i13) << 1)) % 128;
        }
        // The key-usage flags are all set to one value, chosen by parity. The expression below
        // equals nextState + 15: with nextState 1 it gives 16, which is even, so every entry
        // becomes false.
        boolean[] keyUsage = x509Certificate.getKeyUsage();
        if (keyUsage != null) {
            int i13 = nextState;
            int i14 = i13 & 15;
            int i15 = ((i13 | 15) & ~i14) - ~-(-(i14 << 1)) - 1;
            state = i15 % 128;
            if (i15 % 2 != 0) {
                Arrays.fill(keyUsage, true);
            } else {
                Arrays.fill(keyUsage, false);
            }
            int i16 = nextState;
            state = ((i16 ^ 101) + ((i16 & 101) << 1)) % 128;
        } else {
            int i17 = nextState;
            state = ((i17 ^ 29) + ((i17 & 29) << 1)) % 128;
        }
        // Unique IDs are bit strings held as boolean arrays, so clearing them means filling with
        // false.
        boolean[] issuerUniqueID = x509Certificate.getIssuerUniqueID();
        if (issuerUniqueID != null) {
            int i18 = nextState;
            int i19 = ((i18 | 23) << 1) - (i18 ^ 23);
            state = i19 % 128;
            Arrays.fill(issuerUniqueID, false);
        } else {
            nextState = (-2 - ~(state + 122)) % 128;
        }
        // When a subject unique ID is present, the method returns right after clearing it.
        boolean[] subjectUniqueID = x509Certificate.getSubjectUniqueID();
        if (subjectUniqueID != null) {
            int i18 = -2 - ~(nextState + 54);
            state = i18 % 128;
            Arrays.fill(subjectUniqueID, false);
            int i19 = state;
            nextState = (-2 - ~(((i19 | 74) << 1) - (i19 ^ 74))) % 128;
            return;
        }
        int i20 = state;
        int i21 = ((i20 ^ 89 | i20 & 89) << 1) - ~-(~i20 & 89 | i20 & ~89) - 1;
        nextState = i21 % 128;
        if (i21 % 2 == 0) {
            throw null;
        }
    }
}
