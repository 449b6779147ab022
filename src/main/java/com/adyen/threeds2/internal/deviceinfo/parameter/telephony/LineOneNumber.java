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
 * The phone number of line 1 (the MSISDN for a GSM phone).
 */
public final class LineOneNumber extends TelephonyDeviceParameter {
    /**
     * Bit 2 of defaultsMask swaps the permissionChecker argument for a new
     * DefaultPermissionChecker.
     */
    public LineOneNumber(Application application, PermissionChecker permissionChecker, int defaultsMask, DefaultConstructorMarker marker) {
        this(application, (defaultsMask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
    }

    public LineOneNumber(Application application, PermissionChecker permissionChecker) {
        super(application, permissionChecker);
    }

    @Override
    @SuppressLint("MissingPermission")
    public final DeviceParameterResult getDeviceParameterResult() {
        // Because && short-circuits, carrier privileges are queried only when the permission is
        // not granted.
        if (!isReadPhoneStatePermissionGranted() && !appHasCarrierPrivileges()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
        TelephonyManager telephonyManager = getTelephonyManager();
        // value stays null when there is no manager, which folds that case into the NULL_OR_BLANK
        // failure below.
        String value = telephonyManager != null ? telephonyManager.getLine1Number() : null;
        // An empty number string is not caught here and comes back as a success.
        if (value == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(value));
    }
}
