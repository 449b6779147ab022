package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.os.Build;
import android.view.View;

import atd.decoding.DecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PasspointProviderFriendlyName extends WifiDeviceParameter {
    private static int decodeCounterState;
    private static int decodeCounterBase = 1;
    private static char[] decodeTable;
    private static int counterBase = 1;
    private static char decodeKey;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int counterState;
    private final PasspointProvider provider;

    static {
        initDecodeTable();
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
        byte offset = (byte) (View.resolveSize(0, 0) + 3);
        Object[] result = new Object[1];
        decode(length, offset, "\u0003\u0002\0\u0001", result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        counterState = (counterBase + 27) % 128;
    }

    public PasspointProviderFriendlyName(Application application, PermissionChecker permissionChecker, PasspointProvider passpointProvider, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker, (mask & 4) != 0 ? new PasspointProviderFriendlyNameProvider(application) : passpointProvider);
    }

    public PasspointProviderFriendlyName(Application application, PermissionChecker permissionChecker, PasspointProvider passpointProvider) {
        super(application, permissionChecker);
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(permissionChecker, "");
        Intrinsics.checkNotNullParameter(passpointProvider, "");
        this.provider = passpointProvider;
    }

    // Decodes an obfuscated string pair by pair through the lookup table and stores it in result[0].
    private static void decode(int length, byte offset, String encoded, Object[] result) {
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        DecodeState state = new DecodeState();
        char[] table = decodeTable;
        char[] decodedTable;
        if (table != null) {
            int tableLength = table.length;
            decodedTable = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
                decodedTable[i] = RttCallingMode.Companion.f(table[i]);
            }
        } else {
            decodedTable = table;
        }
        char key = RttCallingMode.Companion.f(PasspointProviderFriendlyName.decodeKey);
        char[] output = new char[length];
        int pairedLength;
        if (length % 2 != 0) {
            decodeCounterState = (decodeCounterBase + 31) % 128;
            pairedLength = length - 1;
            output[pairedLength] = (char) (input[pairedLength] - offset);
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
                int counter = decodeCounterBase;
                int next = counter + 83;
                decodeCounterState = next % 128;
                if (next % 2 != 0
                        ? (state.first = input[index])
                        == (state.second = input[index])
                        : (state.first = input[index])
                        == (state.second = input[index + 1])) {
                    output[index] = (char) (state.first - offset);
                    index++;
                    output[index] = (char) (state.second - offset);
                    counter += 105;
                    decodeCounterState = counter % 128;
                } else {
                    int column = AlreadyDestroyedException.g(state, state, key, state, state, key, state,
                            state, key, state, state, key, state);
                    int secondColumn = state.secondColumn;
                    if (column == secondColumn) {
                        decodeCounterBase = (decodeCounterState + 89) % 128;
                        int firstIndex = SecurityCheckerImpl.h(state, state, key, key, state, state, key, key,
                                state, key, state);
                        int secondIndex = state.secondRow * key + state.secondColumn;
                        int position = state.index;
                        output[position] = decodedTable[firstIndex];
                        output[position + 1] = decodedTable[secondIndex];
                    } else {
                        int firstRow = state.firstRow;
                        int secondRow = state.secondRow;
                        if (firstRow == secondRow) {
                            int firstColumn = state.firstColumn = (state.firstColumn + key - 1) % key;
                            int shiftedSecondColumn = state.secondColumn = (secondColumn + key - 1) % key;
                            int position = state.index;
                            output[position] = decodedTable[firstRow * key + firstColumn];
                            output[position + 1] = decodedTable[secondRow * key + shiftedSecondColumn];
                        } else {
                            int secondIndex = secondRow * key + state.firstColumn;
                            int position = state.index;
                            output[position] = decodedTable[firstRow * key + secondColumn];
                            output[position + 1] = decodedTable[secondIndex];
                        }
                    }
                }
                state.index += 2;
            }
        }
        for (int i = 0; i < length; i++) {
            output[i] ^= 0x359a;
        }
        String decoded = new String(output);
        int next = decodeCounterBase + 89;
        decodeCounterState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        result[0] = decoded;
    }

    static void initDecodeTable() {
        decodeKey = '\ufb0b';
        decodeTable = new char[]{'\uceab', '\ucea7', '\uced2', '\ucea2'};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        counterState = (counterBase + 113) % 128;
        if (Build.VERSION.SDK_INT < 29) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
        }
        if (!isWifiStatePermissionGranted()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
        String friendlyName = provider.get();
        if (friendlyName != null) {
            counterState = (counterBase + 43) % 128;
            return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(friendlyName));
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
