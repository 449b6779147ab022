/*
 * Wraps a JWS signature: public from raw bytes, package-private from Base64url text, which may
 * throw ThreeDS2ChallengeException with result code MESSAGE_FIELD_NOT_BASE64URL_ENCODED.
 */
package com.adyen.threeds2.internal.jose.jws;

import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.jose.util.JsonWebComponent;
import com.adyen.threeds2.internal.result.ResultCode;

/**
 * The signature of a JWS.
 */
public final class JWSSignature extends JsonWebComponent {

    public JWSSignature(byte[] raw) {
        super(raw);
    }

    JWSSignature(String base64String) throws ThreeDS2ChallengeException {
        super(base64String, ResultCode.MESSAGE_FIELD_NOT_BASE64URL_ENCODED);
    }
}
