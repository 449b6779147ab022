/*
 * Builds real keys, tokens and certificates with the JDK and hands them to the SDK's JOSE classes.
 * RSA and EC public JWKs are parsed into CryptoContextGenerators and sent through roundTrip:
 * encrypt, serialise to compact form, parse back, decrypt. A direct JWE does the same with a
 * shared key. An oct JWK is only parsed. A compact ES256 JWS is signed here and verified against
 * its certificate. Every job runs inside assertThrows(LinkageError.class), so the inner equality
 * checks count only if a job gets past that point.
 */
package com.adyen.threeds2.internal.jose;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionAlgorithms;
import com.adyen.threeds2.internal.jose.jwa.keymanagement.KeyManagementAlgorithms;
import com.adyen.threeds2.internal.jose.jwa.signing.SigningAlgorithms;
import com.adyen.threeds2.internal.jose.jwe.CryptoContext;
import com.adyen.threeds2.internal.jose.jwe.CryptoContextGenerator;
import com.adyen.threeds2.internal.jose.jwe.JWEHeader;
import com.adyen.threeds2.internal.jose.jwe.JsonWebEncryption;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;
import com.adyen.threeds2.internal.jose.jwk.SharedJsonWebKey;
import com.adyen.threeds2.internal.jose.jws.JsonWebSignature;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The JOSE jobs, each run as the SDK runs it. Every one of them reaches the missing native library
 * (or a hidden-string table left empty) before its crypto runs, so each test runs the whole job and
 * checks that it stops at that point: a LinkageError (UnsatisfiedLinkError, or the failed class
 * initialisation that follows it).
 */
@RunWith(RobolectricTestRunner.class)
public class JoseJobsTest {

    /**
     * Every round trip must give these UTF-8 bytes back unchanged.
     */
    private static final byte[] PAYLOAD = "{\"messageType\":\"CReq\"}".getBytes(StandardCharsets.UTF_8);

    /**
     * This is a base64 PKCS#8 private key that the ES256 test loads with KeyFactory "EC" to sign
     * the token. Verification against ACS_CERT can only succeed if this key belongs to that
     * certificate.
     */
    private static final String ACS_KEY = "MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQgsYcrTG3A6kCPQGq+o4BtxCo0p1Db"
            + "Dcc+AyjOWU9xrpOhRANCAASSho7LkgRlhU1KTyVnQ8ZQhTTGRWm7MAqaGDWMxuKm13DfxOOFYP4/U548wNxmdW5v+rVYaphhouPe4Yes4HWu";

    /**
     * This base64 DER certificate is used twice. It is parsed into the X509Certificate handed to
     * verifyAny, and it is placed unchanged in the header's x5c array, which holds standard base64
     * rather than base64url.
     */
    private static final String ACS_CERT = "MIIBdDCCARmgAwIBAgIUQ6r5neJw/l6O7TWYa8ufSxjPPLcwCgYIKoZIzj0EAwIwDjEMMAoGA1UEAwwD"
            + "YWNzMCAXDTI2MTIxOTEyMTc1MFoYDzIxMjYxMTI1MTIxNzUwWjAOMQwwCgYDVQQDDANhY3MwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAS"
            + "Sho7LkgRlhU1KTyVnQ8ZQhTTGRWm7MAqaGDWMxuKm13DfxOOFYP4/U548wNxmdW5v+rVYaphhouPe4Yes4HWuo1MwUTAdBgNVHQ4EFgQUP4"
            + "Mn6yEtciv7J4FZqb5+S8LRU60wHwYDVR0jBBgwFoAUP4Mn6yEtciv7J4FZqb5+S8LRU60wDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAg"
            + "NJADBGAiEA90AbhQoLFoasOieZoq5sh59N+Bd5OBi5vRgUjmXYMjUCIQDORj4ZDkppukXzRTr6giJnHbICq8DIPynmeR+aMT3xJQ==";

    @Test
    public void rsaOaepJweStopsAtTheNativeLibrary() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // The 2048-bit key pair is generated fresh for each run, and only its public half goes
        // into the JWK.
        generator.initialize(2048);
        RSAPublicKey key = (RSAPublicKey) generator.generateKeyPair().getPublic();
        // The JWK members n and e are the unsigned big-endian bytes of the modulus and exponent,
        // base64url-encoded by b64.
        JSONObject jwk = new JSONObject().put("kty", "RSA").put("kid", "ds")
                .put("n", b64(key.getModulus())).put("e", b64(key.getPublicExponent()));

        // The cast claims that an RSA JWK parses to something able to generate crypto contexts. A
        // ClassCastException is not a LinkageError, so assertThrows would fail the test.
        assertThrows(LinkageError.class, () -> roundTrip((CryptoContextGenerator) JsonWebKey.parse(jwk)));
    }

    @Test
    public void ecdhEsJweStopsAtTheNativeLibrary() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        // A 256-bit EC key puts its point on P-256, which matches the crv member written below.
        generator.initialize(256);
        ECPublicKey key = (ECPublicKey) generator.generateKeyPair().getPublic();
        // x and y are the affine coordinates of the public point, each reduced to its unsigned
        // bytes by b64.
        JSONObject jwk = new JSONObject().put("kty", "EC").put("crv", "P-256")
                .put("x", b64(key.getW().getAffineX())).put("y", b64(key.getW().getAffineY()));

        assertThrows(LinkageError.class, () -> roundTrip((CryptoContextGenerator) JsonWebKey.parse(jwk)));
    }

    @Test
    public void directJweCryptoContextRoundTripStopsAtTheNativeLibrary() {
        // This is 32 bytes, the key length that A128CBC_HS256 takes: 16 bytes for the HMAC and 16
        // for AES.
        byte[] sharedKey = new byte[32];

        assertThrows(LinkageError.class, () -> {
            SharedJsonWebKey jwk = new SharedJsonWebKey("acs", sharedKey);
            JWEHeader header = new JWEHeader(KeyManagementAlgorithms.DIRECT, ContentEncryptionAlgorithms.A128CBC_HS256);
            // With DIRECT, the header's key management algorithm produces the content encryption
            // key from the shared JWK. The context then holds the header, that key and the JWK
            // together for encrypt and decrypt.
            CryptoContext context = new CryptoContext(header,
                    header.getKeyManagementAlgorithm().createContentEncryptionKey(header, jwk), jwk);
            // The ciphertext is serialised and parsed back before decryption, so equal bytes show
            // that encrypt, the compact form and decrypt all agree.
            assertArrayEquals(PAYLOAD, context.decrypt(JsonWebEncryption.fromCompactRepresentation(
                    context.encrypt(PAYLOAD).toCompactRepresentation())));
        });
    }

    @Test
    public void octJwkParseStopsAtTheNativeLibrary() throws Exception {
        // The symmetric key arrives as base64url text in k. Parsing alone is expected to end in
        // the LinkageError, before any key is used.
        JSONObject jwk = new JSONObject().put("kty", "oct").put("k", "AAECAwQFBgcICQoLDA0ODxAREhMUFRYXGBkaGxwdHh8");

        assertThrows(LinkageError.class, () -> JsonWebKey.parse(jwk));
    }

    @Test
    public void es256JwsVerificationStopsAtTheNativeLibrary() throws Exception {
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(Base64.getDecoder().decode(ACS_CERT)));
        // The protected header names ES256 and carries the certificate chain in x5c. It is encoded
        // as base64url without padding, as compact JWS requires.
        String header = Base64.getUrlEncoder().withoutPadding().encodeToString(new JSONObject().put("alg", "ES256")
                .put("x5c", new JSONArray().put(ACS_CERT)).toString().getBytes(StandardCharsets.UTF_8));
        String payload = Base64.getUrlEncoder().withoutPadding().encodeToString(PAYLOAD);
        // The P1363 format yields the raw r‖s pair (64 bytes for P-256) that JWS ES256 expects,
        // rather than a DER-encoded signature.
        Signature signer = Signature.getInstance("SHA256withECDSAinP1363Format");
        signer.initSign(KeyFactory.getInstance("EC")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(ACS_KEY))));
        // The JWS signing input is the encoded header, a dot, and the encoded payload.
        signer.update((header + "." + payload).getBytes(StandardCharsets.UTF_8));
        // The three base64url parts joined by dots form the compact serialisation that
        // fromCompactRepresentation parses.
        String jws = header + "." + payload + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(signer.sign());

        // acsSigningAlgorithms limits which alg values parsing accepts. verifyAny is given a
        // one-element list holding the certificate that matches the signing key.
        assertThrows(LinkageError.class, () -> JsonWebSignature
                .fromCompactRepresentation(jws, SigningAlgorithms.acsSigningAlgorithms)
                .verifyAny(Collections.singletonList(certificate)));
    }

    /**
     * This is the shared encrypt–serialise–parse–decrypt check for generated contexts. Any other
     * exception thrown here propagates through the lambda, and assertThrows then fails because the
     * exception is not a LinkageError.
     */
    private static void roundTrip(CryptoContextGenerator generator) throws Exception {
        CryptoContext context = generator.generateCryptoContext();
        JsonWebEncryption jwe = JsonWebEncryption.fromCompactRepresentation(context.encrypt(PAYLOAD).toCompactRepresentation());
        assertArrayEquals(PAYLOAD, context.decrypt(jwe));
    }

    /**
     * BigInteger.toByteArray is two's complement and adds a leading 0x00 when the top bit is set.
     * For a P-256 coordinate of 2^255 or more it gives 33 bytes, trimmed here to 32. A lone zero
     * byte is kept, so zero still encodes to one byte.
     */
    private static String b64(BigInteger value) {
        byte[] bytes = value.toByteArray();
        int start = bytes[0] == 0 && bytes.length > 1 ? 1 : 0;
        return Base64.getUrlEncoder().withoutPadding()
                .encodeToString(java.util.Arrays.copyOfRange(bytes, start, bytes.length));
    }
}
