/*
 * Reports the device's Wi-Fi IPv4 address as a dotted string. The permission check runs first,
 * then the Wi-Fi manager and its connection info are read, and a missing manager, missing info or
 * zero address becomes a NULL_OR_BLANK failure. The int address is split into four bytes, the
 * lowest byte first.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The IPv4 address of the device on its Wi-Fi connection, in dotted form.
 */
public final class IpAddress extends DeviceParameter {
    private final Application application;
    private final PermissionChecker permissionChecker;

    public IpAddress(Application application, PermissionChecker permissionChecker, int defaultsMask, DefaultConstructorMarker marker) {
        // Kotlin default-argument constructor: when bit 2 of the mask is set, a
        // DefaultPermissionChecker for the application replaces the given checker.
        this(application, (defaultsMask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
    }

    public IpAddress(Application application, PermissionChecker permissionChecker) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(permissionChecker, "");
        this.application = application;
        this.permissionChecker = permissionChecker;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // Without ACCESS_WIFI_STATE, returns MISSING_PERMISSION before the Wi-Fi service is
        // touched.
        if (!permissionChecker.checkPermission(Manifest.permission.ACCESS_WIFI_STATE)) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
        // Uses the application context to get the Wi-Fi manager.
        WifiManager wifiManager = (WifiManager) application.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        // A missing manager or missing connection info falls through as 0, so both end in the same
        // failure as a zero address.
        int address = connectionInfo != null ? connectionInfo.getIpAddress() : 0;
        if (address == 0) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        // WifiInfo gives the address with its first byte lowest.
        String dotted = (address & 0xff) + "." + (address >> 8 & 0xff) + "." + (address >> 16 & 0xff) + "." + (address >>> 24);
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(dotted));
    }
}
