/*
 * Reports the SIM's GID1 string from the telephony manager. Access is allowed by either the read
 * phone state permission or carrier privileges, and MISSING_PERMISSION is returned only when both
 * are absent. A missing manager or a null value gives NULL_OR_BLANK. The permission checker can be
 * injected, or the defaults-mask constructor builds a DefaultPermissionChecker.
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
 * The group identifier level 1 of the SIM (GID1).
 */
public final class GroupIdentifierLevelOne extends TelephonyDeviceParameter {
    /**
     * With bit 2 of defaultsMask set, a new DefaultPermissionChecker for the application replaces
     * the permissionChecker argument.
     */
    public GroupIdentifierLevelOne(Application application, PermissionChecker permissionChecker, int defaultsMask, DefaultConstructorMarker marker) {
        this(application, (defaultsMask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
    }

    public GroupIdentifierLevelOne(Application application, PermissionChecker permissionChecker) {
        super(application, permissionChecker);
    }

    @Override
    @SuppressLint("MissingPermission")
    public final DeviceParameterResult getDeviceParameterResult() {
        // Carrier privileges are checked only when the permission is missing, because &&
        // short-circuits; with the permission granted, appHasCarrierPrivileges is never called.
        if (!isReadPhoneStatePermissionGranted() && !appHasCarrierPrivileges()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
        TelephonyManager telephonyManager = getTelephonyManager();
        // The getter runs only when the manager exists; otherwise value stays null and the
        // NULL_OR_BLANK branch below handles it.
        String value = telephonyManager != null ? telephonyManager.getGroupIdLevel1() : null;
        // Only null fails; an empty GID1 string is returned as a success.
        if (value == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(value));
    }
}
