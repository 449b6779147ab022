package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.TypedValue;
import android.view.View;

import atd.decoder.CipherState;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Ssid extends WifiDeviceParameter {
    public static final Companion COMPANION;
    public static final String IDENTIFIER;
    private static int cursor;
    private static int cursorBase = 1;
    private static int counter;
    private static int flag = 1;
    private static int seed;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public Ssid(Application application, PermissionChecker permissionChecker, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
    }

    public Ssid(Application application, PermissionChecker permissionChecker) {
        super(application, permissionChecker);
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(permissionChecker, "");
    }

    static {
        initSeed();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = 240 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        int rotation = View.MeasureSpec.getMode(0) + 4;
        int length = View.MeasureSpec.getSize(0) + 4;
        Object[] result = new Object[1];
        decode(offset, rotation, "", true, length, result);
        IDENTIFIER = ((String) result[0]).intern();
        COMPANION = new Companion(null);
        counter = (flag + 77) % 128;
    }

    static void initSeed() {
        seed = 139004037;
    }

    // Decodes an obfuscated string (shift, rotate, optionally reverse) into result[0].
    private static void decode(int offset, int rotation, String encoded, boolean reverse, int length, Object[] result) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        CipherState state = new CipherState();
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= length) {
                break;
            }
            decoded[index] = DeviceDataResult.Success.D(decoded[index] = (char) ((state.current = chars[index]) + offset),
                    seed);
            IsDeviceToApRttSupported.Companion.G(state, state);
        }
        if (rotation > 0) {
            cursorBase = (cursor + 61) % 128;
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int rotated = state.rotation;
            System.arraycopy(copy, 0, decoded, length - rotated, rotated);
            int remaining = state.rotation;
            System.arraycopy(copy, remaining, decoded, 0, length - remaining);
        }
        if (reverse) {
            cursorBase = (cursor + 111) % 128;
            char[] reversed = new char[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                reversed[index] = decoded[length - index - 1];
                IsDeviceToApRttSupported.Companion.G(state, state);
            }
            decoded = reversed;
        }
        result[0] = new String(decoded);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        if (!isWifiStatePermissionGranted()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
        WifiManager wifiManager = getWifiManager();
        if (wifiManager != null) {
            counter = (flag + 19) % 128;
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null) {
                String ssid = connectionInfo.getSSID();
                if (ssid != null) {
                    DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(ssid));
                    int step = flag + 123;
                    counter = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return value;
                }
            }
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int step = flag + 77;
        counter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return failure;
    }
}
