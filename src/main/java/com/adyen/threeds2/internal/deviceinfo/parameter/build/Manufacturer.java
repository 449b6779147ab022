package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.graphics.ImageFormat;
import android.os.Build;
import android.os.SystemClock;

import atd.cipher.PairState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Manufacturer extends DeviceParameter {
    // Opaque counters that drive the obfuscated control flow.
    private static int decodeSeed;
    private static int decodeStep = 1;
    private static int callSeed = 1;
    private static char[] cipherTable;
    private static char tableWidth;
    public static final String IDENTIFIER;
    public static final Companion companion;
    private static int callStep;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        initCipherTable();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = 5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        byte offset = (byte) (2 - ImageFormat.getBitsPerPixel(0));
        Object[] result = new Object[1];
        decode(length, offset, "\u0003\u0001\u0001\u0002", result);
        IDENTIFIER = ((String) result[0]).intern();
        companion = new Companion(null);
        int next = callSeed + 83;
        callStep = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Decodes the obfuscated string pair by pair through the cipher table and stores it in result[0].
    private static void decode(int length, byte offset, String encoded, Object[] result) {
        decodeSeed = (decodeStep + 115) % 128;
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        PairState state = new PairState();
        char[] table = Manufacturer.cipherTable;
        char[] unmasked;
        if (table != null) {
            int size = table.length;
            unmasked = new char[size];
            decodeSeed = (decodeStep + 13) % 128;
            for (int i = 0; i < size; i++) {
                decodeStep = (decodeSeed + 97) % 128;
                unmasked[i] = RttCallingMode.Companion.f(table[i]);
            }
        } else {
            unmasked = table;
        }
        char width = RttCallingMode.Companion.f(tableWidth);
        char[] decoded = new char[length];
        int pairLength;
        if (length % 2 != 0) {
            pairLength = length - 1;
            decoded[pairLength] = (char) (source[pairLength] - offset);
        } else {
            pairLength = length;
        }
        if (pairLength > 1) {
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= pairLength) {
                    break;
                }
                int next = decodeSeed + 103;
                decodeStep = next % 128;
                if (next % 2 == 0
                        ? (state.first = source[index])
                        == (state.second = source[index + 1])
                        : (state.first = source[index])
                        == (state.second = source[index + 1])) {
                    decoded[index] = (char) (state.first - offset);
                    index++;
                    decoded[index] = (char) (state.second - offset);
                } else {
                    int column = AlreadyDestroyedException.g(state, state, width, state, state, width, state,
                            state, width, state, state, width, state);
                    int secondColumn = state.secondColumn;
                    if (column == secondColumn) {
                        decodeSeed = (decodeStep + 61) % 128;
                        int firstIndex = SecurityCheckerImpl.h(state, state, width, width, state, state, width, width, state,
                                width, state);
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        int position = state.index;
                        decoded[position] = unmasked[firstIndex];
                        decoded[position + 1] = unmasked[secondIndex];
                    } else {
                        int firstRow = state.firstRow;
                        int secondRow = state.secondRow;
                        if (firstRow == secondRow) {
                            int firstColumn = state.firstColumn = (state.firstColumn + width - 1) % width;
                            int shiftedSecondColumn = state.secondColumn = (secondColumn + width - 1) % width;
                            int position = state.index;
                            decoded[position] = unmasked[firstRow * width + firstColumn];
                            decoded[position + 1] = unmasked[secondRow * width + shiftedSecondColumn];
                        } else {
                            int secondIndex = secondRow * width + state.firstColumn;
                            int position = state.index;
                            decoded[position] = unmasked[firstRow * width + secondColumn];
                            decoded[position + 1] = unmasked[secondIndex];
                        }
                    }
                }
                state.index += 2;
            }
        }
        decodeStep = (decodeSeed + 73) % 128;
        int i = 0;
        while (i < length) {
            int next = decodeStep + 123;
            decodeSeed = next % 128;
            if (next % 2 != 0) {
                decoded[i] ^= 0x72a0;
                i += 88;
                continue;
            }
            decoded[i] ^= 0x359a;
            i++;
        }
        result[0] = new String(decoded);
    }

    static void initCipherTable() {
        tableWidth = '\ufb0b';
        cipherTable = new char[]{'\ucea6', '\uced2', '\uceb9', '\ucea3'};
    }

    protected final String getDeviceParameterResult_GaL_DrQ() {
        callSeed = (callStep + 45) % 128;
        String str = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str, "");
        String value = DeviceParameterResult.Success.StringValue.constructor_impl(str);
        int next = callStep + 53;
        callSeed = next % 128;
        if (next % 2 == 0) {
            int unused = 70 / 0;
        }
        return value;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        callStep = (callSeed + 77) % 128;
        DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
        int next = callStep + 59;
        callSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }
}
