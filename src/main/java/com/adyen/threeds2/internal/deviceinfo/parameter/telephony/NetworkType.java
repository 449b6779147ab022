/*
 * Reports the current data network type as an int from the telephony manager, after the read phone
 * state permission check. A missing permission gives MISSING_PERMISSION, and a missing manager
 * gives NULL_OR_BLANK. The permission checker is injected, or a DefaultPermissionChecker is built
 * when the defaults mask marks it as omitted.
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
 * The radio technology of the current data connection (a TelephonyManager NETWORK_TYPE_ constant).
 */
public final class NetworkType extends TelephonyDeviceParameter {
    /**
     * With bit 2 of defaultsMask set, a new DefaultPermissionChecker for the application is used
     * in place of permissionChecker.
     */
    public NetworkType(Application application, PermissionChecker permissionChecker, int defaultsMask, DefaultConstructorMarker marker) {
        this(application, (defaultsMask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
    }

    public NetworkType(Application application, PermissionChecker permissionChecker) {
        super(application, permissionChecker);
    }

    @Override
    @SuppressLint("MissingPermission")
    public final DeviceParameterResult getDeviceParameterResult() {
        // Only the read phone state permission is accepted here; carrier privileges are not
        // checked for this parameter.
        if (!isReadPhoneStatePermissionGranted()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
        TelephonyManager telephonyManager = getTelephonyManager();
        // Without a manager the result is a failure; with one, any int, including 0, is returned
        // as a success.
        if (telephonyManager == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(telephonyManager.getNetworkType()));
    }
}
