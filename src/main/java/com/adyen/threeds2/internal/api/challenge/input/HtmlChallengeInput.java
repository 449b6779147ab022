package com.adyen.threeds2.internal.api.challenge.input;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import atd.codec.ByteState;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;

/**
 * Represents a user input to solve the challenge.
 */
public class HtmlChallengeInput extends ChallengeInput {

    private static int tokenIndex = 0;
    private static int tokenOffset = 1;
    private static int intMask = -644335929;
    private static int modCounter = 1;
    /**
     * Create HTML type input.
     *
     * @param value the entered value.
     */
    public HtmlChallengeInput(final String value) {
        super(decodeLabel(), value);
    }

    private static String decodeLabel() {
        int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        int tid = android.os.Process.myTid();
        char c = (char) (tid >> 22);
        String empty = "";
        Object[] result = new Object[1];
        HtmlChallengeInput.decodeChars(empty, maximumFlingVelocity, empty, empty, c, result);
        return ((String) result[0]).intern();
    }

    private static void decodeChars(String keySource, int offset, String data, String seed, char mask, Object[] result) {
        int check = tokenOffset + 81;
        tokenIndex = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars;
        if (keySource != null) {
            int keyCheck = tokenOffset + 103;
            tokenIndex = keyCheck % 128;
            if (keyCheck % 2 != 0) {
                keySource.toCharArray();
                throw null;
            }
            keyChars = keySource.toCharArray();
        } else {
            keyChars = null;
        }
        ByteState state = new ByteState();
        int keyLength = keyChars.length;
        char[] key = new char[keyLength];
        int seedLength = seedChars.length;
        char[] seedCopy = new char[seedLength];
        System.arraycopy(keyChars, 0, key, 0, keyLength);
        System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
        key[0] = (char) (key[0] ^ mask);
        seedCopy[2] = (char) (seedCopy[2] + offset);
        int dataLength = dataChars.length;
        char[] decoded = new char[dataLength];
        state.index = 0;
        tokenOffset = (tokenIndex + 13) % 128;
        while (state.index < dataLength) {
            tokenOffset = (tokenIndex + 35) % 128;
            int x = Headers.ContentTypeWithCharset.seedIndex(state);
            int v = InstallNonMarketApps.Companion.v(state);
            Hardware.Companion.w(state, key[state.index % 4] * 32718, seedCopy[x]);
            seedCopy[v] = Density.Companion.mixChar(key[v] * 32718, seedCopy[x]);
            char current = key[v] = state.value;
            int index = state.index;
            decoded[index] = (char) (int) (current ^ dataChars[index] ^ (longMask ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (intMask ^ 0xdd32f8b4d99836c7L) ^ (char) (int) (charMask ^ 0xdd32f8b4d99836c7L));
            state.index = index + 1;
        }
        result[0] = new String(decoded);
    }

    private static boolean isNonEmpty(final String value) {
        int i = modCounter + 13;
        stateCounter = i % 128;
        boolean empty = TextUtils.isEmpty(value);
        if (i % 2 != 0) {
            int i2 = 91 / 0;
        }
        if (!empty) {
            int i2 = modCounter + 29;
            stateCounter = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return true;
        }
        int i3 = modCounter + 47;
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 2 / 0;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final boolean validate(final Object value) {
        stateCounter = (modCounter + 9) % 128;
        boolean isNonEmpty = isNonEmpty((String) value);
        int i = modCounter + 47;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 1 / 0;
        }
        return isNonEmpty;
    }

    private static int stateCounter = 0;
    private static char charMask = '\u36c7';
    private static long longMask = 8198037044679320814L;
}
