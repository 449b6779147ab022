package com.adyen.threeds2;

/**
 * The error message of the 3-D Secure protocol in a {@link ProtocolErrorEvent}.
 */
public interface ErrorMessage {

    String getTransactionID();

    String getErrorCode();

    String getErrorDescription();

    String getErrorDetails();
}
