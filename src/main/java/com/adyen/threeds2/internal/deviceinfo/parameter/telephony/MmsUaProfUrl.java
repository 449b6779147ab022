/*
 * Reports the MMS user agent profile URL string from the telephony manager; no permission is
 * checked, and a missing manager or a null URL gives NULL_OR_BLANK.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * The URL of the MMS user agent profile.
 */
public final class MmsUaProfUrl extends TelephonyDeviceParameter {
    public MmsUaProfUrl(Application application) {
        // Passes null and bit 2 so TelephonyDeviceParameter picks the permission checker.
        super(application, null, 2, null);
        Intrinsics.checkNotNullParameter(application, "");
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        TelephonyManager telephonyManager = getTelephonyManager();
        String value = telephonyManager != null ? telephonyManager.getMmsUAProfUrl() : null;
        // Only null is rejected; an empty URL string is returned as a success.
        if (value == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(value));
    }
}
