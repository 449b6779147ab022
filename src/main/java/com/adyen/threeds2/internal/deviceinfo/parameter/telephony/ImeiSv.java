package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.annotation.SuppressLint;
import android.app.Application;
import android.telephony.TelephonyManager;
import android.view.ViewConfiguration;

import atd.decoding.XorDecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.DtmfToneWhenDialing;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.NetworkId;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Implementation of device parameter ImeiSv.
 */
public final class ImeiSv extends TelephonyDeviceParameter {
    private static int innerCounter;
    private static int outerCounter = 1;
    private static int primaryCounter = 1;
    private static long decodeKey;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int secondaryCounter;

    static {
        initDecodeData();
        int seed = ViewConfiguration.getDoubleTapTimeout() >> 16;
        Object[] result = new Object[1];
        decode("", seed, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        secondaryCounter = (primaryCounter + 65) % 128;
    }

    public ImeiSv(Application application, PermissionChecker permissionChecker, int n, DefaultConstructorMarker marker) {
        this(application, ((n & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker));
    }

    public ImeiSv(Application application, PermissionChecker permissionChecker) {
        super(application, permissionChecker);
    }

    static void initDecodeData() {
        decodeKey = -5662008066853449861L;
    }

    // Decodes the obfuscated identifier into result[0]; the first four decoded chars are a prefix that is skipped.
    private static void decode(String encoded, int seed, Object[] result) {
        outerCounter = (innerCounter + 13) % 128;
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        XorDecodeState state = new XorDecodeState();
        char[] decoded = XorDecodeState.prepare(decodeKey ^ 0xd2475cee066f1363L, chars, seed);
        state.index = 4;
        int next = innerCounter + 37;
        while (true) {
            outerCounter = next % 128;
            int index = state.index;
            if (index >= decoded.length) {
                break;
            }
            innerCounter = (outerCounter + 89) % 128;
            int offset = state.offset = index - 4;
            decoded[index] = NetworkId.Companion.o(decoded[index] ^ decoded[index % 4],
                    offset, decodeKey);
            DtmfToneWhenDialing.Companion.t(state, state);
            next = innerCounter + 31;
        }
        result[0] = new String(decoded, 4, decoded.length - 4);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        primaryCounter = (secondaryCounter + 63) % 128;
        if(!this.isReadPhoneStatePermissionGranted()) {
            DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
            primaryCounter = (secondaryCounter + 37) % 128;
            return failure;
        }

        TelephonyManager telephonyManager = this.getTelephonyManager();
        if(telephonyManager != null) {
            secondaryCounter = (primaryCounter + 85) % 128;
        }
        String s = telephonyManager == null ? null : ImeiSv.readImeiSv(telephonyManager);
        if(s == null) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }

        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(s));
    }

    @SuppressLint({"MissingPermission"})
    private static String readImeiSv(TelephonyManager telephonyManager) {
        int next = primaryCounter + 35;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            telephonyManager.getDeviceSoftwareVersion();
            throw null;
        }
        return telephonyManager.getDeviceSoftwareVersion();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
