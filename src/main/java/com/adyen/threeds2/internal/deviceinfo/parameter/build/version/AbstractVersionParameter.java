/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build.version;

public abstract class AbstractVersionParameter {}
