package com.adyen.threeds2.internal.jose.jwa.keymanagement;

import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionAlgorithm;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

/**
 * Key management by a key agreement: the content encryption key is derived from a shared secret.
 */
public abstract class KeyAgreementAlgorithm extends KeyManagementAlgorithm {

    public abstract ContentEncryptionKey createContentEncryptionKey(ContentEncryptionAlgorithm algorithm,
            String partyUInfo, String partyVInfo, ECPublicKey publicKey, ECPrivateKey privateKey);
}
