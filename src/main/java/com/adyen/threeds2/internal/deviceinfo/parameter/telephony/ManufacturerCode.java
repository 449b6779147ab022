/*
 * Reports the manufacturer code from the telephony manager, only from SDK 29 up and without any
 * permission check. A missing manager or a null code gives NULL_OR_BLANK.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * The manufacturer code of the device (from its MEID), from Android 10 on.
 */
public final class ManufacturerCode extends TelephonyDeviceParameter {
    public ManufacturerCode(Application application) {
        // The permission checker is left to the superclass by passing null with bit 2 set.
        super(application, null, 2, null);
        Intrinsics.checkNotNullParameter(application, "");
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // The inverse of the DeviceId version gate: SDK 28 gives UNSUPPORTED_OR_DEPRECATED, while
        // SDK 29 and later go on to read the code.
        if (Build.VERSION.SDK_INT < 29) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        TelephonyManager telephonyManager = getTelephonyManager();
        String value = telephonyManager != null ? telephonyManager.getManufacturerCode() : null;
        // A missing manager and a null code are reported the same way.
        if (value == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(value));
    }
}
