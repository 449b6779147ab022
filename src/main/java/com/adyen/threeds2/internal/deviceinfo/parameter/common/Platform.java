/*
 * Reports the fixed platform name "Android".
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

/**
 * The platform the SDK runs on.
 */
public final class Platform extends DeviceParameter {

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // A constant, so this always succeeds with the same value.
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl("Android"));
    }
}
