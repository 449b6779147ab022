package com.adyen.threeds2.internal.api.challenge.input;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import atd.codec.CounterState;

import com.adyen.threeds2.internal.deviceinfo.DeviceDataResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.IsDeviceToApRttSupported;

/**
 * Represents an indicator that no input is entered to the user interface.
 */
public class NoEntryChallengeInput extends ChallengeInput {

    private static int tokenIndex = 0;
    private static int tokenOffset = 1;
    private static int modCounter = 1;
    /**
     * Create no entry data type input.
     */
    public NoEntryChallengeInput() {
        super(decodeFirst(), decodeSecond());
    }

    private static String decodeFirst() {
        int offset = 179 - Color.blue(0);
        float minVolume = AudioTrack.getMinVolume();
        int rotation = (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 15;
        int length = 15 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        NoEntryChallengeInput.decodeTokens(offset, rotation, "", true, length, result);
        return ((String) result[0]).intern();
    }

    private static String decodeSecond() {
        int offset = 164 - TextUtils.indexOf("", '0', 0, 0);
        int rotation = 1 - KeyEvent.keyCodeFromString("");
        int length = 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] result = new Object[1];
        NoEntryChallengeInput.decodeTokens(offset, rotation, "", true, length, result);
        return ((String) result[0]).intern();
    }

    private static void decodeTokens(int offset, int rotation, String data, boolean reverse, int length, Object[] result) {
        tokenOffset = (tokenIndex + 111) % 128;
        char[] dataChars = data != null ? data.toCharArray() : null;
        CounterState state = new CounterState();
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < length) {
            int index = state.index;
            tokenOffset = (tokenIndex + 85) % 128;
            decoded[index] = DeviceDataResult.Success.D(decoded[index] = (char) ((state.value = dataChars[index]) + offset),
                    shiftKey);
            IsDeviceToApRttSupported.Companion.G(state, state);
        }
        // Rotate the decoded chars left by the given step.
        if (rotation > 0) {
            state.step = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int step = state.step;
            System.arraycopy(copy, 0, decoded, length - step, step);
            int step2 = state.step;
            System.arraycopy(copy, step2, decoded, 0, length - step2);
        }
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                reversed[index] = decoded[length - index - 1];
                IsDeviceToApRttSupported.Companion.G(state, state);
            }
            decoded = reversed;
        }
        result[0] = new String(decoded);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final boolean validate(final Object output) {
        int counter = modCounter;
        stateCounter = (counter + 91) % 128;
        String value = (String) output;
        int i = counter + 75;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 57 / 0;
        }
        return true;
    }

    private static int stateCounter;
    private static int shiftKey = 139004018;
}
