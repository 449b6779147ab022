/*
 * Reports the network operator's name from the telephony manager, with no permission check. A
 * missing manager, a null name or an empty name gives NULL_OR_BLANK.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * The alphabetic name of the registered network operator.
 */
public final class NetworkOperatorName extends TelephonyDeviceParameter {
    public NetworkOperatorName(Application application) {
        // Null and bit 2 hand the choice of permission checker to TelephonyDeviceParameter.
        super(application, null, 2, null);
        Intrinsics.checkNotNullParameter(application, "");
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        TelephonyManager telephonyManager = getTelephonyManager();
        String value = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
        // The empty string is rejected along with null, so a device with no registered operator
        // reporting "" yields a failure, not an empty success.
        if (value == null || value.isEmpty()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(value));
    }
}
