/*
 * Exposes one global device setting as a boolean parameter, read from an injected Settings source
 * under a key that is decoded at run time. decryptString reverses a digraph substitution. It takes
 * the input in pairs, locates each pair in a grid width columns wide built from a translated copy
 * of the static table, and picks output cells by a column rule, a same-row rule or a rectangle
 * rule. Every output character is then XORed with a fixed mask. initKey sets key and table before
 * the static initializer decodes IDENTIFIER. getDeviceParameterResult picks one of two
 * length/offset pairs by counter parity, then looks up and parses the setting.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import atd.cipher.PairState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DevelopmentSettingsEnabled extends DeviceParameter {
    public static final String IDENTIFIER;
    private final Settings settings;
    /**
     * Passed through RttCallingMode.Companion.f to give the grid width used in every row * width +
     * column index in decryptString.
     */
    private static char key;
    /**
     * Grid cells, copied through RttCallingMode.Companion.f on each decode; the static array
     * itself is never modified.
     */
    private static char[] table;

    // Counters that drive the opaque branch conditions.
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // The parity of stateD + 53 chooses which length/offset pair is used to decode the key;
        // both branches then do the same lookup.
        int step = stateD + 53;
        stateC = step % 128;
        String value;
        if (step % 2 != 0) {
            Settings settings2 = this.settings;
            int length = 1 % View.combineMeasuredStates(0, 1);
            // The byte cast keeps only the low 8 bits, so offset always lies in -128..127 however
            // large the shifted value is.
            byte offset = (byte) (8 >>> (ViewConfiguration.getMinimumFlingVelocity() << 26));
            Object[] out = new Object[1];
            decryptString(length, offset, "", out);
            value = settings2.get(((String) out[0]).intern());
        } else {
            Settings settings2 = this.settings;
            int length = 28 - View.combineMeasuredStates(0, 0);
            byte offset = (byte) (16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            Object[] out = new Object[1];
            decryptString(length, offset, "", out);
            value = settings2.get(((String) out[0]).intern());
        }
        if (value != null) {
            // A non-null value that does not parse as a boolean is treated like an absent setting.
            Boolean bool = StringExtensionsKt.toBooleanOrNull(value);
            if (bool != null) {
                stateC = (stateD + 11) % 128;
                return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(bool));
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public DevelopmentSettingsEnabled(Application application, Settings settings2) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings2, "");
        this.settings = settings2;
    }

    public DevelopmentSettingsEnabled(Application application, Settings settings2, int mask, DefaultConstructorMarker marker) {
        // Bit value 2 of mask replaces settings2 with a new GlobalSettings for application; other
        // bits have no effect.
        this(application, (mask & 2) != 0 ? new GlobalSettings(application) : settings2);
    }

    // Decodes an obfuscated string with a digraph substitution over a character grid.
    private static void decryptString(int length, byte offset, String str, Object[] out) {
        char[] cArr;
        if (str != null) {
            int step = stateA + 113;
            stateB = step % 128;
            if (step % 2 == 0) {
                cArr = str.toCharArray();
                int trap = 10 / 0;
            } else {
                cArr = str.toCharArray();
            }
        } else {
            cArr = null;
        }
        PairState pairState = new PairState();
        char[] table = DevelopmentSettingsEnabled.table;
        char[] decodedTable;
        if (table != null) {
            stateA = (stateB + 83) % 128;
            int tableLength = table.length;
            decodedTable = new char[tableLength];
            // Translating into a fresh array keeps the shared static table intact between calls.
            for (int i = 0; i < tableLength; i++) {
                decodedTable[i] = RttCallingMode.Companion.f(table[i]);
            }
        } else {
            decodedTable = table;
        }
        char width = RttCallingMode.Companion.f(key);
        char[] output = new char[length];
        int pairLength;
        // For an odd length only the last character is handled alone, by subtracting offset. For
        // example, length 5 gives pairLength 4: output[4] comes from cArr[4], and the pairs start
        // at 0 and 2.
        if (length % 2 != 0) {
            pairLength = length - 1;
            output[pairLength] = (char) (cArr[pairLength] - offset);
        } else {
            pairLength = length;
        }
        if (pairLength > 1) {
            pairState.pos = 0;
            while (true) {
                int pos = pairState.pos;
                if (pos >= pairLength) {
                    break;
                }
                char first = cArr[pos];
                pairState.charA = first;
                char second = cArr[pos + 1];
                pairState.charB = second;
                // A doubled character skips the grid and is decoded by subtracting offset from
                // both halves.
                if (first == second) {
                    stateB = (stateA + 91) % 128;
                    output[pos] = (char) (first - offset);
                    pos++;
                    output[pos] = (char) (second - offset);
                } else {
                    int column = AlreadyDestroyedException.g(pairState, pairState, width, pairState, pairState, width, pairState,
                            pairState, width, pairState, pairState, width, pairState);
                    // colA, rowA, rowB and colB are read from pairState after the call to
                    // AlreadyDestroyedException.g, which receives that same object.
                    int colA = pairState.colA;
                    // When g's result equals colA, the first cell index comes from
                    // SecurityCheckerImpl.h and the second from rowB and colA.
                    if (column == colA) {
                        int firstIndex = SecurityCheckerImpl.h(pairState, pairState, width, width, pairState, pairState, width, width, pairState,
                                width, pairState);
                        int secondIndex = pairState.rowB * width + pairState.colA;
                        int current = pairState.pos;
                        output[current] = decodedTable[firstIndex];
                        output[current + 1] = decodedTable[secondIndex];
                    } else {
                        int rowA = pairState.rowA;
                        int rowB = pairState.rowB;
                        if (rowA == rowB) {
                            stateB = (stateA + 107) % 128;
                            // Same row: both columns move one step left with wraparound, so with
                            // width 5 column 0 becomes 4 and column 3 becomes 2. The shifted
                            // values are also written back into pairState.
                            int shiftedB = pairState.colB = (pairState.colB + width - 1) % width;
                            int shiftedA = pairState.colA = (colA + width - 1) % width;
                            int current = pairState.pos;
                            output[current] = decodedTable[rowA * width + shiftedB];
                            output[current + 1] = decodedTable[rowB * width + shiftedA];
                        } else {
                            // Otherwise each output character is the cell at its own pair member's
                            // row and column.
                            int secondIndex = rowB * width + pairState.colB;
                            int current = pairState.pos;
                            output[current] = decodedTable[rowA * width + colA];
                            output[current + 1] = decodedTable[secondIndex];
                        }
                    }
                }
                pairState.pos += 2;
            }
        }
        // The XOR runs last and over all length characters, including the odd tail and doubled
        // pairs, so it must come after the substitution steps.
        for (int i = 0; i < length; i++) {
            stateA = (stateB + 71) % 128;
            output[i] ^= 0x359a;
        }
        out[0] = new String(output);
    }

    static void initKey() {
        key = (char) 64268;
        table = new char[0];
    }

    static {
        initKey();
        int length = TextUtils.lastIndexOf("", '0', 0) + 5;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign of the timeout (-1, 0 or 1) plus 27 gives an offset of 26, 27 or 28; a positive
        // timeout yields 28.
        byte offset = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 27);
        Object[] out = new Object[1];
        decryptString(length, offset, "", out);
        IDENTIFIER = ((String) out[0]).intern();
        int step = stateC + 11;
        stateD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }
}
