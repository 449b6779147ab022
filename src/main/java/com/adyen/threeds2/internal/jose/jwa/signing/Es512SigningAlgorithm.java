package com.adyen.threeds2.internal.jose.jwa.signing;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import atd.cipher.PairCipherState;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

final class Es512SigningAlgorithm extends SigningAlgorithm {
    private static int controlCounter;
    private static int controlStep = 1;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int sequence;
    private static int sequenceNext;

    static {
        sequenceNext = 1;
        initTables();
        ViewConfiguration.getScrollDefaultDelay();
        sequenceNext = (sequence + 53) % 128;
    }

    static void initTables() {
        keyA = '\u96e0';
        keyB = '\u924f';
        keyC = '\u30ed';
        keyD = '\u851b';
    }

    // Decodes an obfuscated string two characters at a time and stores its first length characters in result[0].
    private static void decryptString(String str, int length, Object[] result) {
        char[] input = (char[]) (str != null ? str.toCharArray() : str);
        PairCipherState state = new PairCipherState();
        char[] output = new char[input.length];
        state.index = 0;
        char[] pair = new char[2];
        while (true) {
            int index = state.index;
            if (index < input.length) {
                int step = controlStep;
                pair[0] = input[index];
                int nextIndex = index + 1;
                pair[1] = input[nextIndex];
                controlCounter = (step + 91) % 128;
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] = JSONExtensionsKt.c(pair[1], (pair[0] + sum) ^ ((pair[0] << 4) + (char) (int) (keyA ^ 0xd03ebca401a9bc8eL)), pair[0] >>> 5, keyB);
                    pair[0] = JSONExtensionsKt.c(pair[0], (pair[1] + sum) ^ ((pair[1] << 4) + (char) (int) (keyD ^ 0xd03ebca401a9bc8eL)), pair[1] >>> 5, keyC);
                    sum -= 40503;
                }
                int outIndex = state.index;
                output[outIndex] = pair[0];
                output[outIndex + 1] = pair[1];
                ChallengeResultKt.advancePair(state, state);
                controlStep = (controlCounter + 77) % 128;
            } else {
                result[0] = new String(output, 0, length);
                return;
            }
        }
    }

    private static Signature createSignature() throws GeneralSecurityException {
        sequenceNext = (sequence + 65) % 128;
        int mergeFlags = KeyEvent.normalizeMetaState(0) + 15;
        Object[] nameHolder = new Object[1];
        decryptString("", mergeFlags, nameHolder);
        Signature signature = Signature.getInstance(((String) nameHolder[0]).intern());
        sequenceNext = (sequence + 55) % 128;
        return signature;
    }

    @Override
    public final String getName() {
        sequenceNext = (sequence + 29) % 128;
        int resolveOpacity = 5 - Drawable.resolveOpacity(0, 0);
        Object[] nameHolder = new Object[1];
        decryptString("", resolveOpacity, nameHolder);
        String intern = ((String) nameHolder[0]).intern();
        sequenceNext = (sequence + 61) % 128;
        return intern;
    }

    @Override
    public final byte[] sign(byte[] data, PrivateKey privateKey) throws GeneralSecurityException {
        int i = sequence + 47;
        sequenceNext = i % 128;
        if (i % 2 != 0) {
            Signature createSignature = createSignature();
            createSignature.initSign(privateKey);
            createSignature.update(data);
            return createSignature.sign();
        }
        Signature createSignature2 = createSignature();
        createSignature2.initSign(privateKey);
        createSignature2.update(data);
        createSignature2.sign();
        throw null;
    }

    @Override
    public final boolean verify(byte[] signatureBytes, byte[] data, PublicKey publicKey) throws GeneralSecurityException {
        boolean verified;
        sequenceNext = (sequence + 25) % 128;
        Signature createSignature = createSignature();
        createSignature.initVerify(publicKey);
        createSignature.update(data);
        verified = createSignature.verify(signatureBytes);
        int i = sequence + 123;
        sequenceNext = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return verified;
    }
}
