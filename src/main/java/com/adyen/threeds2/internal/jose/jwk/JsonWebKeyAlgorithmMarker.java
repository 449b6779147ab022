/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.adyen.threeds2.internal.jose.jwk;

public abstract class JsonWebKeyAlgorithmMarker {
}
