/*
 * Reports TTY mode support from the telephony manager, but only below SDK 28. It then requires the
 * read phone state permission and an available manager, in that order, and returns a distinct
 * failure reason at each step. The permission checker comes from the caller or, via the defaults
 * mask, from a new DefaultPermissionChecker.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the phone supports TTY mode; TelephonyManager no longer tells it from Android 9 on.
 */
public final class IsTtyModeSupported extends TelephonyDeviceParameter {
    /**
     * Bit 2 of defaultsMask replaces the permissionChecker argument with a
     * DefaultPermissionChecker built from the application.
     */
    public IsTtyModeSupported(Application application, PermissionChecker permissionChecker, int defaultsMask, DefaultConstructorMarker marker) {
        this(application, (defaultsMask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
    }

    public IsTtyModeSupported(Application application, PermissionChecker permissionChecker) {
        super(application, permissionChecker);
    }

    @Override
    @SuppressLint("MissingPermission")
    public final DeviceParameterResult getDeviceParameterResult() {
        // The version test runs before the permission test, so on SDK 28 and up the result is
        // always UNSUPPORTED_OR_DEPRECATED, whatever permissions are held.
        if (Build.VERSION.SDK_INT >= 28) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        // Only reached below SDK 28; MISSING_PERMISSION is reported before the manager is even
        // looked up.
        if (!isReadPhoneStatePermissionGranted()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
        TelephonyManager telephonyManager = getTelephonyManager();
        // A missing manager is reported as NULL_OR_BLANK rather than as an unsupported feature.
        if (telephonyManager == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(telephonyManager.isTtyModeSupported()));
    }
}
