/*
 * Reports Build.USER as a string success, with no check for null or blank.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.os.Build;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

/**
 * The user that made the build (Build.USER).
 */
public final class User extends DeviceParameter {

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // The value is wrapped as read, so this never returns a Failure.
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(Build.USER));
    }
}
