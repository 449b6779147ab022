/*
 * Static helpers that turn an ErrorType and its context into what the SDK reports. The two event
 * helpers build a ProtocolErrorEvent or a RuntimeErrorEvent for the app, each carrying
 * Base64-encoded additional details built from the result code, detail, transaction ids and
 * version. The third builds an ErrorMessageRequest that reuses a request's ids and version. No
 * state is kept, and the private constructor prevents instances.
 */
package com.adyen.threeds2.internal.api.challenge.model.type;

import com.adyen.threeds2.ProtocolErrorEvent;
import com.adyen.threeds2.RuntimeErrorEvent;
import com.adyen.threeds2.internal.api.challenge.model.ErrorMessageRequest;
import com.adyen.threeds2.internal.api.challenge.model.MessageRequest;
import com.adyen.threeds2.internal.event.ErrorMessageImpl;
import com.adyen.threeds2.internal.event.ProtocolErrorEventImpl;
import com.adyen.threeds2.internal.event.RuntimeErrorEventImpl;
import com.adyen.threeds2.internal.result.AdditionalDetailsUtilsKt;
import com.adyen.threeds2.internal.result.MessageField;
import com.adyen.threeds2.internal.result.ResultCode;
import com.adyen.threeds2.internal.result.models.TransactionIdentifiers;
import com.adyen.threeds2.internal.util.DestroyableString;

/**
 * Turns a protocol error into the event given to the app, or into the error message sent to the ACS.
 */
public final class ErrorTypeKt {

    private ErrorTypeKt() {
    }

    /**
     * The error detail names the data element at fault, when there is one, as the protocol asks.
     */
    public static ProtocolErrorEvent toProtocolErrorEvent(ErrorType errorType, TransactionIdentifiers transactionIdentifiers,
            String detail, ResultCode resultCode, MessageField messageField, String messageVersion) {
        String sdkTransactionId = transactionIdentifiers.getSdkTransactionId();
        // For example, a bad acsUiType reports the ACS_UI_TYPE identifier as the detail, while
        // MessageField.NONE falls back to the free-text detail. The free text goes into the
        // additional details in both cases.
        String errorDetail = messageField != MessageField.NONE ? messageField.getIdentifier() : detail;
        return new ProtocolErrorEventImpl(sdkTransactionId,
                new ErrorMessageImpl(sdkTransactionId, errorType.getErrorCode(), errorType.getErrorDescription(), errorDetail),
                AdditionalDetailsUtilsKt.getBase64EncodedAdditionalDetails(resultCode, detail, transactionIdentifiers, messageVersion));
    }

    public static RuntimeErrorEvent toRuntimeErrorEvent(ErrorType errorType, TransactionIdentifiers transactionIdentifiers,
            String detail, ResultCode resultCode, String messageVersion) {
        // Runtime errors carry the code and the detail, but not the description or the transaction
        // id.
        return new RuntimeErrorEventImpl(errorType.getErrorCode(), detail,
                AdditionalDetailsUtilsKt.getBase64EncodedAdditionalDetails(resultCode, detail, transactionIdentifiers, messageVersion));
    }

    public static ErrorMessageRequest toErrorMessageRequest(ErrorType errorType, MessageRequest messageRequest, String detail) {
        // The version is read as a plain string here, and clear() nulls messageVersion, so the
        // request must not have been cleared before this call.
        return new ErrorMessageRequest(errorType, messageRequest.getTransactionIdentifiers().copy(),
                new DestroyableString(detail), messageRequest.getMessageVersion().getValue(), null);
    }
}
