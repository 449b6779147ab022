package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.net.wifi.WifiManager;
import android.view.ViewConfiguration;

import atd.cipher.BlockCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Device Info Parameter which returns whether Wi-Fi P2P (Wi-Fi Direct) is supported by the device.
 */
public final class IsP2pSupported extends WifiDeviceParameter {
    private static int decodeParity;
    private static int decodeSeed = 1;
    private static int[] keys;
    private static int flowSeed = 1;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int flowState;

    static {
        initKeys();
        int[] encoded = {752168088, 1818875747};
        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int flow = flowSeed + 31;
        flowState = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
    }

    public IsP2pSupported(Application application, PermissionChecker permissionChecker) {
        super(application, permissionChecker);
    }

    public IsP2pSupported(Application application, PermissionChecker permissionChecker, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
    }

    /**
     * Decodes an obfuscated string constant, stored as pairs of 32-bit words, with a 16-round
     * Feistel cipher into {@code result[0]}.
     */
    private static void decodeString(int[] encoded, int length, Object[] result) {
        BlockCursor cursor = new BlockCursor();
        char[] block = new char[4];
        char[] output = new char[encoded.length * 2];
        int[] unmaskedKeys = IsP2pSupported.keys;
        if (unmaskedKeys != null) {
            decodeSeed = (decodeParity + 117) % 128;
            int count = unmaskedKeys.length;
            int[] unmasked = new int[count];
            int position = 0;
            while (position < count) {
                int flow = decodeParity + 3;
                decodeSeed = flow % 128;
                if (flow % 2 == 0) {
                    unmasked[position] = BluetoothDeviceParameter.unmaskKey(unmaskedKeys[position]);
                    continue;
                }
                unmasked[position] = BluetoothDeviceParameter.unmaskKey(unmaskedKeys[position]);
                position++;
            }
            unmaskedKeys = unmasked;
        }
        int keyCount = unmaskedKeys.length;
        int[] roundKeys = new int[keyCount];
        int[] sourceKeys = IsP2pSupported.keys;
        if (sourceKeys != null) {
            int sourceCount = sourceKeys.length;
            int[] unmasked = new int[sourceCount];
            for (int position = 0; position < sourceCount; position++) {
                unmasked[position] = BluetoothDeviceParameter.unmaskKey(sourceKeys[position]);
            }
            sourceKeys = unmasked;
        }
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        cursor.index = 0;
        while (true) {
            int index = cursor.index;
            if (index >= encoded.length) {
                break;
            }
            decodeParity = (decodeSeed + 95) % 128;
            int word = encoded[index];
            char hiLeft = block[0] = (char) (word >> 16);
            char loLeft = block[1] = (char) word;
            char hiRight = block[2] = (char) (encoded[index + 1] >> 16);
            index++;
            char loRight = block[3] = (char) encoded[index];
            cursor.left = (hiLeft << 16) + loLeft;
            cursor.right = (hiRight << 16) + loRight;
            BlockCursor.reverseKeys(roundKeys);
            int round = 0;
            while (round < 16) {
                int next = TransitionAnimationScale.Companion.r(cursor,
                        BlockCursor.roundFunction(cursor.left ^= roundKeys[round]), cursor, cursor);
                cursor.left = cursor.right;
                cursor.right = next;
                round++;
                decodeParity = (decodeSeed + 51) % 128;
            }
            int left = cursor.left;
            int right = cursor.right;
            int newRight = left ^ roundKeys[16];
            cursor.right = newRight;
            int newLeft = right ^ roundKeys[17];
            cursor.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            BlockCursor.reverseKeys(roundKeys);
            int position = cursor.index;
            output[position * 2] = block[0];
            output[position * 2 + 1] = block[1];
            output[position * 2 + 2] = block[2];
            output[position * 2 + 3] = block[3];
            Serial.Companion.u(cursor, cursor);
        }
        result[0] = new String(output, 0, length);
    }

    static void initKeys() {
        keys = new int[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        if (!isWifiStatePermissionGranted()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
        WifiManager wifiManager = getWifiManager();
        if (wifiManager != null) {
            int flow = flowState + 3;
            flowSeed = flow % 128;
            int parity = flow % 2;
            boolean isSupported = DeviceParameterResult.Success.BooleanValue.constructor_impl(wifiManager.isP2pSupported());
            if (parity == 0) {
                DeviceParameterResult.Success.BooleanValue.box_impl(isSupported);
                throw null;
            }
            DeviceParameterResult.Success.BooleanValue value = DeviceParameterResult.Success.BooleanValue.box_impl(isSupported);
            int nextFlow = flowSeed + 97;
            flowState = nextFlow % 128;
            if (nextFlow % 2 != 0) {
                int crash = 2 / 0;
            }
            return value;
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        flowState = (flowSeed + 55) % 128;
        return failure;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
