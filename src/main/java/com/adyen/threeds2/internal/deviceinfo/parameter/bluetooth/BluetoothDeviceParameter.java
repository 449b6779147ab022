package com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the Bluetooth device parameters: gives the device's Bluetooth adapter and checks the
 * permissions that reading it needs.
 */
public abstract class BluetoothDeviceParameter extends DeviceParameter {
    private final Application application;
    private final PermissionChecker permissionChecker;

    public BluetoothDeviceParameter(Application application, PermissionChecker permissionChecker, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
    }

    public BluetoothDeviceParameter(Application application, PermissionChecker permissionChecker) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(permissionChecker, "");
        this.application = application;
        this.permissionChecker = permissionChecker;
    }

    /**
     * @return The device's Bluetooth adapter, or null if the device has none
     */
    protected final BluetoothAdapter getBluetoothAdapter() {
        Object systemService = this.application.getSystemService(Context.BLUETOOTH_SERVICE);
        if (!(systemService instanceof BluetoothManager)) {
            return null;
        }
        return ((BluetoothManager) systemService).getAdapter();
    }

    /**
     * @return True if the app may talk to the Bluetooth adapter: BLUETOOTH_CONNECT from Android 12,
     * BLUETOOTH before
     */
    protected final boolean isBluetoothPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 31) {
            return this.permissionChecker.checkPermission(Manifest.permission.BLUETOOTH_CONNECT);
        }
        return this.permissionChecker.checkPermission(Manifest.permission.BLUETOOTH);
    }

    /**
     * @return True if the app may read the local hardware address
     */
    protected final boolean isLocalMacAddressPermissionGranted() {
        return this.permissionChecker.checkPermission("android.permission.LOCAL_MAC_ADDRESS");
    }

    // Key helpers of the string decoders in other classes.
    public static native int unmask(int value);

    public static native int unmaskKey(int value);

    public static native int unmaskKeyWord(int value);

    public static native int unmaskInt(int value);

    public static native int unmaskWord(int value);

    public static native int decodeKey(int value);

    public static native int decodeKeyWord(int value);

    public static native int decodeWord(int value);

    public static native int transformKey(int value);
}
