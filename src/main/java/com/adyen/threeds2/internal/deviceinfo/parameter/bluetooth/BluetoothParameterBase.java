/*
 * Declares an empty abstract class, so subclasses inherit no state or behaviour.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth;

public abstract class BluetoothParameterBase {
}
