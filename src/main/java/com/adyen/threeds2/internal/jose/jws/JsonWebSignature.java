package com.adyen.threeds2.internal.jose.jws;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.ViewConfiguration;

import atd.cipher.CipherState;

import com.adyen.threeds2.exception.SDKRuntimeException;
import com.adyen.threeds2.internal.Charsets;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.SysPropSettingVersion;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.BluetoothDiscoverabilityTimeout;
import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.jose.jwa.signing.SigningAlgorithm;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKeyPair;
import com.adyen.threeds2.internal.jose.util.JsonWebComponent;
import com.adyen.threeds2.internal.jose.util.X509Util;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Represents a JSON Web Signature object. JSON Web Signature specifies a general data structure for representing
 * digitally signed or MACed plaintext. The data structure includes the
 * {@link JWSHeader} with the signing algorithm used and an array of
 * x.509 public {@link java.security.cert.Certificate} chain, {@link JWSPayload} with the message data that the
 * signature is protecting, and the {@link JWSSignature} that represents the digital signature of the combined
 * header and payload signed by the private key.
 */
public final class JsonWebSignature {
    private static int alphaIndex,
            alphaBound = 1, gammaPosition = 0, rotationSeed = 0, rotationIndex = 1;
    private static char[] alphaEntries;
    private static boolean betaValue, deltaModifier;
    /**
     * The {@link JWSHeader} instance
     */
    private JWSHeader header;

    /**
     * The {@link JWSPayload} instance
     */
    private JWSPayload payload;

    /**
     * The {@link JWSSignature} instance
     */
    private JWSSignature signature;

    static {
        initTables();
        Color.alpha(0);

        gammaPosition = (alphaBound + 7) % 128;
    }

    /**
     * @param signature instance of {@link JWSSignature}
     * @param header instance of {@link JWSHeader}
     * @param payload instance of {@link JWSPayload}
     */
    private JsonWebSignature(final JWSHeader header,
                             final JWSPayload payload,
                             final JWSSignature signature) {
        this.header = header;
        this.payload = payload;
        this.signature = signature;
    }

    /**
     * @param jsonWebKeyPair instance of {@link JsonWebKeyPair}
     * @param header instance of {@link JWSHeader}
     * @param payload instance of {@link JWSPayload}
     * @return a new {@link JsonWebSignature} instance
     * @throws GeneralSecurityException if signing fails
     */
    public static JsonWebSignature create(final JsonWebKeyPair jsonWebKeyPair,
                                          final JWSHeader header,
                                          final JWSPayload payload) throws GeneralSecurityException {
        final byte[] concatenatedHeaderAndPayload = concatenateHeaderAndPayload(header.toBase64String(), payload.toBase64String());
        final SigningAlgorithm signingAlgorithm = header.getSigningAlgorithm();
        final byte[] signature = signingAlgorithm.sign(concatenatedHeaderAndPayload, jsonWebKeyPair.getPrivateKey());
        final JsonWebSignature jsonWebSignature = new JsonWebSignature(header, payload, new JWSSignature(signature));
        gammaPosition = (alphaBound + 37) % 128;
        return jsonWebSignature;
    }

    static void initTables() {
        alphaIndex = 1523419711;
        deltaModifier = true;
        betaValue = true;
        alphaEntries = new char[]{'\u8bd3', '\u8bed'};
    }

    /**
     * @param webSignatureString the compact serialization of a {@link JsonWebSignature}
     * @param supportedAlgorithms instances of {@link List}<{@link SigningAlgorithm}>
     * @return a {@link JsonWebSignature} object
     * @throws ThreeDS2ChallengeException if a part cannot be decoded
     */
    public static JsonWebSignature fromCompactRepresentation(final String webSignatureString,
                                                             final List<SigningAlgorithm> supportedAlgorithms)
            throws ThreeDS2ChallengeException {
        float minVolume = AudioTrack.getMinVolume();
        String[] decoded = new String[1];
        decodeString(null, (127 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1))), null, "\u0082\u0081", decoded);
        final String[] split = webSignatureString.split(decoded[0].intern());
        if (split.length != 3) {
            gammaPosition = (alphaBound + 15) % 128;
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException();
        }
        JWSHeader header = new JWSHeader(split[0], supportedAlgorithms);
        String encodedPayload = split[1];
        String encodedSignature = split[2];
        JWSPayload payload = new JWSPayload(encodedPayload);
        JWSSignature signature = new JWSSignature(encodedSignature);
        JsonWebSignature jsonWebSignature = new JsonWebSignature(header, payload, signature);
        alphaBound = (gammaPosition + 125) % 128;
        return jsonWebSignature;
    }

    /**
     * @param header the {@link JsonWebSignature} header deserialized base64url encoded string
     * @param payload the {@link JWSPayload} payload deserialized base64url encoded string
     * @return the UTF-8 bytes of the header and payload joined for signing
     */
    private static byte[] concatenateHeaderAndPayload(final String header,
                                                      final String payload) {
        StringBuilder sb = new StringBuilder();
        sb.append(header);
        String[] decoded = new String[1];
        decodeString(null, (127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), null, "\u0082", decoded);
        sb.append(decoded[0].intern());
        sb.append(payload);
        byte[] bytes = sb.toString().getBytes(Charsets.UTF_8);
        int i = gammaPosition + 19;
        alphaBound = i % 128;
        if (i % 2 == 0) {
            int unused = 45 / 0;
        }
        return bytes;
    }

    /**
     * Destroys the JWSHeader, JWSPayload and the signature value
     */
    public final void destroy() {
        int i = gammaPosition + 15;
        alphaBound = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        JsonWebComponent header = this.header;
        if (header != null) {
            gammaPosition = (alphaBound + 3) % 128;
            header.destroy();
            this.header = null;
        }
        JsonWebComponent payload = this.payload;
        if (payload != null) {
            alphaBound = (gammaPosition + 25) % 128;
            payload.destroy();
            this.payload = null;
        }
        JsonWebComponent signature = this.signature;
        if (signature != null) {
            signature.destroy();
            this.signature = null;
        }
    }

    /**
     * @return a {@link JWSHeader} instances
     */
    public final JWSHeader getHeader() {
        int i = alphaBound;
        JWSHeader header = this.header;
        int i1 = i + 27;
        gammaPosition = i1 % 128;
        if (i1 % 2 != 0) {
            int unused = 12 / 0;
        }
        return header;
    }

    /**
     * @return a {@link JWSPayload} instances
     */
    public final JWSPayload getPayload() {
        int i = gammaPosition;
        JWSPayload payload = this.payload;
        alphaBound = (i + 61) % 128;
        return payload;
    }

    /**
     * @return the {@link JWSSignature} instance
     */
    public final JWSSignature getSignature() {
        int i = alphaBound;
        int i1 = i + 125;
        gammaPosition = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        JWSSignature signature = this.signature;
        i += 89;
        gammaPosition = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return signature;
    }

    /**
     * @param trustCertificate instance of {@link X509Certificate}
     * @throws SDKRuntimeException if the certificate chain or the signature cannot be verified
     */
    public final void verify(final X509Certificate trustCertificate) {
        alphaBound = (gammaPosition + 59) % 128;
        X509Util.verifyChain(trustCertificate, header.getCertificates());
        final byte[] concatenatedHeaderAndPayload = concatenateHeaderAndPayload(header.toBase64String(), payload.toBase64String());
        boolean verify;
        final SigningAlgorithm signingAlgorithm = header.getSigningAlgorithm();
        try {
            verify = signingAlgorithm.verify(signature.getRaw(),
                    concatenatedHeaderAndPayload,
                    header.getCertificates().get(0).getPublicKey());
        } catch (GeneralSecurityException e) {
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        }
        if (verify) {
            gammaPosition = (alphaBound + 87) % 128;
            return;
        }
        gammaPosition = (alphaBound + 5) % 128;
        throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException();
    }

    /**
     * @param trustChain instance of {@link List}<{@link X509Certificate}>
     * @see #verify(X509Certificate)
     */
    public final void verifyAny(final List<X509Certificate> trustChain) {
        final List<X509Certificate> jwsHeaderCertificateChain = header.getCertificates();
        if (!Collections.disjoint(trustChain, jwsHeaderCertificateChain)) {
            gammaPosition = (alphaBound + 107) % 128;
            X509Certificate certificate = jwsHeaderCertificateChain.get(jwsHeaderCertificateChain.size() - 1);
            try {
                verify(certificate);
                return;
            } catch (SDKRuntimeException e) {
            }
        }
        Iterator<X509Certificate> it = trustChain.iterator();
        gammaPosition = (alphaBound + 25) % 128;
        while (it.hasNext()) {
            alphaBound = (gammaPosition + 75) % 128;
            X509Certificate trustCert = it.next();
            try {
                verify(trustCert);
                int i = gammaPosition + 45;
                alphaBound = i % 128;
                if (i % 2 == 0) {
                    int unused = 7 / 0;
                }
                return;
            } catch (SDKRuntimeException ignored) {
            }
        }
        throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException();
    }

    // Decodes an obfuscated string through the substitution table; the result lands in result[0].
    private static void decodeString(int[] encoded, int sizeEnc, String string, String string2, Object[] result) {
        try {
            byte[] product;
            if (string2 != null) {
                product = string2.getBytes("ISO-8859-1");
            } else {
                product = null;
            }
            char[] charArray;
            if (string != null) {
                int counter = rotationSeed + 67;
                rotationIndex = counter % 128;
                if (counter % 2 == 0) {
                    string.toCharArray();
                    throw null;
                }
                charArray = string.toCharArray();
            } else {
                charArray = null;
            }
            CipherState state = new CipherState();
            char[] table = alphaEntries;
            if (table != null) {
                rotationSeed = (rotationIndex + 41) % 128;
                char[] decodedTable = new char[table.length];
                rotationIndex = (rotationSeed + 67) % 128;
                for (int i = 0; i < decodedTable.length; i++) {
                    rotationSeed = (rotationIndex + 121) % 128;
                    decodedTable[i] = ((BluetoothDiscoverabilityTimeout.Companion) null).a(table[i]);
                }
                table = decodedTable;
            }
            int op = Locale.Companion.d(alphaIndex);
            if (betaValue) {
                char[] output = new char[state.length = product.length];
                state.position = 0;
                while (state.position < state.length) {
                    rotationSeed = (rotationIndex + 41) % 128;
                    output[state.position] = (char) (table[product[(state.length - 1) - state.position] + sizeEnc] - op);
                    ((SysPropSettingVersion.Companion) null).e(state, state);
                }
                result[0] = new String(output);
                return;
            } else if (deltaModifier) {
                char[] output = new char[state.length = charArray.length];
                state.position = 0;
                while (state.position < state.length) {
                    output[state.position] = (char) (table[charArray[(state.length - 1) - state.position] - sizeEnc] - op);
                    ((SysPropSettingVersion.Companion) null).e(state, state);
                }
                result[0] = new String(output);
                return;
            } else {
                char[] output = new char[state.length = encoded.length];
                state.position = 0;
                while (state.position < state.length) {
                    output[state.position] = (char) (table[encoded[(state.length - 1) - state.position] - sizeEnc] - op);
                    state.position++;
                }
                result[0] = new String(output);
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
