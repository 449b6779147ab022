package com.adyen.threeds2.internal.jose.jwe;

import atd.util.LoopCounter;

import com.adyen.threeds2.internal.deviceinfo.DeviceInformation;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UsbMassStorageEnabled;
import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import java.nio.charset.StandardCharsets;

public final class JsonWebEncryption {
    private static char[] keyChars;
    private JWEAuthenticationTag authenticationTag;
    private JWEEncryptedKey encryptedKey;
    private JWEEncryptedPayload encryptedPayload;
    private JWEHeader header;
    private JWEInitializationVector initializationVector;
    private static int currentState = 1;
    private static int stateIndex = 1;
    private static int nextStateIndex = 0;
    private static int pendingState = 0;

    static {
        initKeyChars();
        nextStateIndex = (stateIndex + 47) % 128;
    }

    public final JWEAuthenticationTag getAuthenticationTag() {
        int state = nextStateIndex;
        int i = state + 123;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        JWEAuthenticationTag jWEAuthenticationTag = this.authenticationTag;
        state += 89;
        stateIndex = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return jWEAuthenticationTag;
    }

    public final JWEEncryptedKey getEncryptedKey() {
        nextStateIndex = (stateIndex + 59) % 128;
        JWEEncryptedKey jWEEncryptedKey = this.encryptedKey;
        stateIndex = (nextStateIndex + 121) % 128;
        return jWEEncryptedKey;
    }

    public final JWEEncryptedPayload getEncryptedPayload() {
        nextStateIndex = (stateIndex + 45) % 128;
        JWEEncryptedPayload jWEEncryptedPayload = this.encryptedPayload;
        int i = nextStateIndex + 19;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return jWEEncryptedPayload;
    }

    public final JWEHeader getHeader() {
        stateIndex = (nextStateIndex + 77) % 128;
        JWEHeader jWEHeader = this.header;
        int i = stateIndex + 15;
        nextStateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return jWEHeader;
    }

    public final JWEInitializationVector getInitializationVector() {
        JWEInitializationVector jWEInitializationVector = this.initializationVector;
        nextStateIndex = (stateIndex + 13) % 128;
        return jWEInitializationVector;
    }

    JsonWebEncryption(JWEHeader jWEHeader, JWEEncryptedKey jWEEncryptedKey, JWEInitializationVector jWEInitializationVector, JWEEncryptedPayload jWEEncryptedPayload, JWEAuthenticationTag jWEAuthenticationTag) {
        this.header = jWEHeader;
        this.encryptedKey = jWEEncryptedKey;
        this.initializationVector = jWEInitializationVector;
        this.encryptedPayload = jWEEncryptedPayload;
        this.authenticationTag = jWEAuthenticationTag;
    }

    public static JsonWebEncryption fromCompactRepresentation(String jweCompactRepresentation) throws ThreeDS2ChallengeException {

        int[] decryptNumbers0 = {};
        String toDecrypt0 = "";
        Object[] dest0 = new Object[1];
        decryptString(toDecrypt0, true, decryptNumbers0, dest0);

        String[] jweCompactRepresentationParts = jweCompactRepresentation.split(((String) dest0[0]).intern());
        if (jweCompactRepresentationParts.length != 5) {
            stateIndex = (nextStateIndex + 39) % 128;
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException();
        }
        JWEHeader jWEHeader = new JWEHeader(jweCompactRepresentationParts[0]);
        JWEEncryptedKey jWEEncryptedKey = new JWEEncryptedKey(jweCompactRepresentationParts[1]);
        JWEInitializationVector jWEInitializationVector = new JWEInitializationVector(jweCompactRepresentationParts[2]);
        JWEEncryptedPayload jWEEncryptedPayload = new JWEEncryptedPayload(jweCompactRepresentationParts[3]);
        JWEAuthenticationTag jWEAuthenticationTag = new JWEAuthenticationTag(jweCompactRepresentationParts[4]);
        JsonWebEncryption jsonWebEncryption = new JsonWebEncryption(jWEHeader, jWEEncryptedKey, jWEInitializationVector, jWEEncryptedPayload, jWEAuthenticationTag);
        stateIndex = (nextStateIndex + 67) % 128;
        return jsonWebEncryption;
    }

    public final void destroy() {
        JWEHeader jWEHeader = this.header;
        if (jWEHeader != null) {
            int i = nextStateIndex;
            stateIndex = (i + 105) % 128;
            if ((Integer.valueOf(i + 105).intValue() % 2 == 0 ? '?' : ']') != ']') {
                jWEHeader.destroy();
                this.header = null;
                throw null;
            }
            jWEHeader.destroy();
            this.header = null;
        }
        JWEEncryptedKey jWEEncryptedKey = this.encryptedKey;
        if (jWEEncryptedKey != null) {
            jWEEncryptedKey.destroy();
            this.encryptedKey = null;
        }
        JWEInitializationVector jWEInitializationVector = this.initializationVector;
        if (jWEInitializationVector != null) {
            jWEInitializationVector.destroy();
            this.initializationVector = null;
            nextStateIndex = (stateIndex + 93) % 128;
        }
        JWEEncryptedPayload jWEEncryptedPayload = this.encryptedPayload;
        if (jWEEncryptedPayload != null) {
            jWEEncryptedPayload.destroy();
            this.encryptedPayload = null;
        }
        JWEAuthenticationTag jWEAuthenticationTag = this.authenticationTag;
        if (jWEAuthenticationTag != null) {
            jWEAuthenticationTag.destroy();
            this.authenticationTag = null;
        }
    }

    public final String toCompactRepresentation() {
        nextStateIndex = (stateIndex + 3) % 128;
        java.util.Locale locale = java.util.Locale.US;

        int[] decryptNumbers0 = {};
        String toDecrypt0 = "";
        Object[] dest0 = new Object[1];
        decryptString(toDecrypt0, true, decryptNumbers0, dest0);
        String str = String.format(locale, ((String) dest0[0]).intern(), this.header.toBase64String(), this.encryptedKey.toBase64String(), this.initializationVector.toBase64String(), this.encryptedPayload.toBase64String(), this.authenticationTag.toBase64String());
        int i = stateIndex + 79;
        nextStateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return str;
    }

    /* Decodes an obfuscated string from the key chars; the result is stored in output[0]. */
    private static void decryptString(String iObfuscatedMessageString, boolean xorDecryption, int[] digitStrings, Object[] output) {

        byte[] obfuscatedMessage = null;
        if (iObfuscatedMessageString != null) {
            currentState = (pendingState + 29) % 128;
            obfuscatedMessage = iObfuscatedMessageString.getBytes(StandardCharsets.ISO_8859_1);
        }

        LoopCounter decrypLoop = new LoopCounter();

        int offset = digitStrings[0], bytesToDecrypt = digitStrings[1], deOffusct = digitStrings[2], reverse = digitStrings[3];

        char[] fullKeyChars = keyChars;
        if (fullKeyChars != null) {

            int keyChar = fullKeyChars.length;

            char[] reversedFullKeyChar = new char[keyChar];

            int index = 0;

            while (index < keyChar) {

                int state = currentState + 115;
                pendingState = state % 128;
                if (state % 2 != 0) {
                    reversedFullKeyChar[index] = Locale.Companion.B(fullKeyChars[index]);
                    continue;
                }
                reversedFullKeyChar[index] = Locale.Companion.B(fullKeyChars[index]);
                index += 1;
            }

            fullKeyChars = reversedFullKeyChar;
        }

        char[] currentKeyChars = new char[bytesToDecrypt];

        System.arraycopy(fullKeyChars, offset, currentKeyChars, 0, bytesToDecrypt);

        if (obfuscatedMessage != null) {

            char[] decrypted = new char[bytesToDecrypt];

            char lastDecryptedChar = (char) 0;

            decrypLoop.index = 0;

            while (decrypLoop.index < bytesToDecrypt) {

                if (obfuscatedMessage[decrypLoop.index] == 1) {
                    pendingState = (currentState + 57) % 128;

                    decrypted[decrypLoop.index] = JSONExtensionsKt.z(currentKeyChars[decrypLoop.index],
                            (char) lastDecryptedChar);

                } else {

                    decrypted[decrypLoop.index] = UsbMassStorageEnabled.Companion.A(currentKeyChars[decrypLoop.index], (char) lastDecryptedChar);
                }

                lastDecryptedChar = decrypted[decrypLoop.index];

                DeviceInformation.Companion.C(decrypLoop, decrypLoop);
            }

            currentKeyChars = decrypted;

        }

        if (reverse > 0) {

            char[] decrypted = new char[bytesToDecrypt];

            System.arraycopy(currentKeyChars, 0, decrypted, 0, bytesToDecrypt);
            System.arraycopy(decrypted, 0, currentKeyChars, bytesToDecrypt - reverse, reverse);
            System.arraycopy(decrypted, reverse, currentKeyChars, 0, bytesToDecrypt -
                    reverse);

        }

        if (xorDecryption) {

            pendingState = (currentState + 59) % 128;
            char[] decrypted = null;

            if (pendingState % 2 == 0) {
                decrypted = new char[bytesToDecrypt];
                decrypLoop.index = 0;
            } else {

                decrypted = new char[bytesToDecrypt];
                decrypLoop.index = 1;
            }

            while (decrypLoop.index < bytesToDecrypt) {

                decrypted[decrypLoop.index] = (char) currentKeyChars[bytesToDecrypt -
                        decrypLoop.index - 1];

                decrypLoop.index += 1;
            }

            currentKeyChars = decrypted;

        }

        if (deOffusct > 0) {

            decrypLoop.index = 0;
            while (decrypLoop.index < bytesToDecrypt) {

                currentKeyChars[decrypLoop.index] -= digitStrings[2];
                decrypLoop.index += 1;

            }
        }

        output[0] = new String(currentKeyChars);

    }

    static void initKeyChars() {
        keyChars = new char[]{};
    }

}
