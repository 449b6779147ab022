/*
 * Pairs each protocol error kind with the code and description that ErrorTypeKt puts into error
 * events and error messages. The challenge classes choose a kind when an exchange fails or a field
 * is malformed.
 */
package com.adyen.threeds2.internal.api.challenge.model.type;

/**
 * The error codes of the EMV 3-D Secure protocol, with their descriptions.
 */
public enum ErrorType {
    MESSAGE_RECEIVED_INVALID("101", "Message Received Invalid"),
    DATA_ELEMENT_MISSING("201", "Required Data Element Missing"),
    MESSAGE_EXTENSION_MISSING("202", "Critical Message Extension Not Recognised"),
    DATA_ELEMENT_INVALID_FORMAT("203", "Format of one or more Data Elements is Invalid according to the Specification"),
    DATA_DECRYPTION_FAILURE("302", "Data could not be Decrypted by the Receiving System"),
    TRANSACTION_TIMED_OUT("402", "Transaction Timed Out"),
    SYSTEM_CONNECTION_FAILURE("405", "System Connection Failure");

    /**
     * Kept as strings, such as "405", because the codes are passed on as text.
     */
    private final String errorCode;
    private final String errorDescription;

    ErrorType(String errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
