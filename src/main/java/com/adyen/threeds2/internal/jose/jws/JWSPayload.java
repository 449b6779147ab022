/*
 * Holds JWS payload bytes as a JsonWebComponent; the byte constructor is public, while the
 * Base64url text one is package-private and may throw with MESSAGE_FIELD_NOT_BASE64URL_ENCODED.
 */
package com.adyen.threeds2.internal.jose.jws;

import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.jose.util.JsonWebComponent;
import com.adyen.threeds2.internal.result.ResultCode;

/**
 * The payload (the signed message data) of a JWS.
 */
public final class JWSPayload extends JsonWebComponent {

    public JWSPayload(byte[] raw) {
        super(raw);
    }

    JWSPayload(String base64String) throws ThreeDS2ChallengeException {
        super(base64String, ResultCode.MESSAGE_FIELD_NOT_BASE64URL_ENCODED);
    }
}
