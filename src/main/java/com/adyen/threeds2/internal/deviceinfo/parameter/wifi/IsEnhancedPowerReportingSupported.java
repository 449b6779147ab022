package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.MotionEvent;

import atd.cipher.ShiftCursor;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IsEnhancedPowerReportingSupported extends WifiDeviceParameter {
    private static int decodeParity;
    private static int decodeSeed = 1;
    private static int shiftKey;
    private static int flowSeed;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int flowState;

    static {
        flowState = 1;
        initKey();
        int offset = 98 - TextUtils.getTrimmedLength("");
        int rotation = (android.os.Process.myPid() >> 22) + 3;
        int length = 3 - MotionEvent.axisFromString("");
        Object[] result = new Object[1];
        decodeString(offset, rotation, "", false, length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int flow = flowSeed + 49;
        flowState = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
    }

    public IsEnhancedPowerReportingSupported(Application application, PermissionChecker permissionChecker) {
        super(application, permissionChecker);
    }

    public IsEnhancedPowerReportingSupported(Application application, PermissionChecker permissionChecker, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
    }

    static void initKey() {
        shiftKey = 139003922;
    }

    /**
     * Decodes an obfuscated string constant into {@code result[0]}: shifts each char, rotates the
     * array by {@code rotation} and optionally reverses it.
     */
    private static void decodeString(int offset, int rotation, String encoded, boolean reverse, int length, Object[] result) {
        Object source = encoded;
        int flow = decodeSeed + 55;
        decodeParity = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : source);
        ShiftCursor cursor = new ShiftCursor();
        char[] output = new char[length];
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= length) {
                break;
            }
            output[index] = DeviceDataResult.Success.D(output[index] = (char) ((cursor.current = input[index]) + offset),
                    shiftKey);
            IsDeviceToApRttSupported.Companion.G(cursor, cursor);
        }
        if (rotation > 0) {
            decodeParity = (decodeSeed + 95) % 128;
            cursor.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            int shift = cursor.shift;
            System.arraycopy(copy, 0, output, length - shift, shift);
            shift = cursor.shift;
            System.arraycopy(copy, shift, output, 0, length - shift);
        }
        if (reverse) {
            char[] reversed = new char[length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                if (index >= length) {
                    break;
                }
                reversed[index] = output[length - index - 1];
                IsDeviceToApRttSupported.Companion.G(cursor, cursor);
            }
            output = reversed;
        }
        result[0] = new String(output);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int flow = flowSeed + 99;
        flowState = flow % 128;
        if (flow % 2 == 0) {
            isWifiStatePermissionGranted();
            throw null;
        }
        if (!isWifiStatePermissionGranted()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
        WifiManager wifiManager = getWifiManager();
        if (wifiManager != null) {
            int nextFlow = flowState + 125;
            flowSeed = nextFlow % 128;
            int parity = nextFlow % 2;
            boolean isSupported = DeviceParameterResult.Success.BooleanValue.constructor_impl(wifiManager.isEnhancedPowerReportingSupported());
            if (parity != 0) {
                DeviceParameterResult.Success.BooleanValue.box_impl(isSupported);
                throw null;
            }
            return DeviceParameterResult.Success.BooleanValue.box_impl(isSupported);
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
