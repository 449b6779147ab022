package com.adyen.threeds2;

/**
 * A challenge that came to an end with a transaction status.
 */
public interface CompletionEvent {

    String getSDKTransactionID();

    String getTransactionStatus();
}
