package com.adyen.threeds2.internal.jose.jwa.keymanagement;

import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionAlgorithm;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import java.security.interfaces.RSAPublicKey;

/**
 * Key management by a random content encryption key that is encrypted (wrapped) to the recipient's RSA key.
 */
public abstract class KeyEncryptionAlgorithm extends KeyManagementAlgorithm {

    public abstract ContentEncryptionKey createContentEncryptionKey(ContentEncryptionAlgorithm algorithm);

    public abstract byte[] encryptKey(ContentEncryptionKey key, RSAPublicKey publicKey);
}
