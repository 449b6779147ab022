/*
 * Declares an empty abstract class that holds no state or behavior.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build.version;

public abstract class AbstractVersionProbe {}
