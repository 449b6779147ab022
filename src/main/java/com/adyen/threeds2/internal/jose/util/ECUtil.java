/*
 * Wraps JCA elliptic-curve calls: it generates key pairs on a Curve, rebuilds public and private
 * keys from JWK values (x, y and d), and computes the raw ECDH secret of a public and a private
 * key. Every method turns a GeneralSecurityException into an SDKRuntimeException with code
 * CRYPTO_FAILURE and the original as cause, so callers handle one unchecked error. The curve's JCA
 * name, such as secp256r1 for P256, drives both generation and key rebuilding.
 */
package com.adyen.threeds2.internal.jose.util;

import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.exception.NoConstructorException;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;

import javax.crypto.KeyAgreement;

/**
 * Elliptic curve keys: key pair generation, keys from their JWK values and the ECDH shared secret.
 */
public final class ECUtil {

    /**
     * Only static members are meant to be used; a call to this constructor, such as by reflection,
     * gets NoConstructorException.
     */
    private ECUtil() {
        throw new NoConstructorException();
    }

    public static KeyPair initKeyPair(Curve curve) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec(curve.getStdName()));
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        }
    }

    public static ECPublicKey createPublicKey(Curve curve, BigInteger x, BigInteger y) {
        try {
            // ECPublicKeySpec needs explicit curve parameters rather than a curve name, so
            // parameterSpec resolves them first.
            ECPublicKeySpec spec = new ECPublicKeySpec(new ECPoint(x, y), parameterSpec(curve));
            return (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(spec);
        } catch (GeneralSecurityException e) {
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        }
    }

    public static ECPrivateKey createPrivateKey(Curve curve, BigInteger d) {
        try {
            ECPrivateKeySpec spec = new ECPrivateKeySpec(d, parameterSpec(curve));
            return (ECPrivateKey) KeyFactory.getInstance("EC").generatePrivate(spec);
        } catch (GeneralSecurityException e) {
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        }
    }

    public static byte[] generateSharedSecret(ECPublicKey publicKey, ECPrivateKey privateKey) {
        try {
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            // ECDH is a two-party agreement, so one doPhase with lastPhase true completes it; the
            // secret is the shared x coordinate, 32 bytes on P-256.
            agreement.init(privateKey);
            agreement.doPhase(publicKey, true);
            return agreement.generateSecret();
        } catch (GeneralSecurityException e) {
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        }
    }

    /**
     * Resolves a curve name into full domain parameters: AlgorithmParameters is initialised with
     * the named curve, e.g. secp256r1, and read back as an ECParameterSpec.
     */
    private static ECParameterSpec parameterSpec(Curve curve) throws GeneralSecurityException {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(curve.getStdName()));
        return parameters.getParameterSpec(ECParameterSpec.class);
    }
}
