package com.adyen.threeds2.exception;

/**
 * An invalid value given to the SDK by its caller.
 */
public final class InvalidInputException extends Exception {

    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
