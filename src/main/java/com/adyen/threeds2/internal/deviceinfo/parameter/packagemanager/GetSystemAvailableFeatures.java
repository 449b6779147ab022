package com.adyen.threeds2.internal.deviceinfo.parameter.packagemanager;

import android.app.Application;
import android.view.View;

import atd.b.PairState;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetSystemAvailableFeatures extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    private static char fourthKey;
    private static char secondKey;
    private static char firstKey;
    private static char thirdKey;
    private static int branchCounterNext;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int branchCounter;
    private final Application application;

    static {
        branchCounter = 1;
        initKeys();
        int length = View.MeasureSpec.getMode(0) + 4;
        Object[] result = new Object[1];
        decode("", length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        branchCounter = (branchCounterNext + 45) % 128;
    }

    /**
     * Constructs the device information parameter and stores the necessary dependencies.
     *
     * @param application used to get the available features
     */
    public GetSystemAvailableFeatures(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    // Decodes the obfuscated text into result[0].
    private static void decode(String encodedText, int length, Object[] result) {
        char[] encoded = encodedText != null ? encodedText.toCharArray() : null;
        PairState state = new PairState();
        char[] decoded = new char[encoded.length];
        state.index = 0;
        char[] pair = new char[2];
        while (true) {
            int index = state.index;
            if (index >= encoded.length) {
                break;
            }
            int next = decodeCounter + 85;
            decodeCounterNext = next % 128;
            int parity = next % 2;
            int sum = 58224;
            int round;
            if (parity == 0) {
                pair[0] = encoded[index];
                pair[0] = encoded[index];
                round = 1;
            } else {
                pair[0] = encoded[index];
                index++;
                pair[1] = encoded[index];
                round = 0;
            }
            while (round < 16) {
                decodeCounter = (decodeCounterNext + 97) % 128;
                char right = pair[1];
                char left = pair[0];
                char mixed = JSONExtensionsKt.c(right,
                        left + sum ^ (left << 4) + (char) (int) (firstKey ^ 0xd03ebca401a9bc8eL), left >>> 5,
                        secondKey);
                pair[1] = mixed;
                pair[0] = JSONExtensionsKt.c(pair[0],
                        mixed + sum ^ (mixed << 4) + (char) (int) (thirdKey ^ 0xd03ebca401a9bc8eL),
                        mixed >>> 5, fourthKey);
                sum -= 40503;
                round++;
                decodeCounter = (decodeCounterNext + 125) % 128;
            }
            int position = state.index;
            decoded[position] = pair[0];
            decoded[position + 1] = pair[1];
            ChallengeResultKt.advancePair(state, state);
        }
        result[0] = new String(decoded, 0, length);
    }

    static void initKeys() {
        firstKey = '\ueca7';
        secondKey = '\ucf9d';
        fourthKey = '\u9b92';
        thirdKey = '\u548b';
    }

    /**
     * @return the calculated device parameter
     */
    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int next = branchCounterNext + 29;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            DeviceParameterResult.Success.IntValue.box_impl(getDeviceParameterResult__tjUSDw());
            throw null;
        }
        DeviceParameterResult.Success.IntValue deviceParameterResult = DeviceParameterResult.Success.IntValue.box_impl(getDeviceParameterResult__tjUSDw());
        int after = branchCounter + 75;
        branchCounterNext = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return deviceParameterResult;
    }

    protected final int getDeviceParameterResult__tjUSDw() {
        branchCounter = (branchCounterNext + 67) % 128;
        int constructor_impl = DeviceParameterResult.Success.IntValue.constructor_impl(application.getPackageManager()
                .getSystemAvailableFeatures().length);
        branchCounter = (branchCounterNext + 101) % 128;
        return constructor_impl;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
