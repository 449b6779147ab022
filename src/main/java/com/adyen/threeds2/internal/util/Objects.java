package com.adyen.threeds2.internal.util;

import decoding.state.DecodeState;

import com.adyen.threeds2.internal.deviceinfo.DeviceInformation;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UsbMassStorageEnabled;

import java.io.UnsupportedEncodingException;

/**
 * Helper class for dealing with {@code null} values.
 */
public final class Objects {

    /**
     * @param a First object, can be {@code null}.
     * @param b Second object, can be {@code null}.
     * @return {@code true} if they are equal, {@code false} otherwise.
     */
    public static boolean equals(Object a, Object b) {
        if (a != b) {
            if (a != null) {
                int i = pendingState + 83;
                displayState = i % 128;
                if (i % 2 != 0) {
                    a.equals(b);
                    throw null;
                }
                if (a.equals(b)) {
                    return true;
                }
            }
            int i = displayState + 97;
            pendingState = i % 128;
            if (i % 2 == 0) {
                int unused = 43 / 0;
            }
            return false;
        }
        return true;
    }

    /**
     * @param o Object, can be {@code null}.
     * @return The hashcode if {@code o} is not {@code null} or {@code 0} otherwise.
     */
    public static int hashCode(Object o) {
        int state = displayState;
        int next = state + 37;
        pendingState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        if (o != null) {
            state += 113;
            pendingState = state % 128;
            int hashCode = o.hashCode();
            int after = displayState + 37;
            pendingState = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return hashCode;
        }
        return 0;
    }

    private static int previousState;
    private static int currentState = 1;
    private static int displayState;
    private static int pendingState = 1;
    private static char[] lastDigest = {};

    private Objects() throws UnsupportedEncodingException {
        int[] params = {};
        Object[] result = new Object[1];
        read("",
                true, params, result);
        String message = ((String) result[0]).intern();
        throw new AssertionError(message);
    }

    // Decodes a string from the shared character table and stores it in result[0].
    private static void read(String data, boolean reverse, int[] params, Object[] result)
            throws UnsupportedEncodingException {
        Object raw = data;
        if (data != null) {
            currentState = (previousState + 23) % 128;
            raw = data.getBytes("ISO-8859-1");
        }
        byte[] flags = (byte[]) raw;
        DecodeState state = new DecodeState();
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = lastDigest;
        if (table != null) {
            int next = currentState + 115;
            previousState = next % 128;
            int tableLength;
            char[] mapped;
            if (next % 2 != 0) {
                tableLength = table.length;
                mapped = new char[tableLength];
            } else {
                tableLength = table.length;
                mapped = new char[tableLength];
            }
            for (int i = 0; i < tableLength; i++) {
                mapped[i] = Locale.Companion.B(table[i]);
            }
            table = mapped;
        }
        char[] chars = new char[length];
        System.arraycopy(table, offset, chars, 0, length);
        if (flags != null) {
            char[] decoded = new char[length];
            state.position = 0;
            char last = '\0';
            while (true) {
                int index = state.position;
                if (index >= length) {
                    break;
                }
                if (flags[index] == 1) {
                    decoded[index] = JSONExtensionsKt.z(chars[index],
                            last);
                } else {
                    decoded[index] = UsbMassStorageEnabled.Companion.A(chars[index],
                            last);
                }
                last = decoded[state.position];
                DeviceInformation.Companion.C(state, state);
            }
            chars = decoded;
        }
        if (rotation > 0) {
            currentState = (previousState + 17) % 128;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            state.position = 0;
            while (true) {
                int index = state.position;
                if (index >= length) {
                    break;
                }
                int next = currentState + 61;
                previousState = next % 128;
                if (next % 2 != 0) {
                    reversed[index] = chars[length << index >> 1];
                    index >>>= 1;
                } else {
                    reversed[index] = chars[length - index - 1];
                    index++;
                }
                state.position = index;
            }
            chars = reversed;
        }
        if (shift > 0) {
            state.position = 0;
            while (true) {
                int index = state.position;
                if (index >= length) {
                    break;
                }
                int next = currentState + 105;
                previousState = next % 128;
                if (next % 2 != 0) {
                    chars[index] /= params[5];
                    index /= 0;
                } else {
                    chars[index] -= params[2];
                    index++;
                }
                state.position = index;
            }
        }
        result[0] = new String(chars);
    }
}
