package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the telephony device parameters: gives the telephony manager and checks the phone
 * state permission or the carrier privileges that reading it needs.
 */
public abstract class TelephonyDeviceParameter extends DeviceParameter {
    private final Application application;
    private final PermissionChecker permissionChecker;

    public TelephonyDeviceParameter(Application application, PermissionChecker permissionChecker, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
    }

    public TelephonyDeviceParameter(Application application, PermissionChecker permissionChecker) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(permissionChecker, "");
        this.application = application;
        this.permissionChecker = permissionChecker;
    }

    /**
     * @return The telephony manager, or null if the device has none
     */
    protected final TelephonyManager getTelephonyManager() {
        Object systemService = this.application.getSystemService(Context.TELEPHONY_SERVICE);
        if (!(systemService instanceof TelephonyManager)) {
            return null;
        }
        return (TelephonyManager) systemService;
    }

    protected final boolean isReadPhoneStatePermissionGranted() {
        return this.permissionChecker.checkPermission(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * @return True if the app holds carrier privileges, which stand in for the phone state permission
     */
    protected final boolean appHasCarrierPrivileges() {
        TelephonyManager telephonyManager = getTelephonyManager();
        return telephonyManager != null && telephonyManager.hasCarrierPrivileges();
    }
}
