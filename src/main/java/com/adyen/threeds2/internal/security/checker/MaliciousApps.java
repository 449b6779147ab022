package com.adyen.threeds2.internal.security.checker;

import com.adyen.threeds2.internal.exception.NoConstructorException;
import com.adyen.threeds2.internal.util.StringObfuscator;

import java.util.Arrays;
import java.util.List;

public final class MaliciousApps {

    /**
     * Static counters rewritten modulo 128 on each call; only their parity is read.
     */
    private static int state;
    private static int lastState = 1;

    /**
     * Throwing here leaves the static methods as the only way to use the class.
     */
    private MaliciousApps() {
        throw new NoConstructorException();
    }

    /**
     * Ignores the three ints and always decodes the first array element.
     */
    public static Object dispatch(Object[] objectArray, int n, int n2, int n3) {
        return MaliciousApps.decode(objectArray);
    }

    /**
     * Arrays.asList returns a fixed-size list backed by an array, so callers can set elements but
     * cannot add or remove them.
     */
    public static List<String> asList() {
        int n = lastState;
        int n2 = n ^ 0x2d;
        int n3 = ((n & 0x2d | n2) << 1) - n2;
        state = n3 % 128;
        List<String> list;
        if (n3 % 2 != 0) {
            String[] strings = new String[2];
            String first = MaliciousApps.decodeString("RTFGeVkzMWNjQU5EU2c0V1pRZERkQ0JHQmhwY0NRQGR6UmNFUkktQmkwaUpHcGtDbTRuV2xnMmFXazViUQ");
            strings[0] = MaliciousApps.decodeString("RXdOWklIRTZIR2s4ZmhnNVNWVndEUVlORVVnc1RSVWRIeGNfZkRnRmVIUUBkMlozVWg1WWFrZGRFSHhMSmp3VUkzNTlmanRKS1R0MGNXUkxIVlJwSFFZ");
            strings[1] = first;
            strings[4] = MaliciousApps.decodeString("V3pkVEdHZ3hWSGN5VzFKaE1saEZQRzBzQ0RJQE9GZy1OaHRRSVFWYk1Id1NSem8yU0I5TmZGYw");
            list = Arrays.asList(strings);
        } else {
            // The three decoded strings appear in the same order as their encoded forms.
            list = Arrays.asList(MaliciousApps.decodeString("RTFGeVkzMWNjQU5EU2c0V1pRZERkQ0JHQmhwY0NRQGR6UmNFUkktQmkwaUpHcGtDbTRuV2xnMmFXazViUQ"), MaliciousApps.decodeString("RXdOWklIRTZIR2s4ZmhnNVNWVndEUVlORVVnc1RSVWRIeGNfZkRnRmVIUUBkMlozVWg1WWFrZGRFSHhMSmp3VUkzNTlmanRKS1R0MGNXUkxIVlJwSFFZ"), MaliciousApps.decodeString("V3pkVEdHZ3hWSGN5VzFKaE1saEZQRzBzQ0RJQE9GZy1OaHRRSVFWYk1Id1NSem8yU0I5TmZGYw"));
        }
        int n4 = lastState;
        state = ((n4 & 0x60) + (n4 | 0x60) - 1) % 128;
        return list;
    }

    private static Object decode(Object[] objectArray) {
        String string = (String)objectArray[0];
        state = (lastState + 25) % 128;
        String string2 = StringObfuscator.deobfuscate(string);
        int n = lastState;
        int n2 = n & 0x75;
        int n3 = (n ^ 0x75 | n2) << 1;
        int n4 = -((n | 0x75) & ~n2);
        int n5 = (n3 ^ n4) + ((n4 & n3) << 1);
        state = n5 % 128;
        if (n5 % 2 != 0) {
            throw null;
        }
        return string2;
    }

    /**
     * The truncated current time only fills dispatch's third parameter, which dispatch never
     * reads.
     */
    private static String decodeString(String string) {
        return (String)MaliciousApps.dispatch(new Object[]{string}, -713690798, 713690798, (int)System.currentTimeMillis());
    }

}
