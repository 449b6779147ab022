package com.adyen.threeds2.internal.jose.util;

import com.adyen.threeds2.internal.error.SdkRuntimeError;

/**
 * The elliptic curves of EC JSON Web Keys: the JWK "crv" name and the JCA name of the curve.
 */
public enum Curve {
    P256("P-256", "secp256r1");

    private final String apiName;

    private final String stdName;

    Curve(String apiName, String stdName) {
        this.apiName = apiName;
        this.stdName = stdName;
    }

    public static Curve of(String apiName) {
        for (Curve curve : values()) {
            if (curve.apiName.equals(apiName)) {
                return curve;
            }
        }
        throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException();
    }

    public String getApiName() {
        return apiName;
    }

    String getStdName() {
        return stdName;
    }
}
