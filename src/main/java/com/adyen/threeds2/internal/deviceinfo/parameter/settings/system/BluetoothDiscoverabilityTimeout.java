package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.graphics.Color;
import android.view.KeyEvent;

import atd.strings.TeaDecodeState;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothDiscoverabilityTimeout extends DeviceParameter {

    // Control-flow counters
    private static int decodeCounter;
    private static int decodeBranch = 1;
    private static int flowCounter = 1;
    private static int flowBranch;

    // Key parts for the string decoder
    private static char teaKey0;
    private static char teaKey1;
    private static char teaKey2;
    private static char teaKey3;

    private final Settings settings;

    public static final String IDENTIFIER;
    public static final Companion Companion;

    static {
        initKeys();
        int length = 4 - Color.red(0);
        Object[] result = new Object[1];
        decodeString("", length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int counter = flowCounter + 79;
        flowBranch = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    public static final class Companion {
        static {
            System.loadLibrary("");
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static native char a(int p0);
    }

    public BluetoothDiscoverabilityTimeout(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new SystemSettings(application) : settings);
    }

    public BluetoothDiscoverabilityTimeout(final Application application, final Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    // Decodes an obfuscated string with a 16-round TEA-style cipher over pairs of chars
    private static void decodeString(String encoded, int length, Object[] result) {
        int counter = decodeCounter;
        decodeBranch = (counter + 15) % 128;
        Object source;
        if (encoded != null) {
            counter += 63;
            decodeBranch = counter % 128;
            if (counter % 2 == 0) {
                encoded.toCharArray();
                throw null;
            }
            source = encoded.toCharArray();
        } else {
            source = encoded;
        }
        char[] input = (char[]) source;
        TeaDecodeState state = new TeaDecodeState();
        char[] output = new char[input.length];
        state.index = 0;
        char[] block = new char[2];
        while (true) {
            int index = state.index;
            if (index >= input.length) {
                break;
            }
            block[0] = input[index];
            index++;
            block[1] = input[index];
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                decodeBranch = (decodeCounter + 77) % 128;
                char right = block[1];
                char left = block[0];
                char mixedRight = JSONExtensionsKt.c(right,
                        left + sum ^ (left << 4) + (char) (int) (teaKey0 ^ 0xd03ebca401a9bc8eL),
                        left >>> 5, teaKey1);
                block[1] = mixedRight;
                block[0] = JSONExtensionsKt.c(block[0],
                        mixedRight + sum ^ (mixedRight << 4) + (char) (int) (teaKey2 ^ 0xd03ebca401a9bc8eL), mixedRight >>> 5,
                        teaKey3);
                sum -= 40503;
            }
            int outIndex = state.index;
            output[outIndex] = block[0];
            output[outIndex + 1] = block[1];
            ChallengeResultKt.advanceBlock(state, state);
            decodeBranch = (decodeCounter + 67) % 128;
        }
        result[0] = new String(output, 0, length);
    }

    static void initKeys() {
        teaKey0 = '\u1104';
        teaKey1 = '\u7b20';
        teaKey3 = '\u39a8';
        teaKey2 = '\u9410';
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        flowCounter = (flowBranch + 33) % 128;
        Settings settings = this.settings;
        int length = (KeyEvent.getMaxKeyCode() >> 16) + 33;
        Object[] result = new Object[1];
        decodeString("", length, result);
        String value = settings.get(((String) result[0]).intern());
        if (value != null) {
            Number number = StringExtensionsKt.toPositiveIntOrNull(value);
            if (number != null) {
                int counter = flowBranch + 95;
                flowCounter = counter % 128;
                DeviceParameterResult.Success.IntValue intValue;
                if (counter % 2 == 0) {
                    intValue = DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number.intValue()));
                    int divisionTrap = 14 / 0;
                } else {
                    intValue = DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number.intValue()));
                }
                int next = flowCounter + 35;
                flowBranch = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return intValue;
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }
}
