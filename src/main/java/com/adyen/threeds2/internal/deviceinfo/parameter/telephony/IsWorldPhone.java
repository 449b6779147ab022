/*
 * Reports whether the phone is a world phone as a boolean, after the read phone state permission
 * check and a telephony manager lookup. A missing permission gives MISSING_PERMISSION, and a
 * missing manager gives NULL_OR_BLANK. The permission checker is injected, or a
 * DefaultPermissionChecker is created through the defaults mask.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.annotation.SuppressLint;
import android.app.Application;
import android.telephony.TelephonyManager;

import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the phone supports both GSM and CDMA.
 */
public final class IsWorldPhone extends TelephonyDeviceParameter {
    /**
     * When bit 2 of defaultsMask is set, a new DefaultPermissionChecker for the application is
     * used instead of the argument.
     */
    public IsWorldPhone(Application application, PermissionChecker permissionChecker, int defaultsMask, DefaultConstructorMarker marker) {
        this(application, (defaultsMask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
    }

    public IsWorldPhone(Application application, PermissionChecker permissionChecker) {
        super(application, permissionChecker);
    }

    @Override
    @SuppressLint("MissingPermission")
    public final DeviceParameterResult getDeviceParameterResult() {
        // Carrier privileges are not consulted here, so only the read phone state permission
        // unlocks this value.
        if (!isReadPhoneStatePermissionGranted()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
        TelephonyManager telephonyManager = getTelephonyManager();
        // Once the manager exists, the boolean is always returned as a success, whether true or
        // false.
        if (telephonyManager == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(telephonyManager.isWorldPhone()));
    }
}
