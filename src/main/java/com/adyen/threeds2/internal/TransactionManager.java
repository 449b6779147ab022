/*
 * Turns a created transaction into the authentication request parameters and, on doChallenge, into
 * a running challenge. The parameters are built lazily and cached. doChallenge builds them itself
 * when needed, because the key shared with the ACS comes from the SDK ephemeral key they create.
 * The static currentRelay is the only link between the running challenge and the challenge screen.
 * That screen is started by class name and finds the relay through attachChallengeScreen and
 * detachChallengeScreen. close releases the crypto material and the shared SDK transaction id that
 * the constructor generates.
 */
package com.adyen.threeds2.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.adyen.threeds2.ChallengeStatusHandler;
import com.adyen.threeds2.CompletionEvent;
import com.adyen.threeds2.ProgressDialog;
import com.adyen.threeds2.ProtocolErrorEvent;
import com.adyen.threeds2.RuntimeErrorEvent;
import com.adyen.threeds2.Transaction;
import com.adyen.threeds2.Warning;
import com.adyen.threeds2.exception.InvalidInputException;
import com.adyen.threeds2.internal.api.challenge.model.Challenge;
import com.adyen.threeds2.internal.api.challenge.model.ChallengeMessageRequest;
import com.adyen.threeds2.internal.challenge.parameters.ChallengeAcsSignedContent;
import com.adyen.threeds2.internal.deviceinfo.DataVersion;
import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.DeviceInformationFactory;
import com.adyen.threeds2.internal.error.InputError;
import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionAlgorithms;
import com.adyen.threeds2.internal.jose.jwa.keymanagement.KeyManagementAlgorithms;
import com.adyen.threeds2.internal.jose.jwa.signing.SigningAlgorithms;
import com.adyen.threeds2.internal.jose.jwe.CryptoContext;
import com.adyen.threeds2.internal.jose.jwe.CryptoContextGenerator;
import com.adyen.threeds2.internal.jose.jwe.JWEHeader;
import com.adyen.threeds2.internal.jose.jwk.ECJsonWebKey;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;
import com.adyen.threeds2.internal.jose.jwk.SharedJsonWebKey;
import com.adyen.threeds2.internal.jose.jws.JsonWebSignature;
import com.adyen.threeds2.internal.jose.util.Curve;
import com.adyen.threeds2.internal.persistence.PreferencesManager;
import com.adyen.threeds2.internal.result.models.TransactionIdentifiers;
import com.adyen.threeds2.internal.ui.dialog.ProgressDialogImpl;
import com.adyen.threeds2.parameters.AuthenticationRequestParameters;
import com.adyen.threeds2.parameters.ChallengeParameters;
import com.adyen.threeds2.parameters.ConfigParameters;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The transaction: builds the authentication request parameters (device data encrypted for the
 * directory server, the SDK's ids and ephemeral key) and runs the challenge. The challenge shares a
 * key with the ACS (ECDH of the SDK's ephemeral key and the ACS's, from the verified signed content),
 * opens the challenge screen and lets ThreeDS2ChallengeHandler drive the messages; the outcome goes
 * to the app's ChallengeStatusHandler through ChallengeStatusReceiverAdapter.
 */
public final class TransactionManager implements Transaction {

    /**
     * The challenge screen (ui.activity.ChallengeActivity), started by class name; it attaches itself with
     * {@link #attachChallengeScreen} to get the challenges and the outcome.
     */
    static final String CHALLENGE_ACTIVITY = "com.adyen.threeds2.internal.ui.activity.ChallengeActivity";

    /**
     * Timeouts are in minutes; doChallenge rejects anything below 5 with TIMEOUT, so 4 fails and 5
     * passes.
     */
    private static final int MIN_TIMEOUT_MINUTES = 5;

    /**
     * Static, so the started screen can reach the relay without a reference to this object. A
     * later doChallenge replaces it, and a relay clears it only while it is still the current one.
     */
    private static ChallengeRelay currentRelay;

    private final Context context;
    private final ConfigParameters configParameters;
    private final List<Warning> warnings;
    private final CryptoContextGenerator directoryServerKey;
    private final List<X509Certificate> rootCertificates;
    private final String messageVersion;
    /**
     * Encrypts the device data for the directory server; close releases it.
     */
    private final CryptoContextStore cryptoContextStore = new CryptoContextStore();
    /**
     * Set by the first getAuthenticationRequestParameters call. createCryptoContext needs it
     * afterwards for the reference number used in key derivation.
     */
    private SdkIdentifier sdkIdentifier;
    /**
     * The private half stays here for deriving the shared key; only its public JSON leaves in the
     * parameters. close destroys it and sets it to null.
     */
    private ECJsonWebKey sdkEphemeralKey;
    private AuthenticationRequestParameters authenticationRequestParameters;

    TransactionManager(Context context, ConfigParameters configParameters, List<Warning> warnings,
            CryptoContextGenerator directoryServerKey, List<X509Certificate> rootCertificates, String messageVersion) {
        // Stored as the application context, which getAuthenticationRequestParameters casts to
        // Application.
        this.context = context.getApplicationContext();
        this.configParameters = configParameters;
        this.warnings = warnings;
        this.directoryServerKey = directoryServerKey;
        this.rootCertificates = rootCertificates;
        this.messageVersion = messageVersion;
        // The id lives in the process-wide SdkTransactionIdentifier.INSTANCE rather than in this
        // object; close and the service's cleanup destroy it.
        SdkTransactionIdentifier.INSTANCE.generate();
    }

    /**
     * Builds the parameters once, with the SDK's ephemeral key pair for this transaction.
     */
    @Override
    public AuthenticationRequestParameters getAuthenticationRequestParameters() {
        // If building throws, for example on a device data failure, the field stays null and the
        // next call starts over with a fresh identifier and ephemeral key.
        if (authenticationRequestParameters == null) {
            sdkIdentifier = new SdkIdentifier(context, PreferencesManager.newInstance());
            // A random UUID serves as the key id of a new P-256 key.
            sdkEphemeralKey = new ECJsonWebKey(UUID.randomUUID().toString(), Curve.P256);
            DeviceDataResult deviceData = DeviceInformationFactory.INSTANCE
                    .create((Application) context, configParameters, warnings).getDeviceData(DataVersion.V1_6);
            // A device data failure is thrown to the caller as its runtime exception, so only a
            // Success reaches the cast below.
            if (deviceData instanceof DeviceDataResult.Failure) {
                throw ((DeviceDataResult.Failure) deviceData).getError().toSdkRuntimeException();
            }
            // The device data JSON becomes a compact JWE string for the directory server's key.
            String encryptedDeviceData = cryptoContextStore
                    .encryptJson(directoryServerKey, ((DeviceDataResult.Success) deviceData).getData()).toCompactRepresentation();
            authenticationRequestParameters = new AuthenticationRequestParameters(encryptedDeviceData,
                    SdkTransactionIdentifier.INSTANCE.getValue(), sdkIdentifier.getSdkAppId(), sdkIdentifier.getSdkReferenceNumber(),
                    sdkEphemeralKey.toPublicJson().toString(), messageVersion);
        }
        return authenticationRequestParameters;
    }

    @Override
    public void doChallenge(Activity activity, ChallengeParameters challengeParameters, ChallengeStatusHandler challengeStatusHandler,
            int timeout) throws InvalidInputException {
        // Arguments are checked in order: activity, challenge parameters with signed content,
        // handler, then timeout. The first bad one decides the InputError.
        if (activity == null) {
            throw InputError.ACTIVITY.toInvalidInputException();
        }
        if (challengeParameters == null || challengeParameters.getAcsSignedContent() == null) {
            throw InputError.CHALLENGE_PARAMETERS.toInvalidInputException();
        }
        if (challengeStatusHandler == null) {
            throw InputError.CHALLENGE_STATUS_HANDLER.toInvalidInputException();
        }
        if (timeout < MIN_TIMEOUT_MINUTES) {
            throw InputError.TIMEOUT.toInvalidInputException();
        }
        // Makes sure sdkIdentifier and sdkEphemeralKey exist before the shared key is derived,
        // even if the app never asked for the parameters.
        getAuthenticationRequestParameters();
        // A signature or parsing failure surfaces here as an SDK runtime exception with
        // CRYPTO_FAILURE, not as InvalidInputException.
        ChallengeAcsSignedContent signedContent = verifySignedContent(challengeParameters.getAcsSignedContent());
        CryptoContext cryptoContext = createCryptoContext(signedContent.getAcsEphemPubKey(), challengeParameters.getAcsTransactionID());
        TransactionIdentifiers transactionIdentifiers = new TransactionIdentifiers(SdkTransactionIdentifier.INSTANCE.getValue(),
                challengeParameters.get3DSServerTransactionID(), challengeParameters.getAcsTransactionID(),
                challengeParameters.getAcsRefNumber());
        ChallengeMessageRequest firstRequest = new ChallengeMessageRequest(transactionIdentifiers,
                challengeParameters.getThreeDSRequestorAppURL(), messageVersion, null, null);
        // The relay is published before the screen starts, so the screen finds it on attach; a
        // challenge arriving before that is kept and replayed.
        ChallengeRelay relay = new ChallengeRelay(new ChallengeStatusReceiverAdapter(this, challengeStatusHandler));
        currentRelay = relay;
        activity.startActivity(new Intent().setClassName(activity, CHALLENGE_ACTIVITY));
        // Started after the activity intent, with the timeout in minutes; from here on the handler
        // reports to the relay.
        ThreeDS2ChallengeHandler.getInstance().start(signedContent.getAcsURL(), cryptoContext, firstRequest, timeout, relay);
    }

    @Override
    public ProgressDialog getProgressView(Activity activity) throws InvalidInputException {
        if (activity == null) {
            throw InputError.ACTIVITY.toInvalidInputException();
        }
        // The dialog gets a no-op callback and is created fresh on each call.
        return new ProgressDialogImpl(activity, dialog -> { });
    }

    @Override
    public void close() {
        ThreeDS2ChallengeHandler.getInstance().reset();
        cryptoContextStore.release();
        // The null check lets close run before the parameters were ever built, and a second close
        // skips the key.
        if (sdkEphemeralKey != null) {
            sdkEphemeralKey.destroy();
            sdkEphemeralKey = null;
        }
        SdkTransactionIdentifier.INSTANCE.destroy();
    }

    /**
     * Verifies the ACS's signed content against the directory server's root certificates and reads it.
     */
    private ChallengeAcsSignedContent verifySignedContent(String acsSignedContent) {
        try {
            JsonWebSignature signature = JsonWebSignature.fromCompactRepresentation(acsSignedContent, SigningAlgorithms.acsSigningAlgorithms);
            signature.verifyAny(rootCertificates);
            return new ChallengeAcsSignedContent(signature.getPayload().toJsonObject());
        } catch (Exception e) {
            // Every failure from parsing, verification or reading the payload becomes
            // CRYPTO_FAILURE, with the original exception kept as the cause.
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        }
    }

    /**
     * The context of the challenge messages: the key shared with the ACS (ECDH-ES with Concat KDF, the
     * SDK reference number as party V info), used directly with A128CBC-HS256; kid is the ACS transaction id.
     */
    private CryptoContext createCryptoContext(JsonWebKey acsEphemeralPublicKey, String acsTransactionId) {
        try {
            // This method catches only JSONException, so errors of other types from these steps
            // propagate as they are.
            JsonWebKey.assertKeyType(acsEphemeralPublicKey, ECJsonWebKey.class);
            // Needs the SDK ephemeral key and identifier from getAuthenticationRequestParameters;
            // the ACS key supplies only its public key field.
            byte[] sharedKey = sdkEphemeralKey.deriveSharedKey(null, null, sdkIdentifier.getSdkReferenceNumber(),
                    ((ECJsonWebKey) acsEphemeralPublicKey).getPublicKeyField());
            JWEHeader header = new JWEHeader(KeyManagementAlgorithms.DIRECT, ContentEncryptionAlgorithms.A128CBC_HS256,
                    new JSONObject().put("kid", acsTransactionId));
            SharedJsonWebKey sharedJsonWebKey = new SharedJsonWebKey(acsTransactionId, sharedKey);
            CryptoContext cryptoContext = new CryptoContext(header,
                    header.getKeyManagementAlgorithm().createContentEncryptionKey(header, sharedJsonWebKey), sharedJsonWebKey);
            // The wrapper is destroyed as soon as the context exists, so it no longer holds the
            // raw shared key.
            sharedJsonWebKey.destroy();
            return cryptoContext;
        } catch (JSONException e) {
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        }
    }

    /**
     * Attaches the challenge screen to the running challenge; it gets the challenge on show, if any.
     */
    public static void attachChallengeScreen(ChallengeStatusListener screen) {
        // Read once into a local, so the null check and the attach use the same relay even if
        // finish clears the static field in between.
        ChallengeRelay relay = currentRelay;
        if (relay != null) {
            relay.attach(screen);
        }
    }

    public static void detachChallengeScreen(ChallengeStatusListener screen) {
        ChallengeRelay relay = currentRelay;
        // Detaches only the screen currently attached, so an old screen going away cannot detach a
        // newer one. The kept challenge stays for the next attach.
        if (relay != null && relay.screen == screen) {
            relay.screen = null;
        }
    }

    /**
     * The handler's listener: challenges go to the screen (the last one is kept for a screen that attaches
     * later); the outcome resets the handler (its timer and client stop), closes the screen and goes to the
     * app's handler through the adapter.
     */
    static final class ChallengeRelay implements ChallengeStatusListener {

        private final ChallengeStatusReceiverAdapter receiver;
        private ChallengeStatusListener screen;
        /**
         * The latest challenge, replayed to a screen that attaches later; finish clears it.
         */
        private Challenge challenge;

        ChallengeRelay(ChallengeStatusReceiverAdapter receiver) {
            this.receiver = receiver;
        }

        /**
         * Replaces any earlier screen and immediately replays the kept challenge, if there is one.
         */
        void attach(ChallengeStatusListener screen) {
            this.screen = screen;
            if (challenge != null) {
                screen.received(challenge);
            }
        }

        @Override
        public void processing() {
            // Processing events that arrive without a screen are dropped, not kept for replay.
            if (screen != null) {
                screen.processing();
            }
        }

        @Override
        public void received(Challenge challenge) {
            this.challenge = challenge;
            if (screen != null) {
                screen.received(challenge);
            }
        }

        @Override
        public void completed(CompletionEvent completionEvent) {
            // As in every outcome method, finish runs first, clearing the relay and resetting the
            // handler; then the screen is told, and the app's handler last.
            ChallengeStatusListener screen = finish();
            if (screen != null) {
                screen.completed(completionEvent);
            }
            receiver.completed(completionEvent);
        }

        @Override
        public void cancelled() {
            ChallengeStatusListener screen = finish();
            if (screen != null) {
                screen.cancelled();
            }
            receiver.cancelled();
        }

        @Override
        public void timedout() {
            ChallengeStatusListener screen = finish();
            if (screen != null) {
                screen.timedout();
            }
            receiver.timedout();
        }

        @Override
        public void protocolError(ProtocolErrorEvent protocolErrorEvent) {
            ChallengeStatusListener screen = finish();
            if (screen != null) {
                screen.protocolError(protocolErrorEvent);
            }
            receiver.protocolError(protocolErrorEvent);
        }

        @Override
        public void runtimeError(RuntimeErrorEvent runtimeErrorEvent) {
            ChallengeStatusListener screen = finish();
            if (screen != null) {
                screen.runtimeError(runtimeErrorEvent);
            }
            receiver.runtimeError(runtimeErrorEvent);
        }

        private ChallengeStatusListener finish() {
            ChallengeStatusListener screen = this.screen;
            // Clearing the screen and challenge first means any event after the outcome finds no
            // screen and no challenge to replay.
            this.screen = null;
            challenge = null;
            // Cleared only while this is still the current relay, so finishing an older challenge
            // leaves a newer one reachable.
            if (currentRelay == this) {
                currentRelay = null;
            }
            ThreeDS2ChallengeHandler.getInstance().reset();
            return screen;
        }
    }
}
