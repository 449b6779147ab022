package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.telephony.TelephonyManager;

import atd.decoding.ByteMaskDecodeState;

import com.adyen.threeds2.internal.deviceinfo.DeviceInformation;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UsbMassStorageEnabled;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Implementation of device parameter IsNetworkRoaming.
 */
public final class IsNetworkRoaming extends TelephonyDeviceParameter {
    private static int innerCounter;
    private static int outerCounter = 1;
    private static char[] charTable;
    private static int primaryCounter;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int secondaryCounter;

    static {
        secondaryCounter = 1;
        initDecodeData();
        int[] layout = {};
        Object[] result = new Object[1];
        decode("", false, layout, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int next = primaryCounter + 43;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public IsNetworkRoaming(Application application) {
        super(application, null, 2, null);
    }

    // Decodes the obfuscated identifier into result[0]; layout holds start, length, delta and rotation.
    private static void decode(String encoded, boolean reverse, int[] layout, Object[] result) {
        try {
            Object o = encoded;
            if (encoded != null) {
                outerCounter = (innerCounter + 73) % 128;
                o = encoded.getBytes("ISO-8859-1");
            }
            byte[] flags = (byte[]) o;
            ByteMaskDecodeState state = new ByteMaskDecodeState();
            int start = layout[0];
            int length = layout[1];
            int delta = layout[2];
            int rotation = layout[3];
            char[] table = IsNetworkRoaming.charTable;
            if (table != null) {
                int tableLength = table.length;
                char[] transformed = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    outerCounter = (innerCounter + 97) % 128;
                    transformed[i] = Locale.Companion.B(table[i]);
                }
                table = transformed;
            }
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (flags != null) {
                char[] unmasked = new char[length];
                state.index = 0;
                innerCounter = (outerCounter + 51) % 128;
                char previous = '\0';
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    if (flags[index] == 1) {
                        outerCounter = (innerCounter + 23) % 128;
                        unmasked[index] = JSONExtensionsKt.z(chars[index],
                                previous);
                    } else {
                        unmasked[index] = UsbMassStorageEnabled.Companion.A(chars[index],
                                previous);
                    }
                    previous = unmasked[state.index];
                    DeviceInformation.Companion.C(state, state);
                }
                chars = unmasked;
            }
            if (rotation > 0) {
                int next = innerCounter + 77;
                outerCounter = next % 128;
                if (next % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 1, copy, 1, length);
                    System.arraycopy(copy, 1, chars, length * rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 1, length >>> rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                    state.index = index;
                }
                chars = reversed;
            }
            if (delta > 0) {
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    chars[index] -= layout[2];
                    index++;
                    state.index = index;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initDecodeData() {
        charTable = new char[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int next = secondaryCounter + 83;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            this.getTelephonyManager();
            throw null;
        }
        TelephonyManager telephonyManager = this.getTelephonyManager();
        if (telephonyManager != null) {
            secondaryCounter = (primaryCounter + 9) % 128;
        }
        return telephonyManager == null ? new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK) : DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(telephonyManager.isNetworkRoaming()));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
