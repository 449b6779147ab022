package com.adyen.threeds2.internal.deviceinfo.parameter;

import android.app.Application;

import java.util.Map;

/**
 * A collection of device parameters.
 */
public interface DeviceParameters {

    /**
     * Create and return the device parameters.
     *
     * @param application The application
     * @return The parameters
     */
    Map<String, DeviceParameterResult> get(Application application);
}
