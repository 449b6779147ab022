/*
 * Keeps the initialization vector of a JWE, built from bytes or from Base64url text; text
 * construction may throw ThreeDS2ChallengeException, using MESSAGE_FIELD_NOT_BASE64URL_ENCODED as
 * the result code.
 */
package com.adyen.threeds2.internal.jose.jwe;

import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.jose.util.JsonWebComponent;
import com.adyen.threeds2.internal.result.ResultCode;

/**
 * The initialization vector of a JWE.
 */
public final class JWEInitializationVector extends JsonWebComponent {

    JWEInitializationVector(byte[] raw) {
        super(raw);
    }

    JWEInitializationVector(String base64String) throws ThreeDS2ChallengeException {
        super(base64String, ResultCode.MESSAGE_FIELD_NOT_BASE64URL_ENCODED);
    }
}
