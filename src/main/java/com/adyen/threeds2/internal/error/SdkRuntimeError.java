/*
 * Lists the SDK's internal failure kinds, each with a fixed code and message, and builds the
 * SDKRuntimeException that code such as ECUtil and Curve throws, carrying both plus an optional
 * cause.
 */
package com.adyen.threeds2.internal.error;

import com.adyen.threeds2.exception.SDKRuntimeException;

/**
 * The kinds of errors inside the SDK, each with its error code.
 */
public enum SdkRuntimeError {
    CRYPTO_FAILURE("1001", "Cryptographic operation failed."),
    DEVICE_DATA_FAILURE("1002", "Device data could not be collected."),
    CHALLENGE_PRESENTATION_FAILURE("1003", "Challenge could not be presented."),
    SDK_NOT_INITIALIZED("1004", "The SDK is not initialized."),
    SDK_ALREADY_INITIALIZED("1005", "The SDK is already initialized."),
    DIRECTORY_SERVER_UNKNOWN("1006", "The directory server is not configured.");

    private final String errorCode;
    private final String message;

    SdkRuntimeError(String errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public SDKRuntimeException toSdkRuntimeException() {
        return toSdkRuntimeException(null);
    }

    /**
     * A null cause is allowed, as the no-argument overload passes; getErrorCode returns the same
     * code the exception carries.
     */
    public SDKRuntimeException toSdkRuntimeException(Throwable cause) {
        return new SDKRuntimeException(message, errorCode, cause);
    }
}
