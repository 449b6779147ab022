package com.adyen.threeds2.internal.api.challenge.input;

import android.graphics.Color;
import android.text.TextUtils;

import atd.codec.CipherState;

import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;

/**
 * Represents a user input to solve the challenge.
 */
public abstract class DataChallengeInput extends ChallengeInput {

    private static int tokenIndex = 0;
    private static int tokenOffset = 1;
    /**
     * Create data type input.
     *
     * @param value the entered value.
     */
    public DataChallengeInput(final String value) {
        super(decodeLabel(), value);
    }

    private static String decodeLabel() {
        Object[] result = new Object[1];
        DataChallengeInput.decodeString(new int[]{}, 18 - Color.blue(0), result);
        return ((String) result[0]).intern();
    }

    private static void decodeString(int[] encoded, int outputLength, Object[] result) {
        CipherState state = new CipherState();
        char[] block = new char[4];
        char[] decoded = new char[encoded.length * 2];
        int[] unmasked = encodedKey;
        if (unmasked != null) {
            tokenOffset = (tokenIndex + 73) % 128;
            int count = unmasked.length;
            int[] converted = new int[count];
            for (int i = 0; i < count; i++) {
                converted[i] = BluetoothDeviceParameter.unmaskKey(unmasked[i]);
            }
            unmasked = converted;
        }
        int keyLength = unmasked.length;
        int[] subkeys = new int[keyLength];
        int[] source = encodedKey;
        if (source != null) {
            int counter = tokenIndex + 51;
            tokenOffset = counter % 128;
            int sourceLength;
            int[] converted;
            int i;
            if (counter % 2 == 0) {
                sourceLength = source.length;
                converted = new int[sourceLength];
                i = 1;
            } else {
                sourceLength = source.length;
                converted = new int[sourceLength];
                i = 0;
            }
            for (; i < sourceLength; i++) {
                tokenIndex = (tokenOffset + 91) % 128;
                converted[i] = BluetoothDeviceParameter.unmaskKey(source[i]);
            }
            source = converted;
        }
        System.arraycopy(source, 0, subkeys, 0, keyLength);
        state.index = 0;
        int counter = tokenOffset + 31;
        // Each pass decodes two ints of input into four chars.
        while (true) {
            tokenIndex = counter % 128;
            if (state.index >= encoded.length) {
                break;
            }
            tokenIndex = (tokenOffset + 95) % 128;
            block[0] = (char) (encoded[state.index] >> 16);
            block[1] = (char) encoded[state.index];
            block[2] = (char) (encoded[state.index + 1] >> 16);
            block[3] = (char) encoded[state.index + 1];
            state.leftHalf = ((block[0] << 16) + block[1]);
            state.rightHalf = ((block[2] << 16) + block[3]);
            CipherState.permuteKey(subkeys);
            for (int round = 0; round < 16; round++) {
                state.leftHalf ^= subkeys[round];
                int r = TransitionAnimationScale.Companion.r(state, CipherState.roundFunction(state.leftHalf), state, state);
                state.leftHalf = state.rightHalf;
                state.rightHalf = r;
            }
            int left = state.leftHalf;
            int right = state.rightHalf;
            int newRight = left ^ subkeys[16];
            state.rightHalf = newRight;
            int newLeft = right ^ subkeys[17];
            state.leftHalf = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            CipherState.permuteKey(subkeys);
            decoded[state.index * 2] = block[0];
            decoded[(state.index * 2) + 1] = block[1];
            decoded[(state.index * 2) + 2] = block[2];
            decoded[(state.index * 2) + 3] = block[3];
            Serial.Companion.u(state, state);
            counter = tokenOffset + 43;
        }
        String str = new String(decoded, 0, outputLength);
        int check = tokenOffset + 31;
        tokenIndex = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        result[0] = str;
    }

    private static boolean isNonEmpty(final String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        int i = (modCounter = (validationCounter + 111) % 128) + 117;
        validationCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 51 / 0;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final boolean validate(final Object output) {
        modCounter = (validationCounter + 13) % 128;
        boolean isNonEmpty = isNonEmpty((String) output);
        modCounter = (validationCounter + 49) % 128;
        return isNonEmpty;
    }

    private static int modCounter = 1;
    private static int validationCounter = 0;

    private static int[] encodedKey = {};
}
