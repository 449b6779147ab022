package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cipher.state.DigraphState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SecureSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TtsDefaultRate extends DeviceParameter {
    // Opaque branch counters used while decoding string constants.
    private static int decodeState;
    private static int decodeSeed = 1;
    // Opaque branch counters used by the parameter lookup.
    private static int branchSeed;
    // Encoded character grid and grid size of the string decoder.
    private static char[] encodedGrid;
    private static char gridSizeKey;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int branchState;
    private final Settings settings;

    static {
        branchState = 1;
        initKeys();
        int length = 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte shift = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 28);
        Object[] result = new Object[1];
        decode(length, shift, "", result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        branchState = (branchSeed + 83) % 128;
    }

    public TtsDefaultRate(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new SecureSettings(application) : settings);
    }

    static void initKeys() {
        gridSizeKey = '\ufb0d';
        encodedGrid = new char[]{};
    }

    // Decodes an obfuscated string constant into result[0], two characters at a time.
    private static void decode(int length, byte shift, String encoded, Object[] result) {
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        DigraphState state = new DigraphState();
        char[] encodedGrid = TtsDefaultRate.encodedGrid;
        char[] grid;
        if (encodedGrid != null) {
            decodeState = (decodeSeed + 29) % 128;
            int gridLength = encodedGrid.length;
            grid = new char[gridLength];
            int position = 0;
            while (position < gridLength) {
                grid[position] = RttCallingMode.Companion.f(encodedGrid[position]);
                position++;
                decodeSeed = (decodeState + 61) % 128;
            }
        } else {
            grid = encodedGrid;
        }
        char gridSize = RttCallingMode.Companion.f(gridSizeKey);
        char[] output = new char[length];
        int pairedLength;
        if (length % 2 != 0) {
            pairedLength = length - 1;
            output[pairedLength] = (char) (input[pairedLength] - shift);
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            decodeState = (decodeSeed + 11) % 128;
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= pairedLength) {
                    break;
                }
                int step = decodeState + 11;
                decodeSeed = step % 128;
                if (step % 2 == 0
                        ? (state.first = input[index])
                        == (state.second = input[index])
                        : (state.first = input[index])
                        == (state.second = input[index + 1])) {
                    output[index] = (char) (state.first - shift);
                    index++;
                    output[index] = (char) (state.second - shift);
                } else {
                    int firstColumn = AlreadyDestroyedException.g(state, state, gridSize, state, state, gridSize, state,
                            state, gridSize, state, state, gridSize, state);
                    int secondColumn = state.secondColumn;
                    if (firstColumn == secondColumn) {
                        int firstIndex = SecurityCheckerImpl.h(state, state, gridSize, gridSize, state, state, gridSize, gridSize, state,
                                gridSize, state);
                        int secondIndex = state.secondRow * gridSize + state.secondColumn;
                        int outIndex = state.index;
                        output[outIndex] = grid[firstIndex];
                        output[outIndex + 1] = grid[secondIndex];
                    } else {
                        int firstRow = state.firstRow;
                        int secondRow = state.secondRow;
                        if (firstRow == secondRow) {
                            int shiftedFirstColumn = state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                            int shiftedSecondColumn = state.secondColumn = (secondColumn + gridSize - 1) % gridSize;
                            int outIndex = state.index;
                            output[outIndex] = grid[firstRow * gridSize + shiftedFirstColumn];
                            output[outIndex + 1] = grid[secondRow * gridSize + shiftedSecondColumn];
                        } else {
                            int secondIndex = secondRow * gridSize + state.firstColumn;
                            int outIndex = state.index;
                            output[outIndex] = grid[firstRow * gridSize + secondColumn];
                            output[outIndex + 1] = grid[secondIndex];
                        }
                    }
                }
                state.index += 2;
            }
        }
        for (int i = 0; i < length; i++) {
            output[i] ^= 0x359a;
        }
        result[0] = new String(output);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        Settings settings = this.settings;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = 16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        byte shift = (byte) (108 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] result = new Object[1];
        decode(length, shift, "", result);
        String value = settings.get(((String) result[0]).intern());
        if (value != null) {
            int step = branchSeed + 71;
            branchState = step % 128;
            if (step % 2 == 0) {
                StringExtensionsKt.toPositiveIntOrNull(value);
                throw null;
            }
            Number number = StringExtensionsKt.toPositiveIntOrNull(value);
            if (number != null) {
                int nextStep = branchSeed + 7;
                branchState = nextStep % 128;
                if (nextStep % 2 == 0) {
                    DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number.intValue()));
                    throw null;
                }
                return DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number.intValue()));
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public TtsDefaultRate(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
