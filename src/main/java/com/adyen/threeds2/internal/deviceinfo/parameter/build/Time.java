package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.os.Build;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

/**
 * The time the build was made, in milliseconds since the epoch (Build.TIME).
 */
public final class Time extends DeviceParameter {

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        return DeviceParameterResult.Success.LongValue.box_impl(DeviceParameterResult.Success.LongValue.constructor_impl(Build.TIME));
    }
}
