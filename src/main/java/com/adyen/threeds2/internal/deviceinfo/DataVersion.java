package com.adyen.threeds2.internal.deviceinfo;

/**
 * The versions of the device data specification that the device data is built for.
 */
public enum DataVersion {
    V1_6("1.6");

    private final String version;

    DataVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
