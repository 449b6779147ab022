package com.adyen.threeds2.internal.jose.jwa.signing;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import atd.cipher.BlockCipherState;

import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;
import com.adyen.threeds2.internal.jose.util.AdyenProvider;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

final class Ps256SigningAlgorithm extends SigningAlgorithm {
    private static int controlCounter;
    private static int controlStep = 1;
    private static int[] keyWords;
    private static int stateC;
    private static int stateD;

    static {
        stateD = 1;
        initKeyWords();
        ViewConfiguration.getScrollFriction();
        View.MeasureSpec.getMode(0);
        int i = stateC + 17;
        stateD = i % 128;
        if (i % 2 == 0) {
            int unused = 91 / 0;
        }
    }

    // Decodes an obfuscated string with a 16-round block cipher keyed by keyWords and stores its first length characters in result[0].
    private static void decryptString(int[] input, int length, Object[] result) {
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        char[] output = new char[input.length * 2];
        int[] keys = keyWords;
        if (keys != null) {
            controlCounter = (controlStep + 107) % 128;
            int count = keys.length;
            int[] unmasked = new int[count];
            for (int k = 0; k < count; k++) {
                controlCounter = (controlStep + 49) % 128;
                unmasked[k] = BluetoothDeviceParameter.unmaskWord(keys[k]);
            }
            controlCounter = (controlStep + 39) % 128;
            keys = unmasked;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        int[] source = keyWords;
        if (source != null) {
            int branch = controlStep + 15;
            controlCounter = branch % 128;
            int sourceLength;
            int[] copy;
            int k;
            if (branch % 2 != 0) {
                sourceLength = source.length;
                copy = new int[sourceLength];
                k = 1;
            } else {
                sourceLength = source.length;
                copy = new int[sourceLength];
                k = 0;
            }
            while (k < sourceLength) {
                int check = controlCounter + 35;
                controlStep = check % 128;
                if (check % 2 == 0) {
                    copy[k] = BluetoothDeviceParameter.unmaskWord(source[k]);
                    continue;
                }
                copy[k] = BluetoothDeviceParameter.unmaskWord(source[k]);
                k++;
            }
            source = copy;
        }
        System.arraycopy(source, 0, roundKeys, 0, keyCount);
        state.index = 0;
        controlStep = (controlCounter + 33) % 128;
        while (true) {
            int index = state.index;
            if (index >= input.length) {
                result[0] = new String(output, 0, length);
                return;
            }
            int word = input[index];
            block[0] = (char) (word >> 16);
            block[1] = (char) word;
            block[2] = (char) (input[index + 1] >> 16);
            block[3] = (char) input[index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            BlockCipherState.reverseKeys(roundKeys);
            for (int round = 0; round < 16; round++) {
                int mixed = TransitionAnimationScale.Companion.r(state,
                        BlockCipherState.substitute(state.left ^= roundKeys[round]), state, state);
                state.left = state.right;
                state.right = mixed;
            }
            int left = state.left;
            int right = state.right;
            state.right = left ^ roundKeys[16];
            state.left = right ^ roundKeys[17];
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            BlockCipherState.reverseKeys(roundKeys);
            int outIndex = state.index;
            output[outIndex * 2] = block[0];
            output[(outIndex * 2) + 1] = block[1];
            output[(outIndex * 2) + 2] = block[2];
            output[(outIndex * 2) + 3] = block[3];
            Serial.Companion.u(state, state);
        }
    }

    static void initKeyWords() {
        keyWords = new int[]{};
    }

    private static Signature createSignature() throws GeneralSecurityException {
        stateD = (stateC + 17) % 128;
        int[] encoded = {};
        int nameLength = 17 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] nameHolder = new Object[1];
        decryptString(encoded, nameLength, nameHolder);
        Signature signature = Signature.getInstance(((String) nameHolder[0]).intern(), AdyenProvider.INSTANCE);
        int i = stateD + 107;
        stateC = i % 128;
        if (i % 2 != 0) {
            int unused = 96 / 0;
        }
        return signature;
    }

    @Override
    public final String getName() {
        stateD = (stateC + 51) % 128;
        int[] encoded = {};
        int nameLength = 5 - Gravity.getAbsoluteGravity(0, 0);
        Object[] nameHolder = new Object[1];
        decryptString(encoded, nameLength, nameHolder);
        String intern = ((String) nameHolder[0]).intern();
        stateD = (stateC + 25) % 128;
        return intern;
    }

    @Override
    public final byte[] sign(byte[] data, PrivateKey privateKey) throws GeneralSecurityException {
        stateC = (stateD + 65) % 128;
        Signature createSignature = createSignature();
        createSignature.initSign(privateKey);
        createSignature.update(data);
        byte[] sign = createSignature.sign();
        stateD = (stateC + 39) % 128;
        return sign;
    }

    @Override
    public final boolean verify(byte[] signatureBytes, byte[] data, PublicKey publicKey) throws GeneralSecurityException {
        boolean verify;
        int i = stateC + 121;
        stateD = i % 128;
        if (i % 2 == 0) {
            Signature createSignature = createSignature();
            createSignature.initVerify(publicKey);
            createSignature.update(data);
            verify = createSignature.verify(signatureBytes);
            int unused = 15 / 0;
        } else {
            Signature createSignature2 = createSignature();
            createSignature2.initVerify(publicKey);
            createSignature2.update(data);
            verify = createSignature2.verify(signatureBytes);
        }
        int next = stateD + 77;
        stateC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return verify;
    }
}
