package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import atd.codec.PairState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether text auto-capitalization is enabled as a user setting
 */
public final class TextAutoCaps extends DeviceParameter {
    private static int decodeStep;
    private static int decodeTick = 1;
    private static char[] decodeTable;
    private static char tableKey;
    private static int resultTick = 1;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int resultStep;
    private final Settings settings;

    static {
        initDecodeTable();
        int length = (ViewConfiguration.getTouchSlop() >> 8) + 4;
        byte shift = (byte) (134 - AndroidCharacter.getMirror('0'));
        Object[] out = new Object[1];
        decodeString(length, shift, "", out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        resultStep = (resultTick + 105) % 128;
    }

    public TextAutoCaps(Application application, Settings settings, int i, DefaultConstructorMarker constructorMarker) {
        this(application, (i & 2) != 0 ? new SystemSettings(application) : settings);
    }

    // Decodes an obfuscated string pair by pair through a character grid into out[0].
    private static void decodeString(int length, byte shift, String input, Object[] out) {
        int tick = decodeTick + 47;
        decodeStep = tick % 128;
        if (tick % 2 != 0) {
            throw null;
        }
        Object source;
        if (input != null) {
            source = input.toCharArray();
            decodeTick = (decodeStep + 43) % 128;
        } else {
            source = input;
        }
        char[] chars = (char[]) source;
        PairState state = new PairState();
        char[] table = decodeTable;
        char[] decodedTable;
        if (table != null) {
            int tableLength = table.length;
            decodedTable = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
                decodedTable[index] = RttCallingMode.Companion.f(table[index]);
            }
        } else {
            decodedTable = table;
        }
        char gridSize = RttCallingMode.Companion.f(tableKey);
        char[] result = new char[length];
        int pairedLength;
        if (length % 2 != 0) {
            int branchTick = decodeStep + 49;
            decodeTick = branchTick % 128;
            if (branchTick % 2 == 0) {
                pairedLength = length + 118;
                result[pairedLength] = (char) (chars[pairedLength] / shift);
            } else {
                pairedLength = length - 1;
                result[pairedLength] = (char) (chars[pairedLength] - shift);
            }
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= pairedLength) {
                    break;
                }
                char first = chars[index];
                state.first = first;
                char second = chars[index + 1];
                state.second = second;
                if (first == second) {
                    result[index] = (char) (first - shift);
                    index++;
                    result[index] = (char) (second - shift);
                } else {
                    int column = AlreadyDestroyedException.g(state, state, gridSize, state, state, gridSize, state,
                            state, gridSize, state, state, gridSize, state);
                    int col2 = state.col2;
                    if (column == col2) {
                        int firstIndex = SecurityCheckerImpl.h(state, state, gridSize, gridSize, state, state, gridSize, gridSize, state,
                                gridSize, state);
                        int secondIndex = state.row2 * gridSize + state.col2;
                        int pairIndex = state.index;
                        result[pairIndex] = decodedTable[firstIndex];
                        result[pairIndex + 1] = decodedTable[secondIndex];
                    } else {
                        int row1 = state.row1;
                        int row2 = state.row2;
                        if (row1 == row2) {
                            int newCol1 = state.col1 = (state.col1 + gridSize - 1) % gridSize;
                            int newCol2 = state.col2 = (col2 + gridSize - 1) % gridSize;
                            int pairIndex = state.index;
                            result[pairIndex] = decodedTable[row1 * gridSize + newCol1];
                            result[pairIndex + 1] = decodedTable[row2 * gridSize + newCol2];
                            decodeTick = (decodeStep + 3) % 128;
                        } else {
                            int secondIndex = row2 * gridSize + state.col1;
                            int pairIndex = state.index;
                            result[pairIndex] = decodedTable[row1 * gridSize + col2];
                            result[pairIndex + 1] = decodedTable[secondIndex];
                        }
                    }
                }
                state.index += 2;
            }
        }
        for (int i = 0; i < length; i++) {
            result[i] ^= 0x359a;
        }
        out[0] = new String(result);
    }

    static void initDecodeTable() {
        tableKey = '\ufb0d';
        decodeTable = new char[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        Settings settings = this.settings;
        int length = 9 - KeyEvent.getDeadChar(0, 0);
        byte shift = (byte) (TextUtils.indexOf("", "", 0) + 35);
        Object[] out = new Object[1];
        decodeString(length, shift, "", out);
        String value = settings.get(((String) out[0]).intern());
        if (value != null) {
            resultStep = (resultTick + 93) % 128;
            Boolean enabled = StringExtensionsKt.toBooleanOrNull(value);
            if (enabled != null) {
                int tick = resultTick + 17;
                resultStep = tick % 128;
                DeviceParameterResult.Success.BooleanValue result;
                if (tick % 2 != 0) {
                    result = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(enabled));
                    int unused = 94 / 0;
                } else {
                    result = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(enabled));
                }
                return result;
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public TextAutoCaps(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {}
    }
}
