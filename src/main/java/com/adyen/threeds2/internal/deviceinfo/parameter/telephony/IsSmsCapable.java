package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.telephony.TelephonyManager;

import atd.decoding.TableDecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.SysPropSettingVersion;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.BluetoothDiscoverabilityTimeout;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Implementation of device parameter IsSmsCapable.
 */
public final class IsSmsCapable extends TelephonyDeviceParameter {
    private static int innerCounter;
    private static int outerCounter = 1;
    private static int tableShift;
    private static boolean decodeFromBytes;
    private static char[] charTable;
    private static boolean decodeFromChars;
    private static int primaryCounter = 1;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int secondaryCounter;

    static {
        initDecodeData();
        int base = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] result = new Object[1];
        decode(null, base, null, "", result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int next = primaryCounter + 61;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public IsSmsCapable(Application application) {
        super(application, null, 2, null);
    }

    // Decodes the obfuscated identifier into result[0] by looking up each code in the char table.
    private static void decode(int[] codes, int base, String text, String bytesText, Object[] result) {
        try {
            Object o = bytesText;
            Object o1 = text;
            if (bytesText != null) {
                innerCounter = (outerCounter + 5) % 128;
                o = bytesText.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) o;
            if (text != null) {
                innerCounter = (outerCounter + 3) % 128;
                o1 = text.toCharArray();
            }
            char[] chars = (char[]) o1;
            TableDecodeState state = new TableDecodeState();
            char[] table = IsSmsCapable.charTable;
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int i = 0; i < length; i++) {
                    decodedTable[i] = ((BluetoothDiscoverabilityTimeout.Companion) null).a(table[i]);
                }
                table = decodedTable;
            }
            int offset = Locale.Companion.d(tableShift);
            if (decodeFromBytes) {
                char[] decoded = new char[state.length = bytes.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int end = state.length;
                    if (index >= end) {
                        break;
                    }
                    end--;
                    decoded[index] = (char) (table[bytes[end - index] + base] - offset);
                    ((SysPropSettingVersion.Companion) null).e(state, state);
                }
                String s = new String(decoded);
                outerCounter = (innerCounter + 105) % 128;
                result[0] = s;
                return;
            }
            if (IsSmsCapable.decodeFromChars) {
                int next = outerCounter + 37;
                innerCounter = next % 128;
                char[] decoded;
                if (next % 2 != 0) {
                    decoded = new char[state.length = chars.length];
                    state.index = 1;
                } else {
                    decoded = new char[state.length = chars.length];
                    state.index = 0;
                }
                while (true) {
                    int index = state.index;
                    int end = state.length;
                    if (index >= end) {
                        break;
                    }
                    end--;
                    decoded[index] = (char) (table[chars[end - index] - base] - offset);
                    ((SysPropSettingVersion.Companion) null).e(state, state);
                }
                result[0] = new String(decoded);
                return;
            }
            char[] decoded = new char[state.length = codes.length];
            state.index = 0;
            while (true) {
                int index = state.index;
                int end = state.length;
                if (index >= end) {
                    break;
                }
                innerCounter = (outerCounter + 13) % 128;
                end--;
                decoded[index] = (char) (table[codes[end - index] - base] - offset);
                index++;
                state.index = index;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initDecodeData() {
        tableShift = 1523419656;
        decodeFromChars = true;
        decodeFromBytes = true;
        charTable = new char[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        TelephonyManager telephonyManager = this.getTelephonyManager();
        if (telephonyManager != null) {
            int next = secondaryCounter + 105;
            primaryCounter = next % 128;
            int parity = next % 2;
            boolean capable = DeviceParameterResult.Success.BooleanValue.constructor_impl(telephonyManager.isSmsCapable());
            if (parity == 0) {
                DeviceParameterResult.Success.BooleanValue.box_impl(capable);
                throw null;
            }
            DeviceParameterResult.Success.BooleanValue value = DeviceParameterResult.Success.BooleanValue.box_impl(capable);
            secondaryCounter = (primaryCounter + 37) % 128;
            return value;
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        primaryCounter = (secondaryCounter + 23) % 128;
        return failure;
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
