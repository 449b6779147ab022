package com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.widget.ExpandableListView;

import atd.decoding.DecodeCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.DtmfToneWhenDialing;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.NetworkId;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BondedDevicesAlias extends BluetoothDeviceParameter {
    public static final Companion companion = new Companion(null);
    public static final String IDENTIFIER;
    private static int cipherSeed = 0;
    private static int cipherSeedNext = 1;
    private static long cipherKey;
    private static int stateCounter = 0;
    private static int stateIndex = 1;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BondedDevicesAlias(Application context, PermissionChecker permissionChecker, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? new DefaultPermissionChecker(context) : permissionChecker);
    }

    public BondedDevicesAlias(Application context, PermissionChecker permissionChecker) {
        super(context, permissionChecker);
    }

    // Decodes an obfuscated string into vArr[0], skipping its four-char prefix.
    private static void decodeString(String code, int i, Object[] vArr) {
        cipherSeedNext = (cipherSeed + 37) % 128;
        char[] charArray = code != null ? code.toCharArray() : null;
        DecodeCursor b = new DecodeCursor();
        char[] cArr = DecodeCursor.prepareChars(cipherKey ^ 0xd2475cee066f1363L, charArray, i);
        b.position = 4;
        while (true) {
            int position = b.position;
            if (position >= cArr.length) {
                break;
            }
            cipherSeedNext = (cipherSeed + 115) % 128;
            int offset = b.offset = position - 4;
            cArr[position] = NetworkId.Companion.o(cArr[position] ^ cArr[position % 4], offset, cipherKey);
            DtmfToneWhenDialing.Companion.t(b, b);
        }
        vArr[0] = new String(cArr, 4, cArr.length - 4);
    }

    static void initCipherKey() {
        cipherKey = -7404958853905363145L;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int i = stateIndex + 115;
        stateCounter = i % 128;
        if (i % 2 != 0 ? Build.VERSION.SDK_INT < 38 : Build.VERSION.SDK_INT < 30) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        if (!isBluetoothPermissionGranted()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
        List<String> arrayList = new ArrayList<>();
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter();
        if (bluetoothAdapter != null) {
            Set<BluetoothDevice> bondedDeviceSet = getBondedDeviceSet(bluetoothAdapter);
            if (bondedDeviceSet != null) {
                stateIndex = (stateCounter + 11) % 128;
                for (BluetoothDevice bluetoothDevice : bondedDeviceSet) {
                    if (bluetoothDevice != null) {
                        int i1 = stateIndex + 9;
                        stateCounter = i1 % 128;
                        if (i1 % 2 != 0) {
                            getDeviceAlias(bluetoothDevice);
                            throw null;
                        }
                        String deviceAlias = getDeviceAlias(bluetoothDevice);
                        if (deviceAlias != null) {
                            arrayList.add(deviceAlias);
                        }
                    }
                }
            }
        }
        return DeviceParameterResult.Success.StringsListValue.box_impl(DeviceParameterResult.Success.StringsListValue.constructor_impl(arrayList));
    }

    @SuppressLint("MissingPermission")
    private static Set<BluetoothDevice> getBondedDeviceSet(BluetoothAdapter bluetoothAdapter) {
        stateIndex = (stateCounter + 75) % 128;
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        int i = stateCounter + 29;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int i1 = 24 / 0;
        }
        return bondedDevices;
    }

    @SuppressLint("MissingPermission")
    private static String getDeviceAlias(BluetoothDevice bluetoothDevice) {
        stateIndex = (stateCounter + 75) % 128;
        String alias = bluetoothDevice.getAlias();
        int i = stateIndex + 99;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 43 / 0;
        }
        return alias;
    }

    static {
        initCipherKey();
        int i = -1 - ExpandableListView.getPackedPositionChild(0L);
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        Object obj = objArr[0];
        IDENTIFIER = ((String) obj).intern();
        int i1 = stateCounter + 27;
        stateIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }
}
