package com.adyen.threeds2;

/**
 * A challenge that ended with an error inside the SDK.
 */
public interface RuntimeErrorEvent {

    String getErrorCode();

    String getErrorMessage();

    String getAdditionalDetails();
}
