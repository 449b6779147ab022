/*
 * Reports the display's vertical pixel density as a float device parameter. Loading the class
 * calls initTable to fill the character table and mode flags, derives an offset from
 * ExpandableListView.getPackedPositionForChild for group 0 and child 0, decodes IDENTIFIER from a
 * fixed string, and builds the Companion. getDeviceParameterResult delegates to
 * getDeviceParameterResult_Ffr52qI, which reads ydpi from the inherited DisplayMetrics, and boxes
 * the value as a FloatValue success. Static counters kept modulo 128 are updated on each call, and
 * their parity picks branches.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics;

import android.app.Application;
import android.widget.ExpandableListView;

import atd.strings.IndexState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.SysPropSettingVersion;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.BluetoothDiscoverabilityTimeout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Ydpi extends DisplayMetricsDeviceParameter {
    private static int decodeStep;
    private static int decodeTurn = 1;
    private static char[] charTable;
    private static boolean decodeBytes;
    private static boolean decodeChars;
    private static int tableKey;
    private static int callStep;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int callTurn;

    static {
        callTurn = 1;
        // initTable must run first because decode reads charTable, tableKey and both mode flags.
        initTable();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The ternary yields the sign of packedPosition, so the offset is 125, 126 or 127; a
        // positive packed value gives 125.
        int offset = 126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] out = new Object[1];
        // Only byteText is passed, and decodeBytes is checked first and set true by initTable, so
        // the byte path produces IDENTIFIER.
        decode(null, offset, null, "\u0084\u0083\u0082\u0081", out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        callTurn = (callStep + 59) % 128;
    }

    public Ydpi(Application application) {
        super(application);
    }

    // Decodes an obfuscated string through the character table and stores the result in out[0].
    private static void decode(int[] codes, int offset, String charText, String byteText, Object[] out) {
        try {
            Object bytesObject = byteText;
            Object charsObject = charText;
            if (byteText != null) {
                // ISO-8859-1 maps each character below 256 to one byte, so bytes has one entry per
                // character of byteText.
                bytesObject = byteText.getBytes("ISO-8859-1");
                decodeStep = (decodeTurn + 105) % 128;
            }
            byte[] bytes = (byte[]) bytesObject;
            if (charText != null) {
                decodeTurn = (decodeStep + 55) % 128;
                charsObject = charText.toCharArray();
            }
            char[] chars = (char[]) charsObject;
            IndexState state = new IndexState();
            char[] table = charTable;
            // When a table exists, each entry is mapped through
            // BluetoothDiscoverabilityTimeout.Companion.a into a fresh array used for this call
            // only; charTable itself is not modified.
            if (table != null) {
                decodeTurn = (decodeStep + 117) % 128;
                int length = table.length;
                char[] transformed = new char[length];
                for (int index = 0; index < length; index++) {
                    transformed[index] = ((BluetoothDiscoverabilityTimeout.Companion) null).a(table[index]);
                }
                table = transformed;
            }
            // shift is derived from tableKey and subtracted from every table entry picked below.
            int shift = Locale.Companion.d(Ydpi.tableKey);
            // Paths are chosen in order: bytes when decodeBytes is set, else chars when
            // decodeChars is set, otherwise the int array; the chosen path returns at once.
            if (decodeBytes) {
                char[] result = new char[state.length = bytes.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int last = state.length;
                    if (index >= last) {
                        break;
                    }
                    last--;
                    // Input is read back to front: with length 4, output 0 takes input 3 and
                    // output 3 takes input 0, so the result is reversed; bytes[...] + offset must
                    // land inside the table.
                    result[index] = (char) (table[bytes[last - index] + offset] - shift);
                    ((SysPropSettingVersion.Companion) null).e(state, state);
                }
                out[0] = new String(result);
                return;
            }
            if (decodeChars) {
                char[] result = new char[state.length = chars.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int last = state.length;
                    if (index >= last) {
                        break;
                    }
                    last--;
                    // Same reversal as the byte path, but the offset is subtracted from the
                    // character instead of added.
                    result[index] = (char) (table[chars[last - index] - offset] - shift);
                    ((SysPropSettingVersion.Companion) null).e(state, state);
                }
                out[0] = new String(result);
                return;
            }
            // Reached only when both flags are false, and then codes must be non-null.
            char[] result = new char[state.length = codes.length];
            state.index = 0;
            while (true) {
                int index = state.index;
                int last = state.length;
                if (index >= last) {
                    break;
                }
                last--;
                result[index] = (char) (table[codes[last - index] - offset] - shift);
                index++;
                state.index = index;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // sneakyThrow lets any checked exception, such as the UnsupportedEncodingException
            // that getBytes declares, propagate without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both mode flags are set true, so decode uses the byte path whenever byteText is non-null.
     */
    static void initTable() {
        tableKey = 1523419791;
        decodeChars = true;
        decodeBytes = true;
        charTable = new char[]{'\u8a4e', '\u8a7e', '\u8a78', '\u8a7a'};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        callTurn = (callStep + 97) % 128;
        DeviceParameterResult.Success.FloatValue value = DeviceParameterResult.Success.FloatValue.box_impl(getDeviceParameterResult_Ffr52qI());
        callTurn = (callStep + 69) % 128;
        return value;
    }

    protected final float getDeviceParameterResult_Ffr52qI() {
        callTurn = (callStep + 49) % 128;
        // The raw ydpi float is passed through FloatValue.constructor_impl before being returned.
        float value = DeviceParameterResult.Success.FloatValue.constructor_impl(getDisplayMetrics().ydpi);
        int step = callTurn + 81;
        callStep = step % 128;
        if (step % 2 != 0) {
            int trap = 67 / 0;
        }
        return value;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T erases at runtime, so the throwable is rethrown as is and the
        // declared RuntimeException return is never produced.
        throw (T) thrown;
    }

    /**
     * Has no members; the marker constructor only forwards to the private one so the static block
     * can create the single instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
