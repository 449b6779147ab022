/*
 * Drives a challenge against AcsStandIn through five cases: doChallenge's input checks, a text
 * challenge answered with the right code, a cancel, a timeout and a protocol error. Each test
 * builds the messages as JSON, gets the ACS answer through respond, parses it into a
 * MessageResponse and feeds the matching event to a ChallengeRelay. Results reach the list only
 * through the relay's ChallengeStatusReceiverAdapter. An ACS is started before each test and
 * stopped after it.
 */
package com.adyen.threeds2.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import acs.AcsStandIn;

import com.adyen.threeds2.ChallengeResult;
import com.adyen.threeds2.exception.InvalidInputException;
import com.adyen.threeds2.internal.api.JsonExtensionsKt;
import com.adyen.threeds2.internal.api.challenge.model.ChallengeMessageRequest;
import com.adyen.threeds2.internal.api.challenge.model.ChallengeMessageResponse;
import com.adyen.threeds2.internal.api.challenge.model.ErrorMessageResponse;
import com.adyen.threeds2.internal.api.challenge.model.MessageResponse;
import com.adyen.threeds2.internal.api.challenge.model.TextChallenge;
import com.adyen.threeds2.internal.event.CompletionEventImpl;
import com.adyen.threeds2.internal.event.ErrorMessageImpl;
import com.adyen.threeds2.internal.event.ProtocolErrorEventImpl;
import com.adyen.threeds2.internal.result.AdditionalDetailsUtilsKt;
import com.adyen.threeds2.internal.result.models.TransactionIdentifiers;
import com.adyen.threeds2.parameters.ChallengeParameters;
import com.adyen.threeds2.parameters.ConfigParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The challenge against the ACS stand-in. The SDK's own exchange (JWE over HTTP) stops at the hidden-string
 * code (native library) before it reaches the ACS, so the messages go to the stand-in directly, as it would get
 * them decrypted, and its answers take the path the challenge handler gives them: parsed, then to the app's
 * handler through the transaction's relay and the result adapter. The results other than completion stop in the
 * adapter, which decodes their status (hidden strings).
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeFlowTest {

    /**
     * The message version for the transaction and for every request built here.
     */
    private static final String VERSION = "2.1.0";

    /**
     * Collects what the adapter passes on; an empty list means no result got through.
     */
    private final List<ChallengeResult> results = new ArrayList<>();
    private final TransactionManager.ChallengeRelay relay =
            new TransactionManager.ChallengeRelay(new ChallengeStatusReceiverAdapter(null, results::add));
    private AcsStandIn acs;

    @Before
    public void setUp() throws Exception {
        // The second argument is the code that correctCodeCompletesTheChallenge enters. Passing
        // true as the third argument, as protocolErrorFromTheAcsStopsAtTheResultAdapter does,
        // makes the first answer an error message.
        acs = new AcsStandIn("01", "1234", false);
        acs.start();
    }

    @After
    public void tearDown() {
        acs.stop();
    }

    @Test
    public void doChallengeChecksItsInputsAndStopsBeforeTheAcs() {
        TransactionManager transaction = new TransactionManager(RuntimeEnvironment.getApplication(), new ConfigParameters(),
                Collections.emptyList(), () -> null, Collections.emptyList(), VERSION);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChallengeParameters parameters = new ChallengeParameters();
        // The value has three dot-separated parts, the compact JWS form, so the content has the
        // shape of a signed value.
        parameters.setAcsSignedContent("header.payload.signature");

        // The last argument decides the outcome: 4 is refused as invalid input, while 5 passes the
        // checks and stops with a LinkageError. In both cases no request reaches the ACS and no
        // result is recorded.
        assertThrows(InvalidInputException.class, () -> transaction.doChallenge(activity, parameters, results::add, 4));
        assertThrows(LinkageError.class, () -> transaction.doChallenge(activity, parameters, results::add, 5));
        assertTrue(acs.getRequests().isEmpty());
        assertTrue(results.isEmpty());
    }

    @Test
    public void correctCodeCompletesTheChallenge() throws Exception {
        JSONObject request = firstRequest();
        ChallengeMessageResponse challenge = (ChallengeMessageResponse) parse(acs.respond(request));
        assertFalse(challenge.isChallengeCompleted());
        assertTrue(challenge.getChallenge() instanceof TextChallenge);

        // The same JSONObject is sent again, so it keeps its transaction ids, now with SDK counter
        // 001 and the code the ACS was given.
        request.put("sdkCounterStoA", "001").put("challengeDataEntry", "1234");
        ChallengeMessageResponse answer = (ChallengeMessageResponse) parse(acs.respond(request));
        assertEquals(1, answer.getAcsCounterAtoS());
        // The event carries the answer's SDK transaction id and transaction status, which the
        // adapter turns into Completed with status Y.
        relay.completed(new CompletionEventImpl(answer.getTransactionIdentifiers().getSdkTransactionId(), answer.getTransStatus()));

        assertEquals("Y", ((ChallengeResult.Completed) results.get(0)).getTransactionStatus());
    }

    @Test
    public void cancelledChallengeStopsAtTheResultAdapter() throws Exception {
        // Adding challengeCancel to the first request makes the ACS end the challenge at once.
        JSONObject request = firstRequest().put("challengeCancel", "01");
        ChallengeMessageResponse answer = (ChallengeMessageResponse) parse(acs.respond(request));
        assertTrue(answer.isChallengeCompleted());

        // relay.cancelled throws before anything is added to results.
        assertThrows(LinkageError.class, relay::cancelled);
        assertTrue(results.isEmpty());
    }

    @Test
    public void timeoutWithoutARunningChallengeDoesNothingAndItsResultStopsAtTheAdapter() {
        // TimeoutTask runs with no challenge in progress. Idling the main looper then runs
        // anything it posted, and still no result appears.
        new ThreeDS2ChallengeHandler.TimeoutTask().run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.isEmpty());

        assertThrows(LinkageError.class, relay::timedout);
    }

    @Test
    public void protocolErrorFromTheAcsStopsAtTheResultAdapter() throws Exception {
        // This is a separate ACS that is never started: respond is called on it directly, and
        // because of the true argument it answers with an error.
        AcsStandIn failingAcs = new AcsStandIn("01", "1234", true);
        ErrorMessageResponse error = (ErrorMessageResponse) parse(failingAcs.respond(firstRequest()));
        assertEquals("203", error.getErrorCode());

        String sdkTransactionId = error.getTransactionIdentifiers().getSdkTransactionId();
        // The event is assembled from the error message's fields. Its additional details are
        // encoded from the result code that the error code maps to.
        ProtocolErrorEventImpl event = new ProtocolErrorEventImpl(sdkTransactionId,
                new ErrorMessageImpl(sdkTransactionId, error.getErrorCode(), error.getErrorDescription(), error.getErrorDetail()),
                AdditionalDetailsUtilsKt.getBase64EncodedAdditionalDetails(AdditionalDetailsUtilsKt.toResultCode(error.getErrorCode()),
                        null, error.getTransactionIdentifiers(), error.getMessageVersion()));
        assertEquals("203", event.getErrorMessage().getErrorCode());

        assertThrows(LinkageError.class, () -> relay.protocolError(event));
        assertTrue(results.isEmpty());
    }

    /**
     * The first challenge request of a transaction (no input yet), as the SDK serializes it.
     */
    private JSONObject firstRequest() throws Exception {
        // Two fresh random ids plus the ACS's own transaction id.
        TransactionIdentifiers identifiers = new TransactionIdentifiers(UUID.randomUUID().toString(),
                UUID.randomUUID().toString(), acs.getAcsTransactionId(), null);
        return new ChallengeMessageRequest(identifiers, null, VERSION, null, null).serialize();
    }

    private static MessageResponse parse(JSONObject message) throws Exception {
        // The message goes through its text form and decodeToJsonObject before
        // MessageResponse.parse returns the matching response subtype.
        return MessageResponse.parse(JsonExtensionsKt.decodeToJsonObject(message.toString()));
    }
}
