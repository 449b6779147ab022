package com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import atd.decoding.CharCursor;

import com.adyen.threeds2.internal.deviceinfo.DeviceInformation;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UsbMassStorageEnabled;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import java.nio.charset.Charset;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IsEnabled extends BluetoothDeviceParameter {
    private static char[] encodedChars;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int nextStep = 1;
    private static int stateIndex = 0;
    private static int stateSeed = 1;
    private static int prevStep = 0;

    public IsEnabled(Application application) {
        super(application, null, 2, null);
        Intrinsics.checkNotNullParameter(application, "");
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int i = stateSeed + 117;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            getBluetoothAdapter();
            throw null;
        }
        BluetoothAdapter bluetoothAdapter2 = getBluetoothAdapter();
        if (bluetoothAdapter2 == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        int i3 = stateSeed + 53;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        DeviceParameterResult.Success.BooleanValue box_impl = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(bluetoothAdapter2.isEnabled()));
        if (i4 != 0) {
            int i5 = 15 / 0;
        }
        return box_impl;
    }

    static {
        initEncodedChars();
        int[] iArr = {0, 4, 44, 0};
        Object[] objArr = new Object[1];
        decodeString("\u0001\u0001\0\u0001", false, iArr, objArr);
        IDENTIFIER = ((String) objArr[0]).intern();
        Companion = new Companion(null);
        stateIndex = (stateSeed + 3) % 128;
    }

    static void initEncodedChars() {
        encodedChars = new char[]{'\u26ff', '\u26ad', '\u2697', '\u2697'};
    }

    // Decodes an obfuscated string literal into objArr[0]; iArr holds offset, length, shift and rotation.
    private static void decodeString(String str, boolean z, int[] iArr, Object[] objArr) {
        int step = prevStep + 37;
        nextStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        byte[] bytes = str != null ? str.getBytes(Charset.forName("ISO-8859-1")) : null;
        CharCursor cursor = new CharCursor();
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int i4 = iArr[3];
        char[] cArr = encodedChars;
        if (cArr != null) {
            int length = cArr.length;
            char[] cArr2 = new char[length];
            int i6 = 0;
            while (i6 < length) {
                cArr2[i6] = Locale.Companion.B(cArr[i6]);
                i6++;
                nextStep = (prevStep + 29) % 128;
            }
            nextStep = (prevStep + 13) % 128;
            cArr = cArr2;
        }
        char[] cArr3 = new char[i2];
        System.arraycopy(cArr, i, cArr3, 0, i2);
        if (bytes != null) {
            char[] cArr4 = new char[i2];
            cursor.index = 0;
            char c = 0;
            while (cursor.index < i2) {
                if (bytes[cursor.index] == 1) {
                    nextStep = (prevStep + 105) % 128;
                    cArr4[cursor.index] = JSONExtensionsKt.z(cArr3[cursor.index], c);
                } else {
                    cArr4[cursor.index] = UsbMassStorageEnabled.Companion.A(cArr3[cursor.index], c);
                }
                c = cArr4[cursor.index];
                DeviceInformation.Companion.C(cursor, cursor);
            }
            cArr3 = cArr4;
        }
        if (i4 > 0) {
            char[] cArr5 = new char[i2];
            System.arraycopy(cArr3, 0, cArr5, 0, i2);
            System.arraycopy(cArr5, 0, cArr3, i2 - i4, i4);
            System.arraycopy(cArr5, i4, cArr3, 0, i2 - i4);
        }
        if (z) {
            prevStep = (nextStep + 43) % 128;
            char[] cArr6 = new char[i2];
            cursor.index = 0;
            while (cursor.index < i2) {
                cArr6[cursor.index] = cArr3[(i2 - cursor.index) - 1];
                cursor.index++;
            }
            cArr3 = cArr6;
        }
        if (i3 > 0) {
            cursor.index = 0;
            while (cursor.index < i2) {
                cArr3[cursor.index] = (char) (cArr3[cursor.index] - iArr[2]);
                cursor.index++;
            }
        }
        objArr[0] = new String(cArr3);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
