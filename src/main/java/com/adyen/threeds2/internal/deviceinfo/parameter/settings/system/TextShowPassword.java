package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.view.KeyEvent;

import atd.codec.BlockDecodeState;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextShowPassword extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static char roundKeyOne;
    private static char roundKeyThree;
    private static char roundKeyTwo;
    private static char roundKeyFour;
    private static int flowCounter = 1;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int flowParity;
    private final Settings settingsSource;

    static {
        initRoundKeys();
        int length = 3 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] result = new Object[1];
        decode("", length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int next = flowCounter + 57;
        flowParity = next % 128;
        if (next % 2 != 0) {
            int unused = 11 / 0;
        }
    }

    public TextShowPassword(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new SystemSettings(application) : settings);
    }

    // Decodes an obfuscated string two chars at a time and stores its first "length" chars in out[0].
    private static void decode(String encoded, int length, Object[] out) {
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        BlockDecodeState state = new BlockDecodeState();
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
                decodeParity = (decodeCounter + 93) % 128;
                char right = block[1];
                char left = block[0];
                char mixed = JSONExtensionsKt.c(right,
                        left + sum ^ (left << 4) + (char) (int) (roundKeyOne ^ 0xd03ebca401a9bc8eL), left >>> 5,
                        roundKeyTwo);
                block[1] = mixed;
                block[0] = JSONExtensionsKt.c(block[0], mixed + sum ^ (mixed << 4) + (char) (int) (roundKeyThree ^ 0xd03ebca401a9bc8eL),
                        mixed >>> 5, roundKeyFour);
                sum -= 40503;
            }
            int position = state.index;
            output[position] = block[0];
            output[position + 1] = block[1];
            ChallengeResultKt.advanceByTwo(state, state);
            decodeCounter = (decodeParity + 39) % 128;
        }
        String decoded = new String(output, 0, length);
        int next = decodeCounter + 65;
        decodeParity = next % 128;
        if (next % 2 == 0) {
            int unused = 41 / 0;
            out[0] = decoded;
            return;
        }
        out[0] = decoded;
    }

    static void initRoundKeys() {
        roundKeyOne = '\u42ca';
        roundKeyTwo = '\u2028';
        roundKeyFour = '\uee4e';
        roundKeyThree = '\u8818';
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int step = flowCounter + 7;
        flowParity = step % 128;
        lookup: {
            String value;
            if (step % 2 != 0) {
                Settings settingsSource = this.settingsSource;
                int length = 81 >>> KeyEvent.keyCodeFromString("");
                Object[] result = new Object[1];
                decode("", length, result);
                value = settingsSource.get(((String) result[0]).intern());
                if (value == null) {
                    break lookup;
                }
            } else {
                Settings settingsSource = this.settingsSource;
                int length = 13 - KeyEvent.keyCodeFromString("");
                Object[] result = new Object[1];
                decode("", length, result);
                value = settingsSource.get(((String) result[0]).intern());
                if (value == null) {
                    break lookup;
                }
            }
            flowCounter = (flowParity + 109) % 128;
            Boolean enabled = StringExtensionsKt.toBooleanOrNull(value);
            if (enabled != null) {
                DeviceParameterResult.Success.BooleanValue boxed = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(enabled));
                flowCounter = (flowParity + 57) % 128;
                return boxed;
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public TextShowPassword(Application application, Settings settingsSource) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settingsSource, "");
        this.settingsSource = settingsSource;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
