package com.adyen.threeds2.internal.event;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import atd.cipher.DecodeState;

import com.adyen.threeds2.RuntimeErrorEvent;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;

public final class RuntimeErrorEventImpl implements RuntimeErrorEvent {

    private static int decryptCounter = 0;
    private static int counter = 1;
    private static int counterBase = 1;
    private static int lastCounter;
    private static char keyChar = '\ufb0d';
    private static char[] keyChars = new char[0];
    private final String additionalDetails;
    private final String errorCode;
    private final String errorMessage;

    public RuntimeErrorEventImpl(String errorCode, String errorMessage, String additionalDetails) {
        super();
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.additionalDetails = additionalDetails;
    }

    /** Decodes an obfuscated string of the given length and stores it in result[0]. */
    private static void decodeString(int length, byte key, String encoded, Object[] result) {
        Object o;
        char[] chars;
        char[] decode;
        if(encoded != null) {
            int changer = 87;
            int changer2 = counterBase + changer;
            decryptCounter = changer2 % 128;
            if (changer2 % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }

            o = encoded.toCharArray();
        } else {
            o = encoded;
        }
        chars = (char[]) o;
        DecodeState hashMap = new DecodeState();
        decode = keyChars;


        if(decode != null) {
            int changer = 85;
            int changer2 = counterBase + changer;
            decryptCounter = changer2 % 128;
            if (changer2 % 2 != 0) {
                char[] table = new char[decode.length];
                for(int i2 = 1; i2 < table.length; i2 += 1) {
                    table[i2] = RttCallingMode.Companion.f(decode[i2]);
                }
                decode = table;
            } else {
                char[] table = new char[decode.length];
                for(int i2 = 0; i2 < table.length; i2 += 1) {
                    table[i2] = RttCallingMode.Companion.f(decode[i2]);
                }
                decode = table;
            }

        }
        char gridSize = RttCallingMode.Companion.f(keyChar);
        char[] out = new char[length];

        int limit = length;
        if (length%2!=0){
            int changer = 65;
            int changer2 = counterBase + changer;
            decryptCounter = changer2 % 128;
            if (changer2 % 2 != 0) {
                limit = length +18;
                out[limit] = (char) (chars[limit] >>> key);
            } else {
                limit = length -1;
                out[limit] = (char) (chars[limit] - key);
            }
        }

        if (limit > 1) {
            int changer2 = counterBase + 115;
            decryptCounter = changer2 % 128;
            hashMap.position = 0;
            while (hashMap.position < limit) {
                hashMap.first = chars[hashMap.position];
                hashMap.second = chars[hashMap.position + 1];

                if(hashMap.first == hashMap.second) {
                    out[hashMap.position] = (char) (hashMap.first - key);
                    out[hashMap.position + 1] = (char) (hashMap.second - key);
                } else {
                    if (AlreadyDestroyedException.g(hashMap, hashMap, gridSize, hashMap, hashMap, gridSize, hashMap, hashMap, gridSize, hashMap,
                            hashMap, gridSize, hashMap) == hashMap.row) {
                        int firstIndex = SecurityCheckerImpl.h(hashMap, hashMap, gridSize, gridSize, hashMap, hashMap, gridSize, gridSize, hashMap, gridSize, hashMap);
                        int secondIndex = hashMap.columns * gridSize + hashMap.row;
                        out[hashMap.position] = decode[firstIndex];
                        out[hashMap.position + 1] = decode[secondIndex];

                        int changer2111 = counterBase + 5;
                        decryptCounter = changer2111 % 128;
                    } else {
                        if (hashMap.firstRow == hashMap.columns) {
                            hashMap.column = (((hashMap.column + gridSize) - 1) % gridSize);
                            hashMap.row = (((hashMap.row + gridSize) - 1) % gridSize);
                            out[hashMap.position] = decode[(hashMap.firstRow * gridSize) + hashMap.column];
                            out[hashMap.position + 1] = decode[(hashMap.columns * gridSize) + hashMap.row];
                        } else {
                            int secondIndex = (hashMap.columns * gridSize) + hashMap.column;
                            out[hashMap.position] = decode[(hashMap.firstRow * gridSize) + hashMap.row];
                            out[hashMap.position + 1] = decode[secondIndex];
                        }
                    }
                }
                hashMap.position += 2;
            }
        }

        int index = 0;

        while(index < length) {
            int mask = 13722;

            out[index] = ((char) (out[index] ^ mask));
            index +=1;
        }

        result[0] = new String(out);
    }


    @Override
    public final String getAdditionalDetails() {
        int changer272 = counter + 113;
        lastCounter = changer272 % 128;
        String additionalDetails;
        if (changer272%2!=0){
            additionalDetails = this.additionalDetails;
            int trap = 28 / 0;
        } else {
            additionalDetails = this.additionalDetails;
        }
        return additionalDetails;
    }

    @Override
    public final String getErrorCode() {
        int lastCounter = (counter + 61) % 128;
        this.lastCounter = lastCounter;
        int changer273 = lastCounter + 19;
        this.counter = changer273 % 128;
        if (changer273 % 2 == 0) {
            throw null;
        }
        return this.errorCode;
    }

    @Override
    public final String getErrorMessage() {
        int changer274 = lastCounter + 67;
        this.counter = changer274 % 128;
        if (changer274 % 2 == 0) {
            throw null;
        }
        return this.errorMessage;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        int textUtils_indexOf = TextUtils.indexOf("", '0', 0, 0);

        int textUtils_getOffsetAfter = TextUtils.getOffsetAfter("", 0);

        Object[] firstPart = new Object[1];
        decodeString(11 - textUtils_indexOf, (byte) (textUtils_getOffsetAfter + 97), "", firstPart);
        sb.append(((String) firstPart[0]).intern()).append(getErrorCode());

        int view_resolveSize = View.resolveSize(0, 0);
        int secondLength = view_resolveSize + 15;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();

        byte b2 = (byte) (Long.signum(zoomControlsTimeout) + 11);

        Object[] secondPart = new Object[1];
        decodeString(secondLength, b2, "", secondPart);
        StringBuilder append2 = sb.append(((String) secondPart[0]).intern()).append(getErrorMessage());
        counter = (lastCounter + 49) % 128;
        return append2.toString();
    }
}
