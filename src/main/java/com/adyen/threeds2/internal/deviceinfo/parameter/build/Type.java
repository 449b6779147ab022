/*
 * Reports Build.TYPE as a string success, with no check for null or blank.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.os.Build;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

/**
 * The type of build, like "user" or "eng" (Build.TYPE).
 */
public final class Type extends DeviceParameter {

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // The value is wrapped as read, so this never returns a Failure.
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(Build.TYPE));
    }
}
