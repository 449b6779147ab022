package com.adyen.threeds2.internal.exception;

/**
 * Thrown by the private constructor of a class that only has static members.
 */
public final class NoConstructorException extends RuntimeException {
}
