package com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import atd.decoding.CipherState;

import com.adyen.threeds2.internal.deviceinfo.DeviceInformation;
import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UsbMassStorageEnabled;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Address extends BluetoothDeviceParameter {
    public static final Companion companion = new Companion(null);
    public static final String IDENTIFIER;
    private static int cipherSeed = 0;
    private static int cipherSeedNext = 1;
    private static int stateCounter = 0;
    private static int stateIndex = 1;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public Address(Application context, PermissionChecker permissionChecker, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? new DefaultPermissionChecker(context) : permissionChecker);
    }

    public Address(Application context, PermissionChecker permissionChecker) {
        super(context, permissionChecker);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int i = stateIndex + 29;
        stateCounter = i % 128;
        int i1 = i % 2;
        String adapterAddress = null;
        if (i1 != 0) {
            isBluetoothPermissionGranted();
            throw null;
        }
        if (!isBluetoothPermissionGranted() && !isLocalMacAddressPermissionGranted()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter();
        if (bluetoothAdapter != null) {
            String adapterAddress2 = getAdapterAddress(bluetoothAdapter);
            if (adapterAddress2 != null) {
                if (MacAddressValidationKt.isMacAddress(adapterAddress2)) {
                    stateCounter = ((stateIndex = (stateCounter + 77) % 128) + 71) % 128;
                    adapterAddress = adapterAddress2;
                }
                if (adapterAddress != null) {
                    DeviceParameterResult.Success.StringValue stringValue = DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(adapterAddress));
                    int i2 = stateIndex + 31;
                    stateCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        int i3 = 52 / 0;
                    }
                    return stringValue;
                }
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    @SuppressLint("HardwareIds")
    private static String getAdapterAddress(BluetoothAdapter bluetoothAdapter) {
        stateIndex = (stateCounter + 9) % 128;
        String address = bluetoothAdapter.getAddress();
        int i = stateIndex + 99;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return address;
    }

    // Decodes an obfuscated string from the decode table into components[0].
    private static void decodeString(String code, boolean encode, int[] index, Object[] components) {
        try {
            byte[] bytes = code != null ? code.getBytes("ISO-8859-1") : null;
            CipherState b = new CipherState();
            int i = index[0];
            int i2 = index[1];
            int i3 = index[2];
            int i4 = index[3];
            char[] cArr = decodeTable;
            char[] cArr2 = cArr;
            if (cArr != null) {
                int length = cArr.length;
                char[] cArr3 = new char[length];
                cipherSeed = (cipherSeedNext + 71) % 128;
                for (int i5 = 0; i5 < length; i5++) {
                    cArr3[i5] = Locale.Companion.B(cArr[i5]);
                }
                cArr2 = cArr3;
            }
            char[] charArray = new char[i2];
            System.arraycopy(cArr2, i, charArray, 0, i2);
            if (bytes != null) {
                char[] cArr4 = new char[i2];
                b.index = 0;
                char c10 = '\0';
                while (true) {
                    int current = b.index;
                    if (current >= i2) {
                        break;
                    }
                    int i6 = cipherSeed + 25;
                    cipherSeedNext = i6 % 128;
                    if (i6 % 2 == 0 ? bytes[current] == 1 : bytes[current] == 1) {
                        cArr4[current] = JSONExtensionsKt.z(charArray[current], c10);
                    } else {
                        cArr4[current] = UsbMassStorageEnabled.Companion.A(charArray[current], c10);
                    }
                    c10 = cArr4[b.index];
                    DeviceInformation.Companion.C(b, b);
                }
                charArray = cArr4;
            }
            if (i4 > 0) {
                int i7 = cipherSeed + 107;
                cipherSeedNext = i7 % 128;
                if (i7 % 2 == 0) {
                    char[] cArr5 = new char[i2];
                    System.arraycopy(charArray, 0, cArr5, 0, i2);
                    System.arraycopy(cArr5, 1, charArray, i2 << i4, i4);
                    System.arraycopy(cArr5, i4, charArray, 0, i2 >> i4);
                } else {
                    char[] cArr5 = new char[i2];
                    System.arraycopy(charArray, 0, cArr5, 0, i2);
                    int i8 = i2 - i4;
                    System.arraycopy(cArr5, 0, charArray, i8, i4);
                    System.arraycopy(cArr5, i4, charArray, 0, i8);
                }
            }
            if (encode) {
                char[] cArr6 = new char[i2];
                b.index = 0;
                while (b.index < i2) {
                    cArr6[b.index] = charArray[(i2 - b.index) - 1];
                    b.index++;
                }
                charArray = cArr6;
            }
            if (i3 > 0) {
                cipherSeedNext = (cipherSeed + 43) % 128;
                b.index = 0;
                while (b.index < i2) {
                    cipherSeedNext = (cipherSeed + 85) % 128;
                    charArray[b.index] = (char) (charArray[b.index] - index[2]);
                    b.index++;
                }
            }
            components[0] = new String(charArray);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initDecodeTable() {
        decodeTable = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static char[] decodeTable;

    static {
        initDecodeTable();
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decodeString("", false, iArr, objArr);
        Object obj = objArr[0];
        IDENTIFIER = ((String) obj).intern();
        int i = stateCounter + 25;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int i1 = 17 / 0;
        }
    }
}
