package com.adyen.threeds2.internal.jose.jwe;

import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.jose.util.JsonWebComponent;
import com.adyen.threeds2.internal.result.ResultCode;

/**
 * The encrypted content encryption key of a JWE; empty when the key is agreed (ECDH-ES) or shared (dir).
 */
public final class JWEEncryptedKey extends JsonWebComponent {

    JWEEncryptedKey(byte[] raw) {
        super(raw != null ? raw : new byte[0]);
    }

    JWEEncryptedKey(String base64String) throws ThreeDS2ChallengeException {
        super(base64String, ResultCode.MESSAGE_FIELD_NOT_BASE64URL_ENCODED);
    }
}
