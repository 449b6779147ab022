package com.adyen.threeds2.internal.jose.jwa.signing;

import com.adyen.threeds2.internal.jose.jwa.JsonWebAlgorithm;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * An algorithm that signs the JWS signing input and verifies a JWS signature.
 */
public abstract class SigningAlgorithm extends JsonWebAlgorithm {

    public abstract byte[] sign(byte[] data, PrivateKey privateKey) throws GeneralSecurityException;

    public abstract boolean verify(byte[] signature, byte[] data, PublicKey publicKey) throws GeneralSecurityException;
}
