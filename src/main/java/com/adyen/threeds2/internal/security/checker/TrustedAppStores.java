package com.adyen.threeds2.internal.security.checker;

import com.adyen.threeds2.internal.exception.NoConstructorException;
import com.adyen.threeds2.internal.util.StringObfuscator;

import java.util.Arrays;
import java.util.List;

public final class TrustedAppStores {

    /**
     * Static counters rewritten modulo 128; only their parity is read, to choose between branches.
     */
    private static int state;
    private static int lastState = 1;

    /**
     * Throwing here confines the class to static use.
     */
    private TrustedAppStores() {
        throw new NoConstructorException();
    }

    public static List<String> asList() {
        int n = lastState;
        int n2 = (n ^ 0x15) + ((n & 0x15) << 1);
        state = n2 % 128;
        List<String> list;
        if (n2 % 2 != 0) {
            String[] strings = new String[1];
            strings[1] = TrustedAppStores.decodeString("UzF4YlFTUXFWaFVFSVVWbVZBRjFHMVlzQUFAS0RNMmIwVkVNbWRyU0NGSUltUWJmejlDWnc");
            list = Arrays.asList(strings);
        } else {
            // Builds a single-element fixed-size list; callers cannot add or remove entries.
            list = Arrays.asList(TrustedAppStores.decodeString("UzF4YlFTUXFWaFVFSVVWbVZBRjFHMVlzQUFAS0RNMmIwVkVNbWRyU0NGSUltUWJmejlDWnc"));
        }
        return list;
    }

    /**
     * Never reads n, n2 or n3, and always decodes the first element of the array.
     */
    public static Object dispatch(Object[] objectArray, int n, int n2, int n3) {
        return TrustedAppStores.decode(objectArray);
    }

    /**
     * Expects a one-element array holding the encoded String.
     */
    private static Object decode(Object[] objectArray) {
        String string = (String)objectArray[0];
        int n = lastState;
        int n2 = n & ~0x23 | ~n & 0x23;
        int n3 = (n & 0x23) << 1;
        int n4 = (n2 & n3) + (n3 | n2);
        state = n4 % 128;
        if (n4 % 2 != 0) {
            StringObfuscator.deobfuscate(string);
            throw null;
        }
        return StringObfuscator.deobfuscate(string);
    }

    /**
     * The constants and the truncated current time only fill dispatch's unused int parameters.
     */
    private static String decodeString(String string) {
        return (String)TrustedAppStores.dispatch(new Object[]{string}, 652886083, -652886083, (int)System.currentTimeMillis());
    }

}
