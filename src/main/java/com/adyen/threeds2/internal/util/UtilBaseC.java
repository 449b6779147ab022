/*
 * Declares an empty abstract class with no members to inherit or override.
 */
package com.adyen.threeds2.internal.util;

public abstract class UtilBaseC {
}
