/*
 * Stand-in for an issuer's ACS (Access Control Server) of EMV 3-D Secure 2, for tests: a small HTTP server on
 * 127.0.0.1 (ephemeral port) that answers the SDK's challenge requests. It signs the ACS signed content (JWS
 * with its certificate, which also serves as the directory server's root certificate), derives the key it
 * shares with the SDK from its ephemeral key and the SDK's, decrypts each CReq and answers with a CRes
 * encrypted under that key (the project's jose code: ECJsonWebKey, JWEHeader, CryptoContext). It asks for a
 * challenge of the configured UI type, checks the one-time code or the selection it gets back, and can
 * answer with an error message (Erro) instead.
 */
package acs;

import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionAlgorithms;
import com.adyen.threeds2.internal.jose.jwa.keymanagement.KeyManagementAlgorithms;
import com.adyen.threeds2.internal.jose.jwa.signing.SigningAlgorithms;
import com.adyen.threeds2.internal.jose.jwe.CryptoContext;
import com.adyen.threeds2.internal.jose.jwe.JWEHeader;
import com.adyen.threeds2.internal.jose.jwe.JsonWebEncryption;
import com.adyen.threeds2.internal.jose.jwk.ECJsonWebKey;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;
import com.adyen.threeds2.internal.jose.jwk.SharedJsonWebKey;
import com.adyen.threeds2.internal.jose.util.Curve;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AcsStandIn {

    /** Base64 (DER) of the stand-in's self-signed certificate: the x5c of its JWS and the DS root certificate. */
    public static final String CERTIFICATE = "MIIBSDCB7qADAgECAgkA1d5vmEuZPKEwCgYIKoZIzj0EAwIwFzEVMBMGA1UEAxMMQUNTIFN0YW5kLWluMCAXDTI2MTIxOTEyMTk0OVoYDzIxMjYxMTI1MTIxOTQ5WjAXMRUwEwYDVQQDEwxBQ1MgU3RhbmQtaW4wWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAATYxP3hNrAA8p72fnMaNkLgOWFoSjMaQmecEKpl2HquZM+B3qMmqSA+dpFatoUm6UwQJRfITBp4yhWBEcMmupZAoyEwHzAdBgNVHQ4EFgQUS07IKyYgC6GB3tkqQ+CGBAlzjfAwCgYIKoZIzj0EAwIDSQAwRgIhAOdWZFs7wXAPmsv3/NL4EL7oqgqjv7JApoIv+54rMgsMAiEAnncIX1hYlUrS3cn0+47ySykdXnQkJYGM8mScsta4iZ4=";

    private static final String SIGNING_KEY = "MEECAQAwEwYHKoZIzj0CAQYIKoZIzj0DAQcEJzAlAgEBBCDmvT2zHi+gvQ14pQAJif7dabcIu8kwgrZvxFlWzkqiKQ==";

    private final String acsUiType;
    private final String expectedAnswer;
    private final boolean answerWithError;
    private final String acsTransactionId = UUID.randomUUID().toString();
    private ECJsonWebKey ephemeralKey;
    private final List<JSONObject> requests = Collections.synchronizedList(new ArrayList<JSONObject>());
    private HttpServer server;
    private CryptoContext cryptoContext;

    /**
     * @param acsUiType the UI type of the challenge it asks for (01 text, 02/03 select, 04 out of band, 05 HTML)
     * @param expectedAnswer the one-time code or the selected names (comma separated) that succeed
     * @param answerWithError answer each request with an error message instead
     */
    public AcsStandIn(String acsUiType, String expectedAnswer, boolean answerWithError) {
        this.acsUiType = acsUiType;
        this.expectedAnswer = expectedAnswer;
        this.answerWithError = answerWithError;
    }

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/challenge", this::handle);
        server.start();
        return getAcsUrl();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public String getAcsUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/challenge";
    }

    public String getAcsTransactionId() {
        return acsTransactionId;
    }

    /** The challenge requests received, decrypted. */
    public List<JSONObject> getRequests() {
        return requests;
    }

    /**
     * The ACS signed content for the ARes (a JWS, ES256, with the certificate in x5c): the ACS URL, the
     * ACS's ephemeral public key and the SDK's. Also prepares the key shared with the SDK.
     */
    public String signedContent(String sdkEphemeralPublicKey, String sdkReferenceNumber) throws Exception {
        ephemeralKey = new ECJsonWebKey(acsTransactionId, Curve.P256);
        JsonWebKey sdkKey = JsonWebKey.parse(new JSONObject(sdkEphemeralPublicKey));
        byte[] sharedKey = ephemeralKey.deriveSharedKey(null, null, sdkReferenceNumber, ((ECJsonWebKey) sdkKey).getPublicKeyField());
        JWEHeader header = new JWEHeader(KeyManagementAlgorithms.DIRECT, ContentEncryptionAlgorithms.A128CBC_HS256,
                new JSONObject().put("kid", acsTransactionId));
        SharedJsonWebKey sharedJsonWebKey = new SharedJsonWebKey(acsTransactionId, sharedKey);
        cryptoContext = new CryptoContext(header, header.getKeyManagementAlgorithm().createContentEncryptionKey(header, sharedJsonWebKey),
                sharedJsonWebKey);
        JSONObject payload = new JSONObject()
                .put("acsURL", getAcsUrl())
                .put("acsEphemPubKey", ephemeralKey.toPublicJson())
                .put("sdkEphemPubKey", new JSONObject(sdkEphemeralPublicKey));
        JSONObject jwsHeader = new JSONObject().put("alg", "ES256").put("x5c", new JSONArray().put(CERTIFICATE));
        String signingInput = base64Url(jwsHeader.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + base64Url(payload.toString().getBytes(StandardCharsets.UTF_8));
        PrivateKey privateKey = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(SIGNING_KEY)));
        byte[] signature = SigningAlgorithms.ES256.sign(signingInput.getBytes(StandardCharsets.US_ASCII), privateKey);
        return signingInput + "." + base64Url(signature);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        String contentType;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            boolean encrypted = body.split("\\.").length == 5;
            JSONObject request = encrypted
                    ? new JSONObject(new String(cryptoContext.decrypt(JsonWebEncryption.fromCompactRepresentation(body)), StandardCharsets.UTF_8))
                    : new JSONObject(body);
            requests.add(request);
            JSONObject response = respond(request);
            if (answerWithError || !encrypted) {
                answer = response.toString().getBytes(StandardCharsets.UTF_8);
                contentType = "application/json";
            } else {
                answer = cryptoContext.encrypt(response.toString().getBytes(StandardCharsets.UTF_8)).toCompactRepresentation()
                        .getBytes(StandardCharsets.UTF_8);
                contentType = "application/jose";
            }
        } catch (Exception e) {
            answer = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            contentType = "text/plain";
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /**
     * The answer to a (decrypted) challenge request: an error message, or a CRes. The first request gets the
     * challenge; an answer ends it: Y when it is the expected one, N otherwise (and N when the user cancelled).
     */
    public JSONObject respond(JSONObject request) throws JSONException {
        return answerWithError ? errorMessage(request) : challengeResponse(request);
    }

    private JSONObject challengeResponse(JSONObject request) throws JSONException {
        JSONObject response = identifiers(request, "CRes").put("acsCounterAtoS", request.getString("sdkCounterStoA"));
        String answer = request.optString("challengeDataEntry", null);
        if (request.has("challengeCancel")) {
            return response.put("challengeCompletionInd", "Y").put("transStatus", "N");
        }
        if (answer != null || request.has("oobContinue") || request.has("challengeHTMLDataEntry")) {
            boolean success = expectedAnswer.equals(answer) || (answer == null && expectedAnswer.isEmpty());
            return response.put("challengeCompletionInd", "Y").put("transStatus", success ? "Y" : "N");
        }
        response.put("challengeCompletionInd", "N")
                .put("acsUiType", acsUiType)
                .put("challengeInfoHeader", "Verify your payment")
                .put("challengeInfoText", "Enter the code we sent you.")
                .put("challengeInfoLabel", "Code")
                .put("submitAuthenticationLabel", "Submit");
        if ("02".equals(acsUiType) || "03".equals(acsUiType)) {
            response.put("challengeSelectInfo", new JSONArray()
                    .put(new JSONObject().put("phone", "Mobile phone"))
                    .put(new JSONObject().put("email", "E-mail")));
        } else if ("04".equals(acsUiType)) {
            response.put("oobContinueLabel", "Continue");
        } else if ("05".equals(acsUiType)) {
            response.put("acsHTML", base64Url("<html><body><form action=\"https://emv3ds/challenge\"><input name=\"code\"></form></body></html>"
                    .getBytes(StandardCharsets.UTF_8)));
        }
        return response;
    }

    private JSONObject errorMessage(JSONObject request) throws JSONException {
        return identifiers(request, "Erro")
                .put("errorCode", "203")
                .put("errorComponent", "A")
                .put("errorDescription", "Format of one or more Data Elements is Invalid according to the Specification")
                .put("errorDetail", "sdkCounterStoA")
                .put("errorMessageType", "CReq");
    }

    private JSONObject identifiers(JSONObject request, String messageType) throws JSONException {
        return new JSONObject()
                .put("messageType", messageType)
                .put("messageVersion", request.getString("messageVersion"))
                .put("threeDSServerTransID", request.getString("threeDSServerTransID"))
                .put("acsTransID", acsTransactionId)
                .put("sdkTransID", request.getString("sdkTransID"));
    }

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
