/*
 * Reports the MAC addresses of the Bluetooth devices bonded to this device as a list-of-strings
 * device parameter. getDeviceParameterResult checks the Bluetooth permission first and fails with
 * MISSING_PERMISSION if it is not granted. Otherwise it gets the inherited adapter, reads its
 * bonded set and keeps each non-null address that isMacAddress accepts, in the set's iteration
 * order. The static initializer computes IDENTIFIER once at class load by passing a literal to
 * decodeString, which reads the keys that initKeys sets, so initKeys has to run first.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import atd.decoding.PairCursor;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BondedDevicesMac extends BluetoothDeviceParameter {
    public static final String IDENTIFIER;
    public static final Companion Companion;
    /**
     * keyA to keyD are only set by initKeys and only read by decodeString's mixing rounds, so they
     * hold zero until initKeys runs.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    /**
     * These counters are always advanced by fixed steps modulo 128, so they stay within 0..127.
     */
    private static int nextStep = 1;
    private static char keyD;
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    private static int prevStep = 0;

    public BondedDevicesMac(Application application, PermissionChecker permissionChecker) {
        super(application, permissionChecker);
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(permissionChecker, "");
    }

    /**
     * The lint suppression relies on the only caller checking isBluetoothPermissionGranted before
     * this method runs.
     */
    @SuppressLint({"MissingPermission"})
    private static Set<BluetoothDevice> getBondedDevices(BluetoothAdapter bluetoothAdapter) {
        int i = stateCounter + 29;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            Set bondedDevices = bluetoothAdapter.getBondedDevices();
            Object obj2 = null;
            obj2.hashCode();
            return null;
        }
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        stateCounter = (stateIndex + 71) % 128;
        return bondedDevices;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int i = stateCounter + 105;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            isBluetoothPermissionGranted();
            Object obj2 = null;
            obj2.hashCode();
            return null;
        }
        // The permission is checked before the adapter is touched, so a denied permission always
        // gives a Failure and never an empty list.
        if (!isBluetoothPermissionGranted()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
        // The list starts empty, so a null adapter or a null bonded set still gives a Success that
        // holds no addresses.
        List mutableListOf = new ArrayList();
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter();
        if (bluetoothAdapter != null) {
            Set<BluetoothDevice> bondedDevices = getBondedDevices(bluetoothAdapter);
            if (bondedDevices != null) {
                int i2 = stateCounter + 47;
                stateIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    bondedDevices.iterator();
                    throw null;
                }
                for (BluetoothDevice bluetoothDevice : bondedDevices) {
                    // Null devices and null addresses are skipped instead of being added as null
                    // entries.
                    String address = bluetoothDevice != null ? bluetoothDevice.getAddress() : null;
                    if (address != null) {
                        Intrinsics.checkNotNull(address);
                        // Only addresses that pass isMacAddress are added, so malformed values
                        // never appear in the result.
                        if (MacAddressValidationKt.isMacAddress(address)) {
                            mutableListOf.add(address);
                            stateIndex = (stateCounter + 57) % 128;
                        }
                    }
                }
            }
        }
        // The list is wrapped as a StringsListValue through constructor_impl and then box_impl.
        return DeviceParameterResult.Success.StringsListValue.box_impl(DeviceParameterResult.Success.StringsListValue.constructor_impl(mutableListOf));
    }

    static {
        // The keys must be set before decodeString runs, because every mixing round reads them.
        initKeys();
        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 5;
        Object[] objArr = new Object[1];
        decodeString("\u8764\u9366\ua1c2\uca00", length, objArr);
        // Interning returns the canonical instance of the decoded identifier.
        IDENTIFIER = ((String) objArr[0]).intern();
        Companion = new Companion(null);
        int i1 = stateIndex + 71;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 80 / 0;
        }
    }

    // Default-argument constructor: bit 2 of the mask selects the default permission checker.
    public BondedDevicesMac(Application application, PermissionChecker permissionChecker, int defaultsMask, DefaultConstructorMarker marker) {
        this(application, (defaultsMask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
    }

    static void initKeys() {
        keyA = (char) 45978;
        keyB = (char) 55460;
        keyC = (char) 11233;
        keyD = (char) 58109;
    }

    // Decodes an obfuscated string literal into objArr[0], keeping the first i characters.
    private static void decodeString(String str, int i, Object[] objArr) {
        char[] charArray = null;
        if (str != null) {
            nextStep = (prevStep + 101) % 128;
            charArray = str.toCharArray();
        }
        // Characters are processed two at a time, so the input needs an even length, because each
        // step also reads charArray[index + 1]. The final string keeps only the first i
        // characters, so i must not exceed the input length.
        PairCursor cursor = new PairCursor();
        char[] cArr = new char[charArray.length];
        cursor.index = 0;
        char[] cArr2 = new char[2];
        while (cursor.index < charArray.length) {
            nextStep = (prevStep + 79) % 128;
            int index = cursor.index;
            cArr2[0] = charArray[index];
            cArr2[1] = charArray[index + 1];
            // The round constant starts at 58224 and drops by 40503 each round, for example to
            // 17721 after the first round, across 16 rounds per pair.
            int c = 58224;
            int i4 = 0;
            while (i4 < 16) {
                char high = cArr2[1];
                char low = cArr2[0];
                char mixed = JSONExtensionsKt.c(high,
                        low + c ^ (low << 4) + (char) (int) (keyA ^ 0xd03ebca401a9bc8eL), low >>> 5,
                        keyB);
                // The high character is updated first, and its new value feeds the update of the
                // low character, so this order of steps must be kept.
                cArr2[1] = mixed;
                cArr2[0] = JSONExtensionsKt.c(cArr2[0],
                        mixed + c ^ (mixed << 4) + (char) (int) (keyD ^ 0xd03ebca401a9bc8eL), mixed >>> 5,
                        keyC);
                c -= 40503;
                i4++;
                nextStep = (prevStep + 13) % 128;
            }
            // Each decoded pair is written back at the same index it was read from.
            int target = cursor.index;
            cArr[target] = cArr2[0];
            cArr[target + 1] = cArr2[1];
            ChallengeResultKt.advancePairCursor(cursor, cursor);
        }
        objArr[0] = new String(cArr, 0, i);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
