package com.adyen.threeds2.internal;

/**
 * The SDK transaction id was read before one was generated (or after it was destroyed).
 */
public final class SdkTransactionIdentifierNotGenerated extends Exception {
}
