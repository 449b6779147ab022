package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import atd.cipher.XorCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.DtmfToneWhenDialing;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IsDeviceToApRttSupported extends DeviceParameter {
    private static int decodeParity;
    private static int decodeSeed = 1;
    private static int flowSeed;
    private static long key;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int flowState;
    private final Application application;
    private final WifiFeatureSupport support;

    static {
        flowState = 1;
        initKey();
        int length = KeyEvent.getDeadChar(0, 0);
        Object[] result = new Object[1];
        decodeString("", length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int flow = flowSeed + 117;
        flowState = flow % 128;
        if (flow % 2 == 0) {
            int crash = 9 / 0;
        }
    }

    public static final class Companion {
        static {
            System.loadLibrary("");
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static native void G(Object first, Object second);
    }

    public IsDeviceToApRttSupported(Application application, WifiFeatureSupport wifiFeatureSupport) {
        super();
        this.application = application;
        this.support = wifiFeatureSupport;
    }

    public IsDeviceToApRttSupported(Application application, WifiFeatureSupport wifiFeatureSupport, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new DeviceToApRttWifiFeatureSupport(application) : wifiFeatureSupport);
    }

    /**
     * Decodes an obfuscated string constant into {@code result[0]}; the first four decoded chars are a header.
     */
    private static void decodeString(String encoded, int length, Object[] result) {
        Object source = encoded;
        int flow = decodeSeed;
        decodeParity = (flow + 73) % 128;
        if (encoded != null) {
            flow += 31;
            decodeParity = flow % 128;
            source = encoded.toCharArray();
        }
        char[] input = (char[]) source;
        XorCursor cursor = new XorCursor();
        char[] output = XorCursor.prepare(key ^ 0xd2475cee066f1363L, input, length);
        cursor.index = 4;
        while (true) {
            int index = cursor.index;
            if (index >= output.length) {
                break;
            }
            decodeParity = (decodeSeed + 109) % 128;
            int offset = cursor.offset = index - 4;
            output[index] = NetworkId.Companion.o(output[index] ^ output[index % 4],
                    offset, key);
            DtmfToneWhenDialing.Companion.t(cursor, cursor);
            decodeParity = (decodeSeed + 57) % 128;
        }
        result[0] = new String(output, 4, output.length - 4);
    }

    static void initKey() {
        key = 5190195068317881575L;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        Boolean bool;
        int flow;
        if (Build.VERSION.SDK_INT < 28) {
            flowState = (flowSeed + 25) % 128;
            bool = this.support.isSupported();
            flow = flowSeed + 7;
        } else {
            PackageManager packageManager = this.application.getPackageManager();
            int length = View.resolveSize(0, 0);
            Object[] result = new Object[1];
            decodeString("", length, result);
            bool = packageManager.hasSystemFeature(((String) result[0]).intern());
            flow = flowSeed + 43;
        }
        flowState = flow % 128;
        if (bool != null) {
            return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(bool));
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }
}
