/*
 * Sends each challenge-flow message to one ACS URL over HTTP and turns the answer into a
 * MessageResponse. newChallengeTask hands a request, with this service, to a
 * ChallengeRequestCallable. createCallable builds the network exchange as a Callable that
 * serializes the request, encrypts it if needed, posts it, and decrypts the answer. The static
 * execute runs such a Callable and maps each exception class to a protocol error type and result
 * code. The CryptoContext is captured when a Callable is created, so close() does not affect
 * Callables already built.
 */
package com.adyen.threeds2.internal.api.challenge;

import com.adyen.threeds2.internal.Charsets;
import com.adyen.threeds2.internal.api.Api;
import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.api.JsonExtensionsKt;
import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.api.Response;
import com.adyen.threeds2.internal.api.challenge.model.MessageRequest;
import com.adyen.threeds2.internal.api.challenge.model.MessageResponse;
import com.adyen.threeds2.internal.api.challenge.model.type.ErrorType;
import com.adyen.threeds2.internal.api.json.Json;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.jose.jwe.CryptoContext;
import com.adyen.threeds2.internal.jose.jwe.JsonWebEncryption;
import com.adyen.threeds2.internal.result.ResultCode;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.json.JsonObject;

/**
 * Posts the challenge messages to the ACS (acsURL). A message that needs encryption goes as a JWE
 * (application/jose) under the transaction's shared key; a JWE answer is decrypted with it.
 */
final class ChallengeApiService extends Api {

    /**
     * 10 seconds gives 10000 ms, used for both the connect and the read timeout.
     */
    private static final int TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(10L);

    private final String baseUrl;
    /**
     * Not final, so that close() can null it.
     */
    private CryptoContext cryptoContext;

    ChallengeApiService(String baseUrl, CryptoContext cryptoContext) {
        this.baseUrl = baseUrl;
        this.cryptoContext = cryptoContext;
    }

    @Override
    protected int getConnectTimeout() {
        return TIMEOUT_MILLIS;
    }

    @Override
    protected int getReadTimeout() {
        return TIMEOUT_MILLIS;
    }

    Callable<MessageResponse> newChallengeTask(MessageRequest messageRequest) {
        return new ChallengeRequestCallable(this, messageRequest);
    }

    /**
     * The exchange of one message: sends it and returns the answer as JSON.
     */
    Callable<JsonObject> createCallable(final MessageRequest messageRequest) {
        // Copied into a local so the Callable keeps the context current at creation, even if
        // close() later nulls the field.
        final CryptoContext context = cryptoContext;
        return new Callable<JsonObject>() {
            @Override
            public JsonObject call() throws Exception {
                byte[] json = messageRequest.serialize().toString().getBytes(Charsets.UTF_8);
                Request.Builder builder = new Request.Builder().url(baseUrl);
                // Encrypted requests go out as the UTF-8 bytes of the JWE compact form with JOSE
                // headers; the others go out as the raw JSON bytes with JSON headers.
                if (messageRequest.requiresEncryption()) {
                    builder.headers(Json.getJoseHeaders())
                            .post(context.encrypt(json).toCompactRepresentation().getBytes(Charsets.UTF_8));
                } else {
                    builder.headers(Json.getJsonHeaders()).post(json);
                }
                Response response = execute(builder.build());
                byte[] body = response.getBody();
                // A null body is treated like an empty one, so it leads to a null result below.
                String text = body != null ? new String(body, Charsets.UTF_8) : "";
                // Only the response's own Content-Type decides whether to decrypt, not whether the
                // request was encrypted; a plain JSON answer to an encrypted request is parsed as
                // it is.
                if (isJose(response)) {
                    text = new String(context.decrypt(JsonWebEncryption.fromCompactRepresentation(text)), Charsets.UTF_8);
                }
                // An empty body, or an empty decrypted payload, gives null instead of a parse
                // attempt.
                return text.isEmpty() ? null : JsonExtensionsKt.decodeToJsonObject(text);
            }
        };
    }

    /**
     * Runs an exchange and parses the answer; no answer gives null. A failed connection is a
     * SYSTEM_CONNECTION_FAILURE, an answer that can't be decrypted a DATA_DECRYPTION_FAILURE.
     */
    static MessageResponse execute(Callable<JsonObject> callable, MessageRequest messageRequest) throws ThreeDS2ChallengeException {
        JsonObject json;
        try {
            json = callable.call();
        } catch (ThreeDS2ChallengeException e) {
            throw e;
        } catch (IOException e) {
            throw new ThreeDS2ChallengeException(String.valueOf(e.getMessage()), ErrorType.SYSTEM_CONNECTION_FAILURE, ResultCode.RUNTIME_ERROR);
        } catch (GeneralSecurityException e) {
            throw new ThreeDS2ChallengeException(String.valueOf(e.getMessage()), ErrorType.DATA_DECRYPTION_FAILURE, ResultCode.RUNTIME_ERROR);
        } catch (Exception e) {
            throw new ThreeDS2ChallengeException(String.valueOf(e.getMessage()), ErrorType.MESSAGE_RECEIVED_INVALID, ResultCode.INVALID_MESSAGE_TYPE);
        }
        // A null from the callable, meaning an empty answer, is returned as null without parsing.
        return json == null ? null : MessageResponse.parse(json);
    }

    private static boolean isJose(Response response) {
        if (response.getHeaders() == null) {
            return false;
        }
        // Header names are compared ignoring case. Only the first name that matches is checked,
        // and only its first value, by prefix, so a value with parameters after the JOSE type
        // still counts.
        for (String name : response.getHeaders().keySet()) {
            if (name != null && name.equalsIgnoreCase("Content-Type")) {
                List<String> values = response.getHeaders().get(name);
                return values != null && !values.isEmpty() && values.get(0).startsWith(Headers.ContentType.APPLICATION_JOSE.getValue());
            }
        }
        return false;
    }

    void close() {
        // Later createCallable calls capture null; Callables made earlier still hold the old
        // context.
        cryptoContext = null;
    }
}
