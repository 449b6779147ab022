/*
 * Declares an empty abstract class with no fields, methods or explicit constructors.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

public abstract class TelephonyParameterBaseH {}
