package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.graphics.Color;
import android.os.Build;

import atd.cipher.PairCursor;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Device Info Parameter which returns whether 6Ghz frequency band of Wi-Fi network is supported by the device.
 */
public final class Is6GhzBandSupported extends DeviceParameter {
    private static int decodeParity;
    private static int decodeSeed = 1;
    private static char secondKey;
    private static char thirdKey;
    private static char fourthKey;
    private static char firstKey;
    private static int flowSeed = 1;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int flowState;
    private final WifiFeatureSupport support;

    static {
        initKeys();
        int length = Color.green(0) + 4;
        Object[] result = new Object[1];
        decodeString("", length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        flowState = (flowSeed + 69) % 128;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        if (Build.VERSION.SDK_INT < 30) {
            DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
            flowState = (flowSeed + 113) % 128;
            return failure;
        }
        Boolean isSupported = this.support.isSupported();
        if (isSupported != null) {
            int flow = flowSeed + 77;
            flowState = flow % 128;
            int parity = flow % 2;
            DeviceParameterResult.Success.BooleanValue value = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(isSupported));
            if (parity != 0) {
                int crash = 37 / 0;
            }
            return value;
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public Is6GhzBandSupported(Application application, WifiFeatureSupport wifiFeatureSupport) {
        super();
        this.support = wifiFeatureSupport;
    }

    public Is6GhzBandSupported(Application application, WifiFeatureSupport wifiFeatureSupport, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new SixGhzBandWifiFeatureSupport(application) : wifiFeatureSupport);
    }

    /**
     * Decodes an obfuscated string constant (two chars per block, 16 rounds) into {@code result[0]}.
     */
    private static void decodeString(String encoded, int length, Object[] result) {
        Object source;
        if (encoded != null) {
            decodeSeed = (decodeParity + 123) % 128;
            source = encoded.toCharArray();
        } else {
            source = encoded;
        }
        char[] input = (char[]) source;
        PairCursor cursor = new PairCursor();
        char[] output = new char[input.length];
        cursor.index = 0;
        char[] pair = new char[2];
        while (true) {
            int index = cursor.index;
            if (index >= input.length) {
                break;
            }
            int flow = decodeSeed + 93;
            decodeParity = flow % 128;
            if (flow % 2 != 0) {
                pair[1] = input[index];
                index++;
                pair[1] = input[index];
            } else {
                pair[0] = input[index];
                index++;
                pair[1] = input[index];
            }
            int sum = 58224;
            int round = 0;
            while (round < 16) {
                char high = pair[1];
                char low = pair[0];
                char decoded = JSONExtensionsKt.c(high,
                        low + sum ^ (low << 4) + (char) (int) (firstKey ^ 0xd03ebca401a9bc8eL),
                        low >>> 5, secondKey);
                pair[1] = decoded;
                pair[0] = JSONExtensionsKt.c(pair[0],
                        decoded + sum ^ (decoded << 4) + (char) (int) (fourthKey ^ 0xd03ebca401a9bc8eL),
                        decoded >>> 5, thirdKey);
                sum -= 40503;
                round++;
                decodeSeed = (decodeParity + 59) % 128;
            }
            int position = cursor.index;
            output[position] = pair[0];
            output[position + 1] = pair[1];
            ChallengeResultKt.advancePair(cursor, cursor);
        }
        result[0] = new String(output, 0, length);
    }

    static void initKeys() {
        firstKey = '\ufee5';
        secondKey = '\uf5aa';
        thirdKey = '\u653b';
        fourthKey = '\u9faf';
    }
}
