package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;
import android.os.SystemClock;
import android.view.KeyEvent;

import cipher.state.FeistelState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SecureSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TtsDefaultSynth extends DeviceParameter {
    // Opaque branch counters used while decoding string constants.
    private static int decodeState;
    private static int decodeSeed = 1;
    // Encoded round keys of the string decoder.
    private static int[] encodedSubkeys;
    // Opaque branch counters used by the parameter lookup.
    private static int branchSeed;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int branchState;
    private final Settings settings;

    static {
        branchState = 1;
        initKeys();
        int[] encoded = {-1382239243, 369842316};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3;
        Object[] result = new Object[1];
        decode(encoded, length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int step = branchSeed + 13;
        branchState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public TtsDefaultSynth(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new SecureSettings(application) : settings);
    }

    // Decodes an obfuscated string constant into result[0], one 64-bit block at a time.
    private static void decode(int[] encoded, int length, Object[] result) {
        FeistelState state = new FeistelState();
        char[] block = new char[4];
        char[] output = new char[encoded.length * 2];
        int[] subkeys = TtsDefaultSynth.encodedSubkeys;
        if (subkeys != null) {
            int count = subkeys.length;
            int[] decodedSubkeys = new int[count];
            for (int i = 0; i < count; i++) {
                decodedSubkeys[i] = BluetoothDeviceParameter.decodeKeyWord(subkeys[i]);
            }
            subkeys = decodedSubkeys;
        }
        int subkeyCount = subkeys.length;
        int[] roundKeys = new int[subkeyCount];
        int[] sourceKeys = TtsDefaultSynth.encodedSubkeys;
        if (sourceKeys != null) {
            decodeState = (decodeSeed + 57) % 128;
            int count = sourceKeys.length;
            int[] decodedSource = new int[count];
            for (int i = 0; i < count; i++) {
                decodedSource[i] = BluetoothDeviceParameter.decodeKeyWord(sourceKeys[i]);
            }
            sourceKeys = decodedSource;
        }
        System.arraycopy(sourceKeys, 0, roundKeys, 0, subkeyCount);
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= encoded.length) {
                break;
            }
            decodeState = (decodeSeed + 3) % 128;
            int word = encoded[index];
            char firstHigh = block[0] = (char) (word >> 16);
            char firstLow = block[1] = (char) word;
            char secondHigh = block[2] = (char) (encoded[index + 1] >> 16);
            index++;
            char secondLow = block[3] = (char) encoded[index];
            state.left = (firstHigh << 16) + firstLow;
            state.right = (secondHigh << 16) + secondLow;
            FeistelState.reverseSubkeys(roundKeys);
            int round = 0;
            while (round < 16) {
                int mixed = TransitionAnimationScale.Companion.r(state,
                        FeistelState.roundFunction(state.left ^= roundKeys[round]), state, state);
                state.left = state.right;
                state.right = mixed;
                round++;
                decodeSeed = (decodeState + 1) % 128;
            }
            int left = state.left;
            int right = state.right;
            int newRight = left ^ roundKeys[16];
            state.right = newRight;
            int newLeft = right ^ roundKeys[17];
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            FeistelState.reverseSubkeys(roundKeys);
            int blockIndex = state.index;
            output[blockIndex * 2] = block[0];
            output[blockIndex * 2 + 1] = block[1];
            output[blockIndex * 2 + 2] = block[2];
            output[blockIndex * 2 + 3] = block[3];
            Serial.Companion.u(state, state);
        }
        result[0] = new String(output, 0, length);
    }

    static void initKeys() {
        encodedSubkeys = new int[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        Settings settings = this.settings;
        int[] encoded = {};
        int length = 17 - KeyEvent.getDeadChar(0, 0);
        Object[] result = new Object[1];
        decode(encoded, length, result);
        String value = settings.get(((String) result[0]).intern());
        if (value != null) {
            Number number = StringExtensionsKt.toPositiveIntOrNull(value);
            if (number != null) {
                int step = branchSeed + 27;
                branchState = step % 128;
                DeviceParameterResult.Success.IntValue intValue;
                if (step % 2 == 0) {
                    intValue = DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number.intValue()));
                    int unused = 90 / 0;
                } else {
                    intValue = DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number.intValue()));
                }
                return intValue;
            }
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int step = branchState + 61;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            int unused = 16 / 0;
        }
        return failure;
    }

    public TtsDefaultSynth(Application application, Settings settings) {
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
