/*
 * Adds abstract access to a private key, a public key and a JSON export on top of JsonWebKey's id
 * and type, and binds subclasses to Destroyable and CryptoContextGenerator; both constructors only
 * pass through to JsonWebKey.
 */
package com.adyen.threeds2.internal.jose.jwk;

import com.adyen.threeds2.internal.Destroyable;
import com.adyen.threeds2.internal.jose.jwe.CryptoContextGenerator;

import java.security.PrivateKey;
import java.security.PublicKey;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonWebKeyPair extends JsonWebKey implements Destroyable, CryptoContextGenerator {
    JsonWebKeyPair(JSONObject json) throws JSONException {
        super(json);
    }

    JsonWebKeyPair(String id, String type) {
        super(id, type);
    }

    public abstract PrivateKey getPrivateKey();

    public abstract PublicKey getPublicKey();

    public abstract JSONObject toPublicJson();
}
