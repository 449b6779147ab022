package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

public abstract class WifiParameterTagB {
    public WifiParameterTagB() {
    }
}
