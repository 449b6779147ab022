package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import cipher.state.TeaBlockState;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SecureSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TtsDefaultPitch extends DeviceParameter {
    // Opaque branch counters used while decoding string constants.
    private static int decodeState;
    private static int decodeSeed = 1;
    // Key parts of the string decoder.
    private static char upperShiftKey;
    private static char lowerOffsetKey;
    private static char upperOffsetKey;
    private static char lowerShiftKey;
    // Opaque branch counters used by the parameter lookup.
    private static int branchSeed = 1;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int branchState;
    private final Settings settings;

    static {
        initKeys();
        int length = TextUtils.getCapsMode("", 0, 0) + 4;
        Object[] result = new Object[1];
        decode("", length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        branchState = (branchSeed + 45) % 128;
    }

    public TtsDefaultPitch(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new SecureSettings(application) : settings);
    }

    // Decodes an obfuscated string constant into result[0].
    private static void decode(String encoded, int length, Object[] result) {
        Object chars;
        if (encoded != null) {
            int step = decodeSeed + 73;
            decodeState = step % 128;
            if (step % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            chars = encoded.toCharArray();
        } else {
            chars = encoded;
        }
        char[] input = (char[]) chars;
        TeaBlockState state = new TeaBlockState();
        char[] output = new char[input.length];
        state.index = 0;
        char[] block = new char[2];
        while (true) {
            int index = state.index;
            if (index >= input.length) {
                break;
            }
            int step = decodeState + 43;
            decodeSeed = step % 128;
            int parity = step % 2;
            int sum = 58224;
            int round;
            if (parity == 0) {
                block[1] = input[index];
                block[0] = input[index];
                round = 1;
            } else {
                block[0] = input[index];
                index++;
                block[1] = input[index];
                round = 0;
            }
            for (; round < 16; round++) {
                decodeSeed = (decodeState + 13) % 128;
                char high = block[1];
                char low = block[0];
                char mixedHigh = JSONExtensionsKt.c(high, low + sum ^ (low << 4) + (char) (int) (upperShiftKey ^ 0xd03ebca401a9bc8eL),
                        low >>> 5, upperOffsetKey);
                block[1] = mixedHigh;
                block[0] = JSONExtensionsKt.c(block[0],
                        mixedHigh + sum ^ (mixedHigh << 4) + (char) (int) (lowerShiftKey ^ 0xd03ebca401a9bc8eL), mixedHigh >>> 5,
                        lowerOffsetKey);
                sum -= 40503;
            }
            int outIndex = state.index;
            output[outIndex] = block[0];
            output[outIndex + 1] = block[1];
            ChallengeResultKt.advanceIndex(state, state);
        }
        result[0] = new String(output, 0, length);
    }

    static void initKeys() {
        upperShiftKey = '\u7c3a';
        upperOffsetKey = '\u281a';
        lowerOffsetKey = '\u1311';
        lowerShiftKey = '\u2c01';
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int step = branchSeed + 75;
        branchState = step % 128;
        lookup: {
            String value;
            if (step % 2 != 0) {
                Settings settings = this.settings;
                int length = ViewConfiguration.getMaximumDrawingCacheSize() * 35 + 125;
                Object[] result = new Object[1];
                decode("",
                        length, result);
                value = settings.get(((String) result[0]).intern());
                if (value == null) {
                    break lookup;
                }
            } else {
                Settings settings = this.settings;
                int length = 17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] result = new Object[1];
                decode("",
                        length, result);
                value = settings.get(((String) result[0]).intern());
                if (value == null) {
                    break lookup;
                }
            }
            Number number = StringExtensionsKt.toPositiveIntOrNull(value);
            if (number != null) {
                int nextStep = branchSeed + 97;
                branchState = nextStep % 128;
                if (nextStep % 2 != 0) {
                    DeviceParameterResult.Success.IntValue intValue = DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number.intValue()));
                    int unused = 60 / 0;
                    return intValue;
                }
                return DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number.intValue()));
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public TtsDefaultPitch(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
