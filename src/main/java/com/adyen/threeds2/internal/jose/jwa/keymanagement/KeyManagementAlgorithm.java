package com.adyen.threeds2.internal.jose.jwa.keymanagement;

import com.adyen.threeds2.internal.jose.jwa.JsonWebAlgorithm;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;
import com.adyen.threeds2.internal.jose.jwe.JWEHeader;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;

import org.json.JSONException;

/**
 * An algorithm that determines the content encryption key of a JWE for a recipient's key.
 */
public abstract class KeyManagementAlgorithm extends JsonWebAlgorithm {

    public abstract ContentEncryptionKey createContentEncryptionKey(JWEHeader header, JsonWebKey key)
            throws JSONException;
}
