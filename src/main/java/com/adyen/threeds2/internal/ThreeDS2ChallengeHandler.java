/*
 * Runs one challenge message exchange through a single shared handler. start builds the client,
 * arms a timeout timer, keeps the first ChallengeMessageRequest as a template and sends it. Each
 * outgoing request takes the next SDK counter value, becomes pendingRequest and goes to the
 * client. Replies come back through the Callback methods onResponse and onFailure, are checked
 * against pendingRequest, and are turned into listener callbacks. challengeActive gates all of
 * this; reset clears the state and drops the shared instance. When the timer fires, TimeoutTask
 * moves to the main thread and calls prepare, which sends a timeout error message and reports
 * timedout.
 */
package com.adyen.threeds2.internal;

import callback.ValueConsumer;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.strings.DecodeState;

import com.adyen.threeds2.ChallengeStatusReceiver;
import com.adyen.threeds2.CompletionEvent;
import com.adyen.threeds2.ProtocolErrorEvent;
import com.adyen.threeds2.RuntimeErrorEvent;
import com.adyen.threeds2.internal.api.Callback;
import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.api.challenge.ThreeDS2ChallengeClient;
import com.adyen.threeds2.internal.api.challenge.input.CancelledChallengeInput;
import com.adyen.threeds2.internal.api.challenge.input.ChallengeInput;
import com.adyen.threeds2.internal.api.challenge.model.Challenge;
import com.adyen.threeds2.internal.api.challenge.model.ChallengeMessageRequest;
import com.adyen.threeds2.internal.api.challenge.model.ChallengeMessageResponse;
import com.adyen.threeds2.internal.api.challenge.model.ErrorMessageResponse;
import com.adyen.threeds2.internal.api.challenge.model.MessageRequest;
import com.adyen.threeds2.internal.api.challenge.model.MessageResponse;
import com.adyen.threeds2.internal.api.challenge.model.type.ErrorType;
import com.adyen.threeds2.internal.api.challenge.model.type.ErrorTypeKt;
import com.adyen.threeds2.internal.api.challenge.model.type.MessageType;
import com.adyen.threeds2.internal.api.challenge.model.type.TransactionStatusType;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;
import com.adyen.threeds2.internal.error.RuntimeError;
import com.adyen.threeds2.internal.event.CompletionEventImpl;
import com.adyen.threeds2.internal.event.ErrorMessageImpl;
import com.adyen.threeds2.internal.event.ProtocolErrorEventImpl;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.jose.jwe.CryptoContext;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;
import com.adyen.threeds2.internal.result.AdditionalDetailsUtilsKt;
import com.adyen.threeds2.internal.result.MessageField;
import com.adyen.threeds2.internal.result.ResultCode;
import com.adyen.threeds2.internal.util.DestroyableString;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements Callback so the ThreeDS2ChallengeClient built in initClient reports its results back
 * here. Only one instance is reachable, through getInstance.
 */
public final class ThreeDS2ChallengeHandler implements Callback {

    /**
     * Shared handler. reset sets it to null, so the next getInstance call builds a fresh, inactive
     * handler.
     */
    private static ThreeDS2ChallengeHandler instance;

    /**
     * Keys and tables read only by decodeString. The static initializer fills them once through
     * initDecodeTables.
     */
    private static int decodeIndexKey;
    private static int decodeSeed;
    private static byte[] encodedData;
    private static int decodeLengthKey;
    private static short[] encodedShorts;

    /**
     * Created per session in initClient and cleared in reset. While it is null, dispatchWith skips
     * the submit step in sendRequest.
     */
    private ThreeDS2ChallengeClient challengeClient;
    /**
     * Last request handed to the client. Replies, failures and timeouts are validated and reported
     * against it; most handlers do nothing while it is null.
     */
    private MessageRequest pendingRequest;
    /**
     * Most recent reply. The previous one is cleared when it is replaced. submitChallengeInput
     * sends nothing until at least one reply has arrived.
     */
    private MessageResponse lastResponse;
    /**
     * Receives every notification, but only while challengeActive is true (see getStatusListener).
     */
    private ChallengeStatusListener statusListener;
    /**
     * The first request passed to start. It serves as the template for follow-up requests and the
     * source of the message version used in error events. sendRequest never clears it when it is
     * replaced as pendingRequest.
     */
    private ChallengeMessageRequest challengeRequest;
    /**
     * Starts at 0. sendRequest stamps each request with getAndIncrement, so the first request
     * carries 0 and the second carries 1.
     */
    private AtomicInteger sdkCounter;
    private Timer timer;
    /**
     * True from initClient until reset. isDisposed returns its negation, and most public entry
     * points return early on it.
     */
    private boolean challengeActive;

    static {
        // Runs before any static method, so decodeString never sees unset tables.
        initDecodeTables();
    }

    private ThreeDS2ChallengeHandler() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two handlers. Between a reset and
     * the next start, the returned handler is inactive and ignores calls.
     */
    public static synchronized ThreeDS2ChallengeHandler getInstance() {

        if (instance == null) {
            instance = new ThreeDS2ChallengeHandler();
        }
        return instance;
    }

    /**
     * Synchronized like initClient so that setup and teardown do not interleave. An inactive
     * handler returns at once, so a second reset does nothing.
     */
    final synchronized void reset() {
        if (isDisposed()) {
            return;
        }
        if (challengeClient != null) {
            challengeClient.clear();
            challengeClient = null;
        }
        sdkCounter = null;
        if (timer != null) {
            // Timer.cancel discards the scheduled TimeoutTask, so no timeout is raised for a
            // finished session.
            timer.cancel();
            timer = null;
        }
        if (pendingRequest != null) {
            pendingRequest.clear();
            pendingRequest = null;
        }
        if (lastResponse != null) {
            lastResponse.clear();
            lastResponse = null;
        }
        if (statusListener != null) {
            statusListener = null;
        }
        if (challengeRequest != null) {
            challengeRequest.clear();
            challengeRequest = null;
        }
        // Setting the flag to false first makes getStatusListener return null, which silences any
        // later notifications.
        challengeActive = false;
        // A TimeoutTask already posted to the main thread will call getInstance and get a new
        // inactive handler whose prepare returns at once.
        instance = null;
    }

    /**
     * initClient must run first: it sets challengeActive, without which sendRequest returns
     * immediately. challengeRequest is set before sending so that the replace check in sendRequest
     * recognises it and never clears it.
     */
    final void start(final String threeDSServerTransId,
                     final CryptoContext cryptoContext,
                     final ChallengeMessageRequest challengeMessageRequest,
                     final int timeout,
                     final ChallengeStatusListener statusListener) {
        initClient(threeDSServerTransId, cryptoContext, timeout, statusListener);
        challengeRequest = challengeMessageRequest;
        sendRequest(challengeMessageRequest);
    }

    /**
     * Called on the main thread by TimeoutTask. The timeout error message is built from the
     * current pendingRequest before the listener hears timedout. With no pending request, only the
     * callback fires.
     */
    final void prepare() {
        if (isDisposed()) {
            return;
        }
        dispatchWith(pendingRequest, new ValueConsumer() {
            @Override
            public void accept(Object value) {
                sendTimeout((MessageRequest) value);
            }
        });
        notifyTimedOut();
    }

    /**
     * The timeout is given in minutes. For example, 5 becomes 300000 ms, while 0 makes the task
     * run almost at once. A negative value makes Timer.schedule throw IllegalArgumentException
     * before challengeActive is set.
     */
    private synchronized void initClient(final String threeDSServerTransId,
                                         final CryptoContext cryptoContext,
                                         final int timeout,
                                         final ChallengeStatusListener statusListener) {

        challengeClient = new ThreeDS2ChallengeClient(threeDSServerTransId, cryptoContext, this);
        this.statusListener = statusListener;
        sdkCounter = new AtomicInteger();
        timer = new Timer();
        timer.schedule(new TimeoutTask(), TimeUnit.MINUTES.toMillis(timeout));
        challengeActive = true;
    }

    /**
     * Returns null once the handler is inactive, so every notify helper below drops events after
     * reset.
     */
    private ChallengeStatusListener getStatusListener() {
        return challengeActive ? statusListener : null;
    }

    /**
     * Callback entry point. The cast throws ClassCastException if the client ever passes another
     * type.
     */
    @Override
    public final void onResponse(final Object response) {
        onResponse((MessageResponse) response);
    }

    /**
     * A non-null reply replaces lastResponse and is routed by message type. A null reply is
     * treated as the answer to the current pendingRequest and goes to handleMessageRequest.
     */
    public final void onResponse(final MessageResponse messageResponse) {

        if (isDisposed()) {
            return;
        }

        if (messageResponse != null) {

            // The old reply is cleared only when a non-null reply replaces it. A null reply leaves
            // lastResponse untouched.
            if (lastResponse != null) {
                lastResponse.clear();
            }
            lastResponse = messageResponse;

            switch (messageResponse.getMessageType()) {
                case CHALLENGE_RESPONSE: {
                    handleChallengeResponse((ChallengeMessageResponse) messageResponse);
                    break;
                }
                case ERROR: {
                    handleErrorResponse((ErrorMessageResponse) messageResponse);
                    break;
                }
                // Any message type other than challenge response or error is reported as an
                // invalid-message-type protocol error.
                default: {
                    dispatchWith(pendingRequest, new ValueConsumer() {
                        @Override
                        public void accept(Object value) {
                            ThreeDS2ChallengeHandler.this.buildInvalidMessageError((MessageRequest) value);
                        }
                    });
                    break;
                }
            }

        } else {
            // A null reply after an error message request ends the session as completed with
            // status N. After any other request it is an empty-message protocol error.
            dispatchWith(pendingRequest, new ValueConsumer() {
                @Override
                public void accept(Object value) {
                    handleMessageRequest((MessageRequest) value);
                }
            });
        }
    }

    /**
     * Failures are sorted by type. Other throwables become an unknown runtime error.
     * ThreeDS2ChallengeException may cause an error message to be sent, and then either a protocol
     * error event or a runtime error event is raised.
     */
    @Override
    public final void onFailure(final Throwable throwable, final String message) {

        if (isDisposed()) {
            return;
        }

        if (!(throwable instanceof ThreeDS2ChallengeException)) {
            // The arguments evaluated here only select an entry from the decode tables. The
            // decoded text joins the caller's message and the throwable's localized message.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] decoded = new Object[1];
            decodeString((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 60,
                    (byte) TextUtils.getTrimmedLength(""),
                    -1778408478 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    -268640168 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (short) (-127 - Color.red(0)),
                    decoded);
            notifyRuntimeError(RuntimeError.UNKNOWN.toUnknownRuntimeErrorEvent(message + ((String) decoded[0]).intern() + throwable.getLocalizedMessage()));
            return;
        }

        final ThreeDS2ChallengeException challengeException = (ThreeDS2ChallengeException) throwable;
        final ErrorType errorType = challengeException.getProtocolErrorType();
        final String errorDetail = challengeException.getMessage();

        // An error message goes out for every type except SYSTEM_CONNECTION_FAILURE and a
        // DATA_ELEMENT_INVALID_FORMAT whose message matches isInvalidFormatMessage.
        if (!checkErrorType(errorType) && !isInvalidFormatMessage(challengeException)) {
            // sendRequest replaces pendingRequest with the error message request. The
            // protocol-error dispatch below therefore reads the new request's identifiers.
            dispatchWith(pendingRequest, new ValueConsumer() {
                @Override
                public void accept(Object value) {
                    sendErrorMessage(errorType, errorDetail, (MessageRequest) value);
                }
            });
        }

        // Worked cases: TRANSACTION_TIMED_OUT sends an error message and then falls through to a
        // runtime error. SYSTEM_CONNECTION_FAILURE sends nothing and raises a runtime error. A
        // matching DATA_ELEMENT_INVALID_FORMAT sends nothing and raises a protocol error.
        if (!isTimedOut(errorType) && !checkErrorType(errorType)) {
            dispatchWith(pendingRequest, new ValueConsumer() {
                @Override
                public void accept(Object value) {
                    sendProtocolError(errorType, errorDetail, challengeException, (MessageRequest) value);
                }
            });
            return;
        }

        // Reached only for timeout and connection failure. It dereferences pendingRequest and
        // challengeRequest directly, so both must already exist.
        notifyRuntimeError(ErrorTypeKt.toRuntimeErrorEvent(errorType,
                pendingRequest.getTransactionIdentifiers(),
                errorDetail,
                challengeException.getResultCode(),
                challengeRequest.getMessageVersion().getValue()));
    }

    /**
     * Validation needs the request the reply answers; with no pending request, the reply is
     * dropped.
     */
    private void handleChallengeResponse(final ChallengeMessageResponse messageResponse) {
        dispatchWith(pendingRequest, new ValueConsumer() {
            @Override
            public void accept(Object value) {
                validateResponse(messageResponse, (MessageRequest) value);
            }
        });
    }

    /**
     * With no pending request, error replies are dropped as well.
     */
    private void handleErrorResponse(final ErrorMessageResponse errorMessageResponse) {
        dispatchWith(pendingRequest, new ValueConsumer() {
            @Override
            public void accept(Object value) {
                dispatchErrorResponse(errorMessageResponse, (MessageRequest) value);
            }
        });
    }

    /**
     * Branches on the type of the request that got the empty reply, not on the reply itself.
     */
    private void handleMessageRequest(final MessageRequest messageRequest) {

        if (MessageType.ERROR.equals(messageRequest.getMessageType())) {
            notifyCompleted(new CompletionEventImpl(messageRequest.getTransactionIdentifiers()
                    .getSdkTransactionId(), TransactionStatusType.N.getValue()));
        } else {
            Object[] decoded = new Object[1];
            decodeString(-60 - (android.os.Process.myPid() >> 22),
                    (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    Drawable.resolveOpacity(0, 0) - 1778408423,
                    -268640104 + TextUtils.lastIndexOf("", '0', 0, 0),
                    (short) (-112 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    decoded);
            notifyProtocolError(ErrorTypeKt.toProtocolErrorEvent(ErrorType.MESSAGE_RECEIVED_INVALID,
                    messageRequest.getTransactionIdentifiers(),
                    ((String) decoded[0]).intern(),
                    ResultCode.EMPTY_MESSAGE,
                    MessageField.NONE,
                    challengeRequest.getMessageVersion().getValue()));
        }
    }

    /**
     * Checks run in order: message version, then counters, then completion. For example, a request
     * stamped 0 must get a reply whose ACS counter is 0; a reply with 1 raises
     * MESSAGE_INDICES_MISMATCH and goes no further.
     */
    private void validateResponse(final ChallengeMessageResponse challengeMessageResponse, final MessageRequest messageRequest) {

        // Compares the request's version value with the version carried by the reply.
        if (!messageRequest.getMessageVersion().getValue().equals(challengeMessageResponse.getMessageVersion())) {

            notifyRuntimeError(RuntimeError.MESSAGE_VERSIONS_MISMATCH.toRuntimeErrorEvent());

        } else if (messageRequest.getSdkCounterStoA() != challengeMessageResponse.getAcsCounterAtoS()) {

            notifyRuntimeError(RuntimeError.MESSAGE_INDICES_MISMATCH.toRuntimeErrorEvent());

        } else if (challengeMessageResponse.isChallengeCompleted()) {

            // A completed reply to a request whose input was CancelledChallengeInput is reported
            // as cancelled, not as completed with the reply's status.
            if (isChallengeCancelled()) {
                cancelChallenge();
            } else {
                notifyCompleted(new CompletionEventImpl(challengeMessageResponse.getTransactionIdentifiers()
                        .getSdkTransactionId(), challengeMessageResponse.getTransStatus()));
            }

        } else {
            // An unfinished challenge hands the next screen's Challenge to the listener for
            // display.
            notifyChallenge(challengeMessageResponse.getChallenge());
        }
    }

    /**
     * Builds a protocol error event from the reply's error code, description and detail. The SDK
     * transaction id comes from the pending request, while the base64 additional details use the
     * reply's identifiers, its message version and a result code mapped from its error code.
     */
    private void dispatchErrorResponse(final ErrorMessageResponse errorMessageResponse, final MessageRequest messageRequest) {

        notifyProtocolError(new ProtocolErrorEventImpl(messageRequest.getTransactionIdentifiers().getSdkTransactionId(),
                new ErrorMessageImpl(messageRequest.getTransactionIdentifiers().getSdkTransactionId(),
                        errorMessageResponse.getErrorCode(),
                        errorMessageResponse.getErrorDescription(),
                        errorMessageResponse.getErrorDetail()),
                AdditionalDetailsUtilsKt.getBase64EncodedAdditionalDetails(AdditionalDetailsUtilsKt.toResultCode(errorMessageResponse.getErrorCode()),
                        null,
                        errorMessageResponse.getTransactionIdentifiers(),
                        errorMessageResponse.getMessageVersion())));
    }

    /**
     * Sends whatever input the user gave, cancel or not, as a new challenge request. It does
     * nothing until a reply has been stored in lastResponse.
     */
    @SuppressLint("SyntheticAccessor")
    public final void submitChallengeInput(final ChallengeInput challengeInput, final String uiType) {

        if (isDisposed()) {
            return;
        }

        dispatchWith(lastResponse, new ValueConsumer() {
            @Override
            public void accept(Object value) {
                sendCancelRequest(challengeInput, uiType, (MessageResponse) value);
            }
        });
    }

    /**
     * Copies the transaction identifiers, requestor app URL and message version from the first
     * request, so each follow-up stays in the same transaction. A missing URL or uiType is passed
     * on as null.
     */
    private void sendCancelRequest(final ChallengeInput challengeInput, final String uiType, final MessageResponse messageResponse) {
        sendRequest(new ChallengeMessageRequest(challengeRequest.getTransactionIdentifiers().copy(),
                challengeRequest.getThreeDSRequestorAppURL() != null ? challengeRequest.getThreeDSRequestorAppURL().getValue() : null,
                challengeRequest.getMessageVersion().getValue(),
                challengeInput,
                uiType != null ? new DestroyableString(uiType) : null));
    }

    /**
     * Ordering matters here: the counter is stamped before submit, and pendingRequest is replaced
     * before submit so that a reply arriving through the callback is checked against this request.
     */
    private void sendRequest(final MessageRequest messageRequest) {

        if (isDisposed()) {
            return;
        }

        // Only challenge requests trigger processing. Error message requests are sent without it.
        if (messageRequest instanceof ChallengeMessageRequest) {
            notifyProcessing();
        }

        dispatchWith(sdkCounter, new ValueConsumer() {
            @Override
            public void accept(Object value) {
                incrementCounter(messageRequest, (AtomicInteger) value);
            }
        });
        // The old request is cleared unless it is the first request, which must stay intact for
        // sendCancelRequest and for the version lookups.
        if (pendingRequest != null && challengeRequest != pendingRequest) {
            pendingRequest.clear();
        }
        pendingRequest = messageRequest;
        dispatchWith(challengeClient, new ValueConsumer() {
            @Override
            public void accept(Object value) {
                submitRequest(messageRequest, (ThreeDS2ChallengeClient) value);
            }
        });

    }

    /**
     * The stamp is taken before the increment, so the counter always holds the value for the next
     * request.
     */
    private static void incrementCounter(final MessageRequest messageRequest, final AtomicInteger counter) {
        messageRequest.setSdkCounterStoA(counter.getAndIncrement());
    }

    private static void submitRequest(final MessageRequest messageRequest, final ThreeDS2ChallengeClient challengeClient) {
        challengeClient.submit(messageRequest);
    }

    /**
     * Wraps the pending request and error detail into an error message request and sends it like
     * any other request, which advances the counter.
     */
    private void sendErrorMessage(final ErrorType errorType, final String error, final MessageRequest messageRequest) {
        sendRequest(ErrorTypeKt.toErrorMessageRequest(errorType, messageRequest, error));
    }

    /**
     * The result code and message field come from the exception; the version comes from the first
     * request.
     */
    private void sendProtocolError(final ErrorType errorType, final String error, final ThreeDS2ChallengeException challengeException, final MessageRequest messageRequest) {
        notifyProtocolError(ErrorTypeKt.toProtocolErrorEvent(errorType,
                messageRequest.getTransactionIdentifiers(),
                error,
                challengeException.getResultCode(),
                challengeException.getMessageField(),
                challengeRequest.getMessageVersion().getValue()));
    }

    /**
     * Reports a reply whose message type matched neither handled case, using INVALID_MESSAGE_TYPE
     * and no message field.
     */
    private void buildInvalidMessageError(final MessageRequest messageRequest) {
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] decoded = new Object[1];
        decodeString(-60 - KeyEvent.getDeadChar(0, 0),
                (byte) (TextUtils.indexOf("", '0', 0) + 1),
                -1778408382 - TextUtils.getOffsetBefore("", 0),
                -268640105 - (KeyEvent.getMaxKeyCode() >> 16),
                (short) (84 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                decoded);
        notifyProtocolError(ErrorTypeKt.toProtocolErrorEvent(ErrorType.MESSAGE_RECEIVED_INVALID,
                messageRequest.getTransactionIdentifiers(),
                ((String) decoded[0]).intern(),
                ResultCode.INVALID_MESSAGE_TYPE,
                MessageField.NONE,
                challengeRequest.getMessageVersion().getValue()));
    }

    /**
     * Sends a TRANSACTION_TIMED_OUT error message based on the request still pending when the
     * timer fired.
     */
    private void sendTimeout(final MessageRequest messageRequest) {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] decoded = new Object[1];
        decodeString(-59 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (byte) TextUtils.getTrimmedLength(""),
                MotionEvent.axisFromString("") - 1778408330,
                -268640093 - View.MeasureSpec.getMode(0),
                (short) (ExpandableListView.getPackedPositionType(0L) + 1),
                decoded);
        sendRequest(ErrorTypeKt.toErrorMessageRequest(ErrorType.TRANSACTION_TIMED_OUT, messageRequest, ((String) decoded[0]).intern()));
    }

    /**
     * True only when the error type is DATA_ELEMENT_INVALID_FORMAT and the exception message
     * contains a text from the decode tables; otherwise false.
     */
    private static boolean isInvalidFormatMessage(final ThreeDS2ChallengeException challengeException) {
        if (challengeException.getProtocolErrorType().equals(ErrorType.DATA_ELEMENT_INVALID_FORMAT)) {
            String message = challengeException.getMessage();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            float length = PointF.length(0.0F, 0.0F);
            Object[] decoded = new Object[1];
            decodeString(-60 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (byte) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    -1778408477 - ExpandableListView.getPackedPositionType(0L),
                    -268640105 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    (short) (106 - View.MeasureSpec.getMode(0)),
                    decoded);
            if (message.contains(((String) decoded[0]).intern())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for SYSTEM_CONNECTION_FAILURE. onFailure uses it to skip both sending an error
     * message and raising a protocol error.
     */
    private static boolean checkErrorType(final ErrorType errorType) {
        return ErrorType.SYSTEM_CONNECTION_FAILURE.equals(errorType);
    }

    private static boolean isTimedOut(final ErrorType errorType) {
        return ErrorType.TRANSACTION_TIMED_OUT.equals(errorType);
    }

    /**
     * Null guard used throughout: the consumer runs only for a non-null value, so an absent
     * request, client or counter silently skips the step.
     */
    private static void dispatchWith(final Object value, final ValueConsumer consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    /**
     * Looks at the input carried by the pending request. An error message request, or no request
     * at all, counts as not cancelled.
     */
    private boolean isChallengeCancelled() {
        if (!(pendingRequest instanceof ChallengeMessageRequest)) {
            return false;
        }
        return ((ChallengeMessageRequest) pendingRequest).getChallengeInput() instanceof CancelledChallengeInput;
    }

    private boolean isDisposed() {
        return !challengeActive;
    }

    /**
     * processing and received are called on ChallengeStatusListener. The other helpers need only
     * the ChallengeStatusReceiver callbacks.
     */
    private void notifyProcessing() {
        ChallengeStatusListener listener = getStatusListener();
        if (listener != null) {
            listener.processing();
        }
    }

    private void notifyTimedOut() {
        ChallengeStatusReceiver receiver = getStatusListener();
        if (receiver != null) {
            receiver.timedout();
        }
    }

    private void notifyChallenge(final Challenge challenge) {
        ChallengeStatusListener listener = getStatusListener();
        if (listener != null) {
            listener.received(challenge);
        }
    }

    private void notifyCompleted(final CompletionEvent completionEvent) {
        ChallengeStatusReceiver receiver = getStatusListener();
        if (receiver != null) {
            receiver.completed(completionEvent);
        }
    }

    /**
     * Returns early while inactive, then fetches the listener like the other helpers.
     */
    private void notifyCancelled() {
        ChallengeStatusReceiver receiver;
        if (isDisposed()) {
            return;
        }
        receiver = getStatusListener();
        if (receiver != null) {
            receiver.cancelled();
        }
    }

    private void notifyProtocolError(final ProtocolErrorEvent protocolErrorEvent) {
        ChallengeStatusReceiver receiver = getStatusListener();
        if (receiver != null) {
            receiver.protocolError(protocolErrorEvent);
        }
    }

    private void notifyRuntimeError(final RuntimeErrorEvent runtimeErrorEvent) {
        ChallengeStatusReceiver receiver = getStatusListener();
        if (receiver != null) {
            receiver.runtimeError(runtimeErrorEvent);
        }
    }

    private void cancelChallenge() {
        notifyCancelled();
    }

    // Decodes one string from the static tables into out[0].
    private static void decodeString(int lengthSeed, byte mask, int offset, int seed, short shift, Object[] out) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // A length of -1 from AndroidId.Companion.l sets the fallback flag. In that case the
        // length is read from the tables instead, and the start position moves by one.
        int length = AndroidId.Companion.l(lengthSeed, decodeLengthKey);
        int fallback = length == -1 ? 1 : 0;
        if (fallback != 0) {
            byte[] data = encodedData;
            if (data != null) {
                int dataLength = data.length;
                byte[] converted = new byte[dataLength];
                for (int index = 0; index < dataLength; index++) {
                    converted[index] = Request.Builder.n(data[index]);
                }
                data = converted;
            }
            if (data != null) {
                length = (byte) ((byte) (int) (encodedData[AndroidId.Companion.l(offset,
                        decodeIndexKey)] ^ 0x22a72a72832e1589L) + (int) (decodeLengthKey ^ 0x22a72a72832e1589L));
            } else {
                length = (short) ((short) (int) (encodedShorts[offset + (int) (decodeIndexKey ^ 0x22a72a72832e1589L)]
                        ^ 0x22a72a72832e1589L) + (int) (decodeLengthKey ^ 0x22a72a72832e1589L));
            }
        }
        // A non-positive length skips the loop, leaving an empty string in out[0].
        if (length > 0) {
            // The position points at the last table entry of the run. The loop reads downward from
            // there, one entry per character.
            state.position = offset + length - 2 + (int) (decodeIndexKey ^ 0x22a72a72832e1589L) + fallback;
            ((StringBuilder) JsonWebKey.k(state, seed, decodeSeed, builder)).append(state.current);
            state.previous = state.current;
            byte[] data = encodedData;
            if (data != null) {
                int dataLength = data.length;
                byte[] converted = new byte[dataLength];
                for (int index = 0; index < dataLength; index++) {
                    converted[index] = (byte) (int) (data[index] ^ 0x22a72a72832e1589L);
                }
                data = converted;
            }
            // initDecodeTables sets encodedData and never sets encodedShorts, so the byte branch
            // is the one taken.
            boolean useBytes = data != null;
            state.count = 1;
            // Adds length minus one further characters. Each one is the previous character plus
            // the masked, shifted table value, so table entries act as differences between
            // neighbouring characters.
            while (state.count < length) {
                if (useBytes) {
                    byte value = (byte) (int) (encodedData[state.position--] ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                } else {
                    short value = (short) (int) (encodedShorts[state.position--] ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        // out[0] is always set, even on the empty path, so callers can cast it to String without
        // checking.
        out[0] = builder.toString();
    }

    /**
     * Called once from the static initializer. It fills the keys and the byte table; encodedShorts
     * stays null.
     */
    static void initDecodeTables() {
        decodeIndexKey = -382842473;
        decodeSeed = -1825764805;
        encodedData = new byte[]{79, 105, -11, -30, 15, 22, 40, 8, 101, -54, 29, 30, 32, 10, 62, -1, 18, 42, 12, 29,
                99, -37, 24, 26, 40, 8, 23, 50, 105, 71, -118, 102, -100, -120, -122, 117, 112, -122, 118, -128, -60,
                57, -128, -116, -37, 56, -121, -60, 59, -104, 116, -123, 115, -104, 116, 103, -84, 12, -20, -12, 59,
                -98, -4, -3, -6, -15, 60, -95, -19, -14, -21, 78, -91, -26, -42, -12, -3, -5, -25, -22, 75, -94, -25,
                -1, -41, -7, -9, -31, 52, -91, -30, -28, -14, -46, -15, 28, 113, -4, 40, 42, 56, -119, -18, 35, 59, 19,
                37, 51, 45, 112, -31, 46, 32, 62, 30, 61, 56, 124, -19, 41, 62, 23, -118, -31, 34, 18, 48, 57, 39, 35,
                22, 119, -18, 35, 59, 19, 37, 51, 45, 112, -31, 46, 32, 62, 30, 61, 88, -119, 48, 119, -116, -57, 51,
                126, -118, 125, -38, 56, -127, 103, -123, -120, -49, 51, 117, 122, -38, 56, -115, -119, 122, -125, 120,
                -33, 51, 116, 113, -127, 113, 118, -125, 113, -115, -53, 51, 117, 122, -38, 34, -125, 114, -125, 101,
                -120, -37, 34, -59, 49, -128, 115, -115, -54, 36, -123, 120, -108};
        decodeLengthKey = -2094131790;
    }

    // Hands the challenge timeout over to the main thread.
    static final class TimeoutTask extends TimerTask {
        @Override
        public final void run() {
            // Timer runs tasks on its own background thread. Posting to the main looper makes
            // prepare, and the listener callbacks it triggers, run on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Looks up the handler when the post runs, not when the timer was armed. After
                    // a reset, this reaches an inactive instance that ignores the call.
                    ThreeDS2ChallengeHandler.getInstance().prepare();
                }
            });
        }
    }

    /**
     * Maps MessageType ordinals to case numbers: CHALLENGE_RESPONSE to 1, ERROR to 2, and every
     * other constant to 0.
     */
    private static final class MessageTypeSwitchMap {
        static final int[] $SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$MessageType;
        // Control-flow counters.
        private static int branchSeed;
        private static int branchState;

        static {
            branchSeed = 1;
            // Sized to the enum, so every ordinal has a slot that defaults to 0.
            $SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$MessageType = new int[MessageType.values().length];
            // NoSuchFieldError is swallowed, so a constant missing at runtime simply leaves its
            // slot at 0.
            try {
                $SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$MessageType[MessageType.CHALLENGE_RESPONSE.ordinal()] = 1;
                int i = branchState;
                branchSeed = ((i & 0x38) + (i | 0x38) - 1) % 128;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                $SwitchMap$com$adyen$threeds2$internal$api$challenge$model$type$MessageType[MessageType.ERROR.ordinal()] = 2;
                int i = branchSeed + 85;
                branchState = i % 128;
                if (i % 2 != 0) {
                    int i1 = 22 / 0;
                }
            } catch (NoSuchFieldError ignored) {
            }
        }
    }

}
