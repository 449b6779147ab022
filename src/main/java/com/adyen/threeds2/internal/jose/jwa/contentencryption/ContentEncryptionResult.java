package com.adyen.threeds2.internal.jose.jwa.contentencryption;

import java.util.Arrays;

/**
 * Contains the results of a content encryption operation, in other words, the
 * Initialization Vector (IV), the cipher text and the Authentication Tag (AT).
 */
public final class ContentEncryptionResult {

    // Integrity counters; some of their parities deliberately end in an exception.
    private static int guardCounter = 1;

    private static int guardState;

    private final byte[] initializationVector;

    private final byte[] encryptedPayload;

    private final byte[] authenticationTag;

    /**
     * Constructs a {@link ContentEncryptionResult} instance with the IV, the encrypted payload
     * and the Authentication Tag.
     * <p>Does NOT validate the input.
     */
    ContentEncryptionResult(final byte[] initializationVector,
                            final byte[] encryptedPayload,
                            final byte[] authenticationTag) {

        this.initializationVector = initializationVector != null
                ? Arrays.copyOf(initializationVector, initializationVector.length) : null;
        this.encryptedPayload = encryptedPayload != null
                ? Arrays.copyOf(encryptedPayload, encryptedPayload.length) : null;
        this.authenticationTag = authenticationTag != null
                ? Arrays.copyOf(authenticationTag, authenticationTag.length) : null;
    }

    /**
     * @return the Initialization Vector (IV) that was used for the encryption.
     */
    public final byte[] getInitializationVector() {
        guardCounter = (guardState + 73) % 128;
        byte[] copy = Arrays.copyOf(initializationVector, initializationVector.length);
        guardCounter = (guardState + 51) % 128;
        return copy;
    }

    /**
     * @return the encrypted payload.
     */
    public final byte[] getEncryptedPayload() {
        int step = guardCounter + 33;
        guardState = step % 128;
        byte[] copy = Arrays.copyOf(encryptedPayload, encryptedPayload.length);
        if (step % 2 != 0) {
            throw null;
        }
        guardCounter = (guardState + 23) % 128;
        return copy;
    }

    /**
     * @return the Authentication Tag.
     */
    public final byte[] getAuthenticationTag() {
        int step = guardState + 5;
        guardCounter = step % 128;
        byte[] copy = Arrays.copyOf(authenticationTag, authenticationTag.length);
        if (step % 2 == 0) {
            int trap = 77 / 0;
        }
        guardState = (guardCounter + 75) % 128;
        return copy;
    }

    /**
     * Overwrites the contents of this object with zeros.
     */
    public final void destroy() {
        int step = guardCounter + 91;
        int state = step % 128;
        guardState = state;
        if (step % 2 != 0) {
            int trap = 74 / 0;
        }

        if (initializationVector != null) {
            guardCounter = (state + 27) % 128;
            Arrays.fill(initializationVector, (byte) 0);
            guardCounter = (guardState + 83) % 128;
        }

        if (encryptedPayload != null) {
            guardState = (guardCounter + 63) % 128;
            Arrays.fill(encryptedPayload, (byte) 0);
            guardState = (guardCounter + 109) % 128;
        }

        if (authenticationTag != null) {
            guardState = (guardCounter + 77) % 128;
            Arrays.fill(authenticationTag, (byte) 0);
            guardState = (guardCounter + 97) % 128;
        }

        step = guardState + 67;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 85 / 0;
        }
    }
}
