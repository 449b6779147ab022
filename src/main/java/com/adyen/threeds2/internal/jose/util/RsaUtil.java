/*
 * Builds RSA private and public keys from a modulus and an exponent, and generates 2048-bit RSA
 * key pairs with public exponent F4. Each of the three methods first decodes the algorithm name at
 * runtime through decodeString, interns it, and asks KeyFactory or KeyPairGenerator for that
 * algorithm. Any GeneralSecurityException is rethrown as the SDK runtime exception built from
 * CRYPTO_FAILURE. The class is only used through static methods, because its constructor throws.
 */
package com.adyen.threeds2.internal.jose.util;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import atd.obfuscation.FeistelState;

import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;
import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.exception.NoConstructorException;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAKeyGenParameterSpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

public final class RsaUtil {
    /**
     * It always throws, so no instance can be created, even by reflection.
     */
    private RsaUtil() {
        throw new NoConstructorException();
    }

    // Counters driving the obfuscated control flow of the string decoder.
    private static int decodeStep;
    private static int decodeCheck = 1;
    // Counters driving the obfuscated control flow of the other members.
    private static int flowStep;
    private static int flowState;
    // Masked round keys for the string decoder.
    private static int[] keyTable;

    /**
     * Decodes an obfuscated string by running each pair of ints through
     * a 16-round Feistel network.
     */
    private static void decodeString(int[] encoded, int length, Object[] out) {
        FeistelState state = new FeistelState();
        char[] block = new char[4];
        // Each input int yields two chars, so the buffer holds twice encoded.length; the final
        // String keeps only the first length of them.
        char[] result = new char[encoded.length * 2];
        int[] maskedKeys = keyTable;
        if (maskedKeys != null) {
            int maskedCount = maskedKeys.length;
            int[] unmasked = new int[maskedCount];
            for (int index = 0; index < maskedCount; index++) {
                unmasked[index] = BluetoothDeviceParameter.unmaskInt(maskedKeys[index]);
            }
            maskedKeys = unmasked;
        }
        // keys is a working copy for this call, because reorderKeys changes it in place.
        int keyCount = maskedKeys.length;
        int[] keys = new int[keyCount];
        int[] sourceKeys = keyTable;
        if (sourceKeys != null) {
            int sourceCount = sourceKeys.length;
            int[] unmasked = new int[sourceCount];
            decodeCheck = (decodeStep + 13) % 128;
            for (int index = 0; index < sourceCount; index++) {
                unmasked[index] = BluetoothDeviceParameter.unmaskInt(sourceKeys[index]);
            }
            sourceKeys = unmasked;
        }
        System.arraycopy(sourceKeys, 0, keys, 0, keyCount);
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= encoded.length) {
                break;
            }
            decodeStep = (decodeCheck + 95) % 128;
            int word = encoded[index];
            char high = block[0] = (char) (word >> 16);
            char low = block[1] = (char) word;
            char nextHigh = block[2] = (char) (encoded[index + 1] >> 16);
            index++;
            char nextLow = block[3] = (char) encoded[index];
            // high and low are the upper and lower 16 bits of the word, and chars are unsigned, so
            // (high<<16)+low rebuilds the int exactly.
            state.left = (high << 16) + low;
            state.right = (nextHigh << 16) + nextLow;
            FeistelState.reorderKeys(keys);
            // In each of the sixteen rounds, left is XORed with that round's key, passed through
            // the round function and combined, and then the halves swap.
            for (int round = 0; round < 16; round++) {
                int mixed = TransitionAnimationScale.Companion.r(state,
                        FeistelState.roundFunction(state.left ^= keys[round]), state, state);
                state.left = state.right;
                state.right = mixed;
            }
            int left = state.left;
            int right = state.right;
            // After the rounds the halves swap back, and each is XORed with keys 16 and 17.
            int newRight = left ^ keys[16];
            state.right = newRight;
            int newLeft = right ^ keys[17];
            state.left = newLeft;
            // Each half is split into two chars, upper 16 bits first, so every block gives four
            // output chars.
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            FeistelState.reorderKeys(keys);
            int position = state.index;
            // The block at state.index fills result positions 2*index to 2*index+3, which is why
            // the buffer is twice the input length.
            result[position * 2] = block[0];
            result[position * 2 + 1] = block[1];
            result[position * 2 + 2] = block[2];
            result[position * 2 + 3] = block[3];
            Serial.Companion.u(state, state);
        }
        out[0] = new String(result, 0, length);
    }

    public static RSAPrivateKey createPrivateKey(
            final BigInteger modulus,
            final BigInteger privateExponent
    ) {
        RSAPrivateKey key;
        try {
            int[] encodedAlgorithm = {1034249086, 2026858120};
            int length = 3 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] out = new Object[1];
            decodeString(encodedAlgorithm, length, out);
            // The decoded name is interned before the lookup, so equal names share one String
            // instance.
            final KeyFactory keyFactory = KeyFactory.getInstance(((String) out[0]).intern());
            final RSAPrivateKeySpec rsaPrivateKeySpec = new RSAPrivateKeySpec(modulus, privateExponent);
            key = (RSAPrivateKey) keyFactory.generatePrivate(rsaPrivateKeySpec);
        } catch (final GeneralSecurityException e) {
            // Failures such as an unknown algorithm or an invalid key spec surface as
            // CRYPTO_FAILURE runtime exceptions, so callers need no checked-exception handling.
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        }
        int counter = flowState + 65;
        flowStep = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return key;
    }

    public static RSAPublicKey createPublicKey(
            final BigInteger modulus,
            final BigInteger publicExponent) {
        RSAPublicKey key;
        try {
            int[] encodedAlgorithm = {1034249086, 2026858120};
            int length = 3 - KeyEvent.getDeadChar(0, 0);
            Object[] out = new Object[1];
            decodeString(encodedAlgorithm, length, out);
            final KeyFactory keyFactory = KeyFactory.getInstance(((String) out[0]).intern());
            final RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(modulus, publicExponent);
            // The factory checks the modulus and exponent, and an invalid pair raises a
            // GeneralSecurityException that the catch below converts.
            key = (RSAPublicKey) keyFactory.generatePublic(rsaPublicKeySpec);
        } catch (final GeneralSecurityException e) {
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        }
        flowStep = (flowState + 99) % 128;
        return key;
    }

    public static KeyPair initKeyPair() {
        KeyPair keyPair;
        try {
            int[] encodedAlgorithm = {1034249086, 2026858120};
            int length = Color.red(0) + 3;
            Object[] out = new Object[1];
            decodeString(encodedAlgorithm, length, out);
            final KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(((String) out[0]).intern());
            // It uses a 2048-bit modulus and the public exponent F4, which is 65537.
            keyPairGenerator.initialize(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4));
            keyPair = keyPairGenerator.generateKeyPair();
        } catch (final GeneralSecurityException e) {
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        }
        int counter = flowStep + 5;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return keyPair;
    }

    static void clearKeys() {
        // Replaces the key table, and the static initializer runs this before decodeString can be
        // called.
        keyTable = new int[]{};
    }

    static {
        flowState = 1;
        clearKeys();
        ViewConfiguration.getDoubleTapTimeout();
        int counter = flowStep + 23;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            int unused = 38 / 0;
        }
    }
}
