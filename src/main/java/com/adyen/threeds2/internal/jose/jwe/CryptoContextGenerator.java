package com.adyen.threeds2.internal.jose.jwe;

import org.json.JSONException;

/**
 * A key that can start a {@link CryptoContext}: a fresh content encryption key, protected for this key.
 */
public interface CryptoContextGenerator {

    CryptoContext generateCryptoContext() throws JSONException;
}
