/*
 * Reports the device ID from the telephony manager, after checking the platform version and the
 * read phone state permission in that order. Each check that fails returns its own failure reason,
 * and a missing manager or a null ID gives NULL_OR_BLANK.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * The device ID (IMEI or MEID); apps other than the system's cannot read it from Android 10 on.
 */
public final class DeviceId extends TelephonyDeviceParameter {
    public DeviceId(Application application) {
        // Passes no permission checker, with bit 2 set in the defaults mask, leaving the choice of
        // checker to TelephonyDeviceParameter; the null check on application can only follow the
        // super call.
        super(application, null, 2, null);
        Intrinsics.checkNotNullParameter(application, "");
    }

    @Override
    @SuppressLint("MissingPermission")
    public final DeviceParameterResult getDeviceParameterResult() {
        // The version test comes first, so on SDK 30 the result is UNSUPPORTED_OR_DEPRECATED even
        // without the permission; on SDK 28 without it the result is MISSING_PERMISSION.
        if (Build.VERSION.SDK_INT >= 29) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        if (!isReadPhoneStatePermissionGranted()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
        TelephonyManager telephonyManager = getTelephonyManager();
        // A null manager and a null ID both end up in the NULL_OR_BLANK branch below.
        String value = telephonyManager != null ? telephonyManager.getDeviceId() : null;
        if (value == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(value));
    }
}
