package com.adyen.threeds2;

/**
 * A challenge that ended with an error message of the 3-D Secure protocol.
 */
public interface ProtocolErrorEvent {

    String getSDKTransactionID();

    ErrorMessage getErrorMessage();

    String getAdditionalDetails();
}
