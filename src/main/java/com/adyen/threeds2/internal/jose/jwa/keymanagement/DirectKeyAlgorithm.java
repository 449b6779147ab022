package com.adyen.threeds2.internal.jose.jwa.keymanagement;

import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionAlgorithm;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;

/**
 * Direct key management: a key shared beforehand is the content encryption key.
 */
public abstract class DirectKeyAlgorithm extends KeyManagementAlgorithm {

    public abstract ContentEncryptionKey createContentEncryptionKey(ContentEncryptionAlgorithm algorithm,
            byte[] keyBytes);
}
