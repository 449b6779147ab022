/*
 * Carries a JWE's cipher text as a JsonWebComponent; the package-private constructors take raw
 * bytes, or Base64url text that may throw with result code MESSAGE_FIELD_NOT_BASE64URL_ENCODED.
 */
package com.adyen.threeds2.internal.jose.jwe;

import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.jose.util.JsonWebComponent;
import com.adyen.threeds2.internal.result.ResultCode;

/**
 * The cipher text of a JWE.
 */
public final class JWEEncryptedPayload extends JsonWebComponent {

    JWEEncryptedPayload(byte[] raw) {
        super(raw);
    }

    JWEEncryptedPayload(String base64String) throws ThreeDS2ChallengeException {
        super(base64String, ResultCode.MESSAGE_FIELD_NOT_BASE64URL_ENCODED);
    }
}
