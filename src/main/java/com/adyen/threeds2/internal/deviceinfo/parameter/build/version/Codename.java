/*
 * Reports Build.VERSION.CODENAME as a string success, with no check for null or blank.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build.version;

import android.os.Build;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

/**
 * The development codename, or "REL" for a release build (Build.VERSION.CODENAME).
 */
public final class Codename extends DeviceParameter {

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // The value is wrapped as read, so this never returns a Failure.
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(Build.VERSION.CODENAME));
    }
}
