package com.adyen.threeds2.internal.jose.jwa.contentencryption;

import java.security.Key;
import java.util.Arrays;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.DestroyFailedException;

/**
 * Holds a content encryption key together with its AES and MAC halves.
 */
public final class ContentEncryptionKey extends SecretKeySpec {

    // Integrity counters; some of their parities deliberately end in an exception.
    private static int guardState;

    private static int guardCounter;

    private final SecretKey aesKey;

    private final SecretKey macKey;

    /**
     * Constructs a {@link ContentEncryptionKey} instance specifying the
     * {@link ContentEncryptionAlgorithm} this key is for and the key value in a byte array.
     */
    public ContentEncryptionKey(final byte[] secretKey,
                                final ContentEncryptionAlgorithm algorithm) {
        super(secretKey, algorithm.getKeyAlgorithm());

        /*
         *   =>  The first half of the key is used as a MAC key.
         *   =>  The second half of the key is used as an AES key.
         */
        final int halfOfKeyLength = secretKey.length / 2;
        this.aesKey = new SecretKeySpec(Arrays.copyOfRange(secretKey, halfOfKeyLength, secretKey.length),
                algorithm.getKeyAlgorithm());
        this.macKey = new SecretKeySpec(Arrays.copyOfRange(secretKey, 0, halfOfKeyLength),
                algorithm.getMacAlgorithm());
    }

    /**
     * Constructs a {@link ContentEncryptionKey} instance from the encoded value of the given key.
     */
    public ContentEncryptionKey(final SecretKey key, final ContentEncryptionAlgorithm algorithm) {
        this(key.getEncoded(), algorithm);
    }

    /**
     * Returns the AES key.
     */
    public final SecretKey getAesKey() {
        int counter = guardCounter;
        int step = counter + 5;
        guardState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        step = counter + 123;
        guardState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return aesKey;
    }

    /**
     * Returns the HMAC key.
     */
    public final Key getHmacKey() {
        int step = guardState + 51;
        int counter = step % 128;
        guardCounter = counter;
        if (step % 2 == 0) {
            throw null;
        }
        step = counter + 89;
        guardState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return macKey;
    }

    /**
     * Overrides {@link SecretKeySpec} so that the combined key and both internal keys are
     * destroyed.
     *
     * @throws DestroyFailedException if this key could not be destroyed
     */
    @Override
    public final void destroy() throws DestroyFailedException {
        int step = guardCounter + 99;
        guardState = step % 128;
        if (step % 2 != 0) {
            super.destroy();
            throw null;
        }
        super.destroy();
        if (aesKey != null) {
            aesKey.destroy();
            guardState = (guardCounter + 115) % 128;
        }
        if (macKey != null) {
            guardCounter = (guardState + 107) % 128;
            macKey.destroy();
            guardState = (guardCounter + 19) % 128;
        }
        step = guardState + 105;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns {@code true} if the combined key has been destroyed and the internal AES and MAC
     * keys are either absent or destroyed as well, {@code false} otherwise.
     */
    @Override
    public final boolean isDestroyed() {
        int counter = guardCounter;
        int step = counter + 25;
        guardState = step % 128;
        boolean aesDestroyed;
        if (step % 2 != 0) {
            int trap = 27 / 0;
        }
        if (aesKey == null) {
            guardCounter = (guardState + 13) % 128;
            aesDestroyed = true;
        } else {
            guardState = (counter + 109) % 128;
            if (!aesKey.isDestroyed()) {
                guardCounter = (guardState + 87) % 128;
                aesDestroyed = false;
            } else {
                guardCounter = (guardState + 13) % 128;
                aesDestroyed = true;
            }
        }

        boolean macDestroyed;
        if (macKey != null) {
            step = guardState + 5;
            guardCounter = step % 128;
            if (step % 2 == 0) {
                macKey.isDestroyed();
                int trap = 40 / 0;
            }
            if (macKey.isDestroyed()) {
                guardState = (guardCounter + 99) % 128;
                macDestroyed = true;
            } else {
                guardCounter = (guardState + 7) % 128;
                macDestroyed = false;
            }
        } else {
            guardState = (guardCounter + 99) % 128;
            macDestroyed = true;
        }

        if (super.isDestroyed()) {
            step = guardCounter + 27;
            int state = step % 128;
            guardState = state;
            if (step % 2 != 0) {
                throw null;
            }
            if (aesDestroyed && macDestroyed) {
                guardCounter = (state + 17) % 128;
                step = guardCounter + 121;
                guardState = step % 128;
                if (step % 2 != 0) {
                    int trap = 4 / 0;
                }
                return true;
            }
        }
        step = guardCounter + 71;
        guardState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return false;
    }

    public static native void m(Object a, Object b);

    static {
        System.loadLibrary("");
        guardState = 0;
        guardCounter = 1;
    }
}
