package com.adyen.threeds2.internal.security.checker;

import com.adyen.threeds2.internal.exception.NoConstructorException;
import com.adyen.threeds2.internal.util.StringObfuscator;

import java.util.Arrays;
import java.util.List;

public final class RootApps {

    /**
     * Static counters updated modulo 128 on each call; only their parity is tested.
     */
    private static int state;
    private static int lastState = 1;

    /**
     * Throws so that the class is used only through its static methods.
     */
    private RootApps() {
        throw new NoConstructorException();
    }

    /**
     * Returns a fixed-size list from Arrays.asList whose six elements are in the same order as the
     * encoded arguments.
     */
    public static List<String> asList() {
        state = (lastState + 63) % 128;
        List<String> list = Arrays.asList(RootApps.decodeString("R0JseFhCWW9XaDRKYUc5bU1WUUhCU0ZxYWtWeU53QGUzWWNjbnhIUDJkaUdnWUxIeVpvYWxVSkFpQVJYQQ"),
                RootApps.decodeString("S1FoU0tEWndWQ0lQVUFkN0tYUTJhMUZHUlJBQFRIMThTMTRSUFV4cE9YVWVCd2RER3pRME5tVQ"),
                RootApps.decodeString("SmtsYUFCWlRjem9VSFVzRlhSUVlLUjRZUG5JNkwzWVpma0ZZQWtkUFFoRlVAUlNZM0xtVW1BMTltYVNOcU1IVnJSWDk2RUFCVlFBSjhEVEk5YkRNbUkzMG4"),
                RootApps.decodeString("VnpSaVBRd2hUQlpZSFVzQ0ZnVUJjRHRMTHlFUUNGdDhGUzR0VmtOUkFFTVJAT0VZRkUycFRLWE01Y3k5d2VXeGxCRlFrUTFJLWVqUVRZWEZPUGlZeWF5Wmo"),
                RootApps.decodeString("YVRzR1N6Sk1NM0VPQVZaUkZEb1hTQzl6TUJrQENsUnJaVUFqWEFWdmJ6SWplMU56WmwwY1gyMA"),
                RootApps.decodeString("TVhzN0pqa29XVjh3T204aFNRWm5ZeDR4ZkR4YkFtbG9YUUZrRVJGdlZVOGhVUU1oRVFAWGdsY0NGOWFQRHBSVkF0VEptOERGM0ZlRUU5MWNBWUhLVjRIZVhRTVBpcFREbk5UZmc"));
        int n = lastState;
        int n2 = ((n | 0x27) << 1) - ~-(~n & 0x27 | n & ~0x27) - 1;
        state = n2 % 128;
        if (n2 % 2 != 0) {
            int n3 = 6 / 0;
        }
        return list;
    }

    /**
     * Forwards the array to decode and ignores all three ints, so the values decodeString passes
     * have no effect.
     */
    public static Object dispatch(Object[] objectArray, int n, int n2, int n3) {
        return RootApps.decode(objectArray);
    }

    /**
     * Expects a one-element array holding a String; the counter arithmetic before and after the
     * call does not change the returned value.
     */
    private static Object decode(Object[] objectArray) {
        String string = (String)objectArray[0];
        int n = state;
        int n2 = n ^ 0x51;
        int n3 = (n & 0x51) << 1;
        lastState = ((n2 ^ n3) + ((n3 & n2) << 1)) % 128;
        String string2 = StringObfuscator.deobfuscate(string);
        int n4 = lastState;
        int n5 = n4 & 0x5b;
        int n6 = ((n4 | 0x5b) & ~n5) - ~(n5 << 1) - 1;
        state = n6 % 128;
        if (n6 % 2 != 0) {
            int n7 = 39 / 0;
        }
        return string2;
    }

    /**
     * The int passed last comes from the current time but is discarded by dispatch.
     */
    private static String decodeString(String string) {
        return (String)RootApps.dispatch(new Object[]{string}, -995211180, 995211180, (int)System.currentTimeMillis());
    }

}
