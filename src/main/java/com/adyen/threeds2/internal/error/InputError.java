/*
 * Names each API input the SDK rejects, with the text shown for it; toInvalidInputException turns
 * an entry into an InvalidInputException that carries that text and an optional cause, for callers
 * to throw.
 */
package com.adyen.threeds2.internal.error;

import com.adyen.threeds2.exception.InvalidInputException;

/**
 * The inputs of the SDK's API that are checked, each with its message.
 */
public enum InputError {
    CONTEXT("Context is required."),
    CONFIG_PARAMETERS("Config parameters are required."),
    LOCALE("Locale is invalid."),
    DIRECTORY_SERVER_ID("Directory server id is invalid."),
    MESSAGE_VERSION("Message version is invalid."),
    ACTIVITY("Activity is required."),
    CHALLENGE_PARAMETERS("Challenge parameters are invalid."),
    CHALLENGE_STATUS_HANDLER("Challenge status handler is required."),
    TIMEOUT("Timeout must be at least 5 minutes.");

    private final String message;

    InputError(String message) {
        this.message = message;
    }

    public InvalidInputException toInvalidInputException() {
        return toInvalidInputException(null);
    }

    /**
     * The cause may be null, which is what the no-argument overload passes; the entry's message
     * becomes the exception's message.
     */
    public InvalidInputException toInvalidInputException(Throwable cause) {
        return new InvalidInputException(message, cause);
    }
}
