/*
 * Holds a JWE header, a content encryption key and the encrypted form of that key, and uses them
 * to produce and open JSON Web Encryption objects. The constructor computes the encrypted key once
 * through createEncryptedKeyState. Every encrypt call then reuses that same JWEEncryptedKey and
 * content key and draws only a fresh initialization vector. decrypt feeds the parts of a given
 * message back through the header's content encryption algorithm with the same content key.
 * destroy releases the header, the encrypted key and the content key and nulls each field, and
 * isDestroyed inspects those fields. Two static int fields are shared by all instances and are
 * updated modulo 128 along these paths.
 */
package com.adyen.threeds2.internal.jose.jwe;

import com.adyen.threeds2.internal.Destroyable;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionAlgorithm;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionResult;
import com.adyen.threeds2.internal.jose.jwa.keymanagement.KeyEncryptionAlgorithm;
import com.adyen.threeds2.internal.jose.jwa.keymanagement.KeyManagementAlgorithm;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;
import com.adyen.threeds2.internal.jose.jwk.RsaJsonWebKey;
import com.adyen.threeds2.internal.jose.util.JsonWebComponent;

import java.security.GeneralSecurityException;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;

import javax.security.auth.DestroyFailedException;

/**
 * This class allows for repeated encryption under the same content encryption key.
 * A separate message specific initialization vector is created whenever encryption occurs,
 * so the content encryption key can be reused for multiple messages.
 */
public final class CryptoContext implements Destroyable {

    /**
     * Supplies both algorithms and the raw bytes handed to the content algorithm on encryption;
     * destroy sets it to null.
     */
    private JWEHeader header;

    /**
     * The single key used by every encrypt and decrypt call on this context; it is never
     * regenerated, only destroyed and nulled by destroy.
     */
    private ContentEncryptionKey contentKey;

    /**
     * Computed once in the constructor and attached unchanged to every JsonWebEncryption this
     * context produces.
     */
    private JWEEncryptedKey encryptedKey;

    /**
     * Static, so all instances share and update these counters; each new value is reduced with %
     * 128.
     */
    private static int stateCounter = 1;
    private static int stateValue = 0;

    public CryptoContext(JWEHeader header, ContentEncryptionKey key, JsonWebKey jwk) {
        // The header must be non-null, because it is dereferenced before any field is assigned.
        KeyManagementAlgorithm keyManagementAlgorithm = header.getKeyManagementAlgorithm();
        this.header = header;
        contentKey = key;
        // The context itself goes into the argument array so the static helper can read
        // contentKey. That is why contentKey has to be assigned on the line above before this
        // call.
        encryptedKey = (JWEEncryptedKey) createEncryptedKeyState(new Object[]{this, keyManagementAlgorithm, jwk},
                -1440107032, 1440107032, System.identityHashCode(this));
    }

    // Encrypts the content key of the given context (args: context, key management algorithm, JSON web key).
    public static Object createEncryptedKeyState(Object[] args, int code, int checkCode, int identityHash) {
        // Arguments are unpacked by position: index 0 is the CryptoContext whose contentKey is
        // already set, 1 is the key management algorithm and 2 is the recipient key.
        CryptoContext context = (CryptoContext) args[0];
        KeyManagementAlgorithm algorithm = (KeyManagementAlgorithm) args[1];
        JsonWebKey key = (JsonWebKey) args[2];
        int counter = stateValue;
        int next = ((counter & 0x69) + (counter | 0x69)) % 128;
        stateCounter = next;
        byte[] encrypted;
        // Only a KeyEncryptionAlgorithm produces wrapped key bytes; for any other
        // KeyManagementAlgorithm the JWEEncryptedKey is built from null.
        if (algorithm instanceof KeyEncryptionAlgorithm) {
            next += 37;
            stateValue = next % 128;
            // Checks that the key is an RsaJsonWebKey before the cast a few lines below.
            JsonWebKey.assertKeyType(key, RsaJsonWebKey.class);
            KeyEncryptionAlgorithm keyEncryptionAlgorithm = (KeyEncryptionAlgorithm) algorithm;
            RSAPublicKey publicKey = ((RsaJsonWebKey) key).getRsaPublicKey();
            // The content key is wrapped with the recipient's RSA public key, and the resulting
            // bytes become the encrypted-key part of every message from this context.
            encrypted = keyEncryptionAlgorithm.encryptKey(context.contentKey, publicKey);
            int current = stateCounter;
            int shared = current & 0x15;
            stateValue = (((current ^ 0x15 | shared) << 1) - ~-((current | 0x15) & ~shared) - 1) % 128;
        } else {
            encrypted = null;
        }
        // The JWEEncryptedKey wraps either the RSA output or null and is returned as Object, which
        // the caller casts back.
        JWEEncryptedKey result = new JWEEncryptedKey(encrypted);
        int after = stateValue + 98;
        stateCounter = (~after + (after << 1)) % 128;
        return result;
    }

    // Encrypts the payload using the data contained in this context. A new initialization vector will be generated each time this method is called.
    public final JsonWebEncryption encrypt(byte[] payload) throws GeneralSecurityException {
        // Both the algorithm and the raw header come from this context's header, so every message
        // carries the header the context was built with.
        ContentEncryptionAlgorithm contentEncryptionAlgorithm = header.getContentEncryptionAlgorithm();

        // A new IV on each call is what lets the single content key serve many messages.
        byte[] iv = contentEncryptionAlgorithm.createInitializationVector();
        byte[] rawHeader = header.getRaw();
        // The raw header bytes are passed together with key, IV and payload; decrypt passes the
        // message's header bytes in the same position.
        ContentEncryptionResult result = contentEncryptionAlgorithm.encrypt(contentKey, iv, payload, rawHeader);

        // These wrappers are built before the iv array is zeroed and the result is destroyed,
        // which is why that clean-up comes after them.
        JWEInitializationVector initializationVector = new JWEInitializationVector(iv);
        JWEEncryptedPayload encryptedPayload = new JWEEncryptedPayload(result.getEncryptedPayload());
        JWEAuthenticationTag authenticationTag = new JWEAuthenticationTag(result.getAuthenticationTag());

        // remove iv from memory
        Arrays.fill(iv, (byte) 0);

        // The intermediate result is destroyed only after its ciphertext and tag have been read
        // into the message components.
        result.destroy();

        // All messages from one context share the same header and encryptedKey objects; only the
        // IV, payload and tag differ.
        JsonWebEncryption encryption = new JsonWebEncryption(header, encryptedKey, initializationVector,
            encryptedPayload, authenticationTag);
        int counter = stateValue;
        int next = (counter & 0x4b) - ~-(-(counter | 0x4b)) - 1;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return encryption;
    }

    /**
     * WARNING: Do not use this method to decrypt a {@link JsonWebEncryption} object which was not created with
     * the related {@link CryptoContext} by calling the {@link #encrypt(byte[])} method.
     * <p>
     * Decrypts the payload of the given {@link JsonWebEncryption} instance and returns its contents as byte array.
     *
     * @throws GeneralSecurityException for cryptographic / general security exceptions
     */
    public final byte[] decrypt(JsonWebEncryption entry) throws GeneralSecurityException {
        stateValue = (-2 - ~(((stateCounter & 104) + (stateCounter | 104)))) % 128;
        // The algorithm comes from this context's header, while header bytes, IV, ciphertext and
        // tag come from the given message. A message from another context would therefore be
        // opened with the wrong key.
        ContentEncryptionAlgorithm decipherContentEncryptionAlgorithm = header.getContentEncryptionAlgorithm();
        byte[] rawHeader = entry.getHeader().getRaw();
        byte[] rawIv = entry.getInitializationVector().getRaw();
        byte[] rawPayload = entry.getEncryptedPayload().getRaw();
        byte[] rawTag = entry.getAuthenticationTag().getRaw();
        // The same content key that encrypt used is applied here.
        byte[] payload = decipherContentEncryptionAlgorithm.decrypt(contentKey, rawIv, rawPayload, rawHeader, rawTag);
        int counter = stateCounter;
        int next = (counter & ~0x45 | ~counter & 0x45) - ~((counter & 0x45) << 1) - 1;
        stateValue = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return payload;
    }

    // Creates the encrypted content key for the given algorithm and key.
    private JWEEncryptedKey createEncryptedKey(KeyManagementAlgorithm keyManagementAlgorithm,
        JsonWebKey publicKey) {
        // Makes the same helper call that the constructor makes inline, with the same fixed
        // numeric arguments.
        return (JWEEncryptedKey) createEncryptedKeyState(
            new Object[]{this, keyManagementAlgorithm, publicKey},
            -1440107032,
            1440107032,
            System.identityHashCode(this));
    }

    @Override
    public final boolean isDestroyed() {
        // The three flags below record whether header, encryptedKey and contentKey are null, and
        // true can be returned only when all three fields are null.
        int counter = stateValue;
        int shared = counter & 0x2f;
        int next = shared - ~(counter ^ 0x2f | shared) - 1;
        int current = next % 128;
        stateCounter = current;
        if (next % 2 == 0) {
            throw null;
        }

        boolean headerDestroyed;
        if (header == null) {
            int bits = current & 0x5b;
            int doubled = (current ^ 0x5b | bits) << 1;
            int negated = -(~bits & (current | 0x5b));
            stateValue = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
            headerDestroyed = true;
        } else {
            stateValue = (-2 - ~(current + 46)) % 128;
            headerDestroyed = false;
        }

        // When encryptedKey is null, the flag comes from the parity of the mixed counter value
        // rather than being set directly.
        boolean encryptedKeyDestroyed;
        if (encryptedKey == null) {
            int sum = (current & ~0x17 | ~current & 0x17) + ((current & 0x17) << 1);
            int reduced = sum % 128;
            stateValue = reduced;
            encryptedKeyDestroyed = sum % 2 == 0;
            int bits = reduced & 0x13;
            stateCounter = (((reduced ^ 0x13 | bits) << 1) - ((reduced | 0x13) & ~bits)) % 128;
        } else {
            int value = stateValue;
            int bits = value & 0x7b;
            int mixed = value ^ 0x7b | bits;
            stateCounter = ((bits & mixed) + (mixed | bits)) % 128;
            encryptedKeyDestroyed = false;
        }

        boolean contentKeyDestroyed;
        if (contentKey == null) {
            int value = stateValue;
            int bits = value & 0x39;
            int rest = (value | 0x39) & ~bits;
            int doubled = -(-(bits << 1));
            int updated = ((rest ^ doubled) + ((rest & doubled) << 1)) % 128;
            stateCounter = updated;
            int high = (updated ^ 0x63 | updated & 0x63) << 1;
            int negated = -(updated & ~0x63 | ~updated & 0x63);
            stateValue = ((high ^ negated) + ((high & negated) << 1)) % 128;
            contentKeyDestroyed = true;
        } else {
            int value = stateValue;
            int bits = value & 0xb;
            int rest = (value | 0xb) & ~bits;
            int doubled = bits << 1;
            stateCounter = ((rest & doubled) + (rest | doubled)) % 128;
            contentKeyDestroyed = false;
        }

        // True is reached only through this nest, where the header, encrypted-key and content-key
        // flags are all set; every other case falls through to the false result at the end.
        if (headerDestroyed) {
            int value = stateCounter;
            int updated = ((value & 0x1d) + (value | 0x1d)) % 128;
            stateValue = updated;
            if (encryptedKeyDestroyed) {
                int bits = updated & 0x25;
                int mixed = updated ^ 0x25 | bits;
                int sum = (bits & mixed) + (bits | mixed);
                int reduced = sum % 128;
                stateCounter = reduced;
                int high;
                int low;
                if (sum % 2 == 0) {
                    int unreachable = 23 / 0;
                    if (contentKeyDestroyed) {
                        high = reduced & ~0x31 | ~reduced & 0x31;
                        low = -(-((reduced & 0x31) << 1));
                        stateValue = ((high & low) + (low | high)) % 128;
                        return true;
                    }
                } else if (contentKeyDestroyed) {
                    high = reduced & ~0x31 | ~reduced & 0x31;
                    low = -(-((reduced & 0x31) << 1));
                    stateValue = ((high & low) + (low | high)) % 128;
                    return true;
                }
            }
        }

        int last = stateValue;
        int tail = ((last ^ 0x43 | last & 0x43) << 1) - ~-(~last & 0x43 | last & ~0x43) - 1;
        stateCounter = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final void destroy() {
        // Releases the header, then the encrypted key, then the content key. Each field is nulled
        // after its destroy, so the null checks skip components that were already released.
        int counter = stateValue;
        stateCounter = (counter + 21) % 128;
        JsonWebComponent headerComponent = header;
        if (headerComponent != null) {
            int shared = counter & 0x4f;
            int next = ((counter ^ 0x4f | shared) << 1) - ~-((counter | 0x4f) & ~shared) - 1;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                headerComponent.destroy();
                header = null;
                throw null;
            }
            // The header component is destroyed before the field is cleared, so the local
            // reference is still valid for the call.
            headerComponent.destroy();
            header = null;
            int current = stateCounter;
            int bits = current & 0x31;
            int mixed = -(-(current ^ 0x31 | bits));
            stateValue = ((bits & mixed) + (mixed | bits)) % 128;
        }

        JsonWebComponent encryptedKeyComponent = encryptedKey;
        if (encryptedKeyComponent != null) {
            int current = stateCounter;
            int bits = current & 0x51;
            int mixed = -(-(current ^ 0x51 | bits));
            int sum = (bits & mixed) + (mixed | bits);
            stateValue = sum % 128;
            if (sum % 2 != 0) {
                encryptedKeyComponent.destroy();
                encryptedKey = null;
                throw null;
            }
            // Destroys the shared encrypted-key component, which every message produced by encrypt
            // also refers to.
            encryptedKeyComponent.destroy();
            encryptedKey = null;
        }

        // The content key is handled last, and a DestroyFailedException from it is swallowed.
        ContentEncryptionKey key = contentKey;
        if (key != null) {
            stateCounter = (stateValue + 65) % 128;
            try {
                key.destroy();
                stateValue = (stateCounter + 79) % 128;
            } catch (DestroyFailedException err) {
                // ignore, best effort only
            }
            // Cleared whether or not key.destroy succeeded, so this context drops its reference
            // either way.
            contentKey = null;
            int current = stateCounter;
            stateValue = (((current ^ 0x53 | current & 0x53) << 1)
                    - (~current & 0x53 | current & ~0x53)) % 128;
        }

        int last = stateValue + 77;
        stateCounter = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }
}
