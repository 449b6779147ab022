package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import atd.decoder.CharState;

import com.adyen.threeds2.internal.deviceinfo.DeviceInformation;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UsbMassStorageEnabled;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WifiMacAddress extends DeviceParameter {
    public static final Companion COMPANION;
    public static final String IDENTIFIER;
    private static int cursor;
    private static int cursorBase = 1;
    private static int flag = 1;
    private static int counter;
    private static char[] table;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        initTable();
        int[] params = {};
        Object[] objArr = new Object[1];
        decode("", false, params, objArr);
        IDENTIFIER = ((String) objArr[0]).intern();
        COMPANION = new Companion(null);
        int i = flag + 73;
        counter = i % 128;
        if (i % 2 != 0) {
            int quotient = 14 / 0;
        }
    }

    static void initTable() {
        table = new char[]{};
    }

    // Decodes an obfuscated string (table lookup, chaining, rotation, reversal, shift) into result[0].
    private static void decode(String encoded, boolean reverse, int[] params, Object[] result) {
        try {
            Object source = encoded;
            int base = cursorBase;
            int step = base + 69;
            cursor = step % 128;
            convert: {
                if (step % 2 != 0) {
                    int quotient = 4 / 0;
                    if (encoded == null) {
                        break convert;
                    }
                } else if (encoded == null) {
                    break convert;
                }
                base += 117;
                cursor = base % 128;
                if (base % 2 != 0) {
                    encoded.getBytes("ISO-8859-1");
                    throw null;
                }
                source = encoded.getBytes("ISO-8859-1");
            }
            byte[] flags = (byte[]) source;
            CharState state = new CharState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] tableChars = WifiMacAddress.table;
            if (tableChars != null) {
                int next = cursorBase + 17;
                cursor = next % 128;
                int tableLength;
                char[] unmasked;
                if (next % 2 != 0) {
                    tableLength = tableChars.length;
                    unmasked = new char[tableLength];
                } else {
                    tableLength = tableChars.length;
                    unmasked = new char[tableLength];
                }
                for (int i = 0; i < tableLength; i++) {
                    unmasked[i] = Locale.Companion.B(tableChars[i]);
                }
                tableChars = unmasked;
            }
            char[] decoded = new char[length];
            System.arraycopy(tableChars, offset, decoded, 0, length);
            if (flags != null) {
                cursor = (cursorBase + 43) % 128;
                char[] linked = new char[length];
                state.index = 0;
                char previous = '\0';
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    if (flags[index] == 1) {
                        linked[index] = JSONExtensionsKt.z(decoded[index], previous);
                    } else {
                        linked[index] = UsbMassStorageEnabled.Companion.A(decoded[index], previous);
                    }
                    previous = linked[state.index];
                    DeviceInformation.Companion.C(state, state);
                }
                decoded = linked;
            }
            if (rotation > 0) {
                cursorBase = (cursor + 51) % 128;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    cursor = (cursorBase + 7) % 128;
                    reversed[index] = decoded[length - index - 1];
                    index++;
                    state.index = index;
                }
                decoded = reversed;
            }
            if (shift > 0) {
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    cursorBase = (cursor + 69) % 128;
                    decoded[index] -= params[2];
                    index++;
                    state.index = index;
                }
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        counter = (flag + 1) % 128;
        DeviceParameterResult.Failure failure = getUnsupportedFailure();
        int i = counter + 31;
        flag = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return failure;
    }

    protected final DeviceParameterResult.Failure getUnsupportedFailure() {
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        int i = flag + 123;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return failure;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
