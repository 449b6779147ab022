package com.adyen.threeds2.internal.jose.jwa.keymanagement;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import decoding.state.CharStreamState;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;
import com.adyen.threeds2.internal.exception.NoConstructorException;

public final class KeyManagementAlgorithms {
    private static int decodeCounter;
    private static int decodeState = 1;
    private static char charMask;
    private static long longMask;
    private static int flowCounter;
    private static int intMask;
    public static final DirectKeyAlgorithm DIRECT;
    public static final KeyAgreementAlgorithm ECDH_ES;
    public static final KeyEncryptionAlgorithm RSA_OAEP_256;
    private static int flowState;

    static {
        flowState = 1;
        initKeys();
        DIRECT = new SharedKeyDirectAlgorithm();
        ECDH_ES = new EcdhEsAlgorithm();
        RSA_OAEP_256 = new RsaOaepKeyEncryption();
        int branch = flowCounter + 107;
        flowState = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
    }

    private KeyManagementAlgorithms() {
        throw new NoConstructorException();
    }

    static void initKeys() {
        intMask = -644335929;
        charMask = '\u21f6';
        longMask = -2507668586863511865L;
    }

    public static KeyManagementAlgorithm forName(String name) {
        int branch = flowCounter + 77;
        flowState = branch % 128;
        if (branch % 2 == 0) {
            DIRECT.getName().equals(name);
            throw null;
        }
        if (DIRECT.getName().equals(name)) {
            return DIRECT;
        }
        if (ECDH_ES.getName().equals(name)) {
            flowState = (flowCounter + 57) % 128;
            return ECDH_ES;
        }
        if (RSA_OAEP_256.getName().equals(name)) {
            return RSA_OAEP_256;
        }
        int offset = KeyEvent.normalizeMetaState(0);
        char mask = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] result = new Object[1];
        decode("", offset, "", "\0\0\0\0", mask, result);
        throw new IllegalArgumentException(((String) result[0]).intern());
    }

    // Decodes an obfuscated string with a keyed character stream and stores it in result[0].
    private static void decode(String keyText, int offset, String dataText, String stateText, char mask, Object[] result) {
        Object stateObject;
        if (stateText != null) {
            int branch = decodeCounter + 115;
            decodeState = branch % 128;
            if (branch % 2 == 0) {
                stateText.toCharArray();
                throw null;
            }
            stateObject = stateText.toCharArray();
            decodeCounter = (decodeState + 105) % 128;
        } else {
            stateObject = stateText;
        }
        char[] stateChars = (char[]) stateObject;
        Object dataObject;
        if (dataText != null) {
            int branch = decodeState + 97;
            decodeCounter = branch % 128;
            if (branch % 2 != 0) {
                dataText.toCharArray();
                throw null;
            }
            dataObject = dataText.toCharArray();
        } else {
            dataObject = dataText;
        }
        char[] dataChars = (char[]) dataObject;
        Object keyObject;
        if (keyText != null) {
            int branch = decodeState + 33;
            decodeCounter = branch % 128;
            if (branch % 2 != 0) {
                keyText.toCharArray();
                throw null;
            }
            keyObject = keyText.toCharArray();
        } else {
            keyObject = keyText;
        }
        char[] keyChars = (char[]) keyObject;
        CharStreamState state = new CharStreamState();
        int keyLength = keyChars.length;
        char[] key = new char[keyLength];
        int stateLength = stateChars.length;
        char[] streamState = new char[stateLength];
        System.arraycopy(keyChars, 0, key, 0, keyLength);
        System.arraycopy(stateChars, 0, streamState, 0, stateLength);
        key[0] ^= mask;
        streamState[2] += (char) offset;
        int dataLength = dataChars.length;
        char[] decoded = new char[dataLength];
        state.index = 0;
        while (state.index < dataLength) {
            int nextIndex = Headers.ContentTypeWithCharset.nextIndex(state);
            int currentIndex = InstallNonMarketApps.Companion.v(state);
            Hardware.Companion.w(state, key[state.index % 4] * 32718, streamState[nextIndex]);
            streamState[currentIndex] = Density.Companion.mix(key[currentIndex] * 32718, streamState[nextIndex]);
            char value = key[currentIndex] = state.value;
            int position = state.index;
            decoded[position] = (char) (int) (value ^ dataChars[position] ^ (longMask ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (intMask ^ 0xdd32f8b4d99836c7L) ^ (char) (int) (charMask ^ 0xdd32f8b4d99836c7L));
            state.index = position + 1;
        }
        result[0] = new String(decoded);
    }
}
