/*
 * Turns a failure that ends a challenge into a RuntimeErrorEvent with the entry's error code, a
 * message and Base64 additional details built with result code RUNTIME_ERROR; one overload uses
 * the entry's fixed message, the other a caller's detail.
 */
package com.adyen.threeds2.internal.error;

import com.adyen.threeds2.RuntimeErrorEvent;
import com.adyen.threeds2.internal.event.RuntimeErrorEventImpl;
import com.adyen.threeds2.internal.result.AdditionalDetailsUtilsKt;
import com.adyen.threeds2.internal.result.ResultCode;
import com.adyen.threeds2.internal.result.models.TransactionIdentifiers;

/**
 * Errors that end a challenge inside the SDK, as runtime error events.
 */
public enum RuntimeError {
    UNKNOWN("2000", "Unknown error."),
    MESSAGE_VERSIONS_MISMATCH("2001", "The message versions of request and response differ."),
    MESSAGE_INDICES_MISMATCH("2002", "The message counters of request and response differ.");

    private final String errorCode;
    private final String message;

    RuntimeError(String errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public RuntimeErrorEvent toRuntimeErrorEvent() {
        // No transaction ids or message version are known here, so a fresh TransactionIdentifiers
        // and a null version are passed; putOpt leaves the null version out.
        return new RuntimeErrorEventImpl(errorCode, message,
                AdditionalDetailsUtilsKt.getBase64EncodedAdditionalDetails(ResultCode.RUNTIME_ERROR, message, new TransactionIdentifiers(), null));
    }

    /**
     * Keeps the entry's code but puts the given detail in both the event message and the details,
     * e.g. UNKNOWN with an exception text gives code 2000 and that text.
     */
    public RuntimeErrorEvent toUnknownRuntimeErrorEvent(String detail) {
        return new RuntimeErrorEventImpl(errorCode, detail,
                AdditionalDetailsUtilsKt.getBase64EncodedAdditionalDetails(ResultCode.RUNTIME_ERROR, detail, new TransactionIdentifiers(), null));
    }
}
