package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.net.wifi.WifiManager;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decoder.PairState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WifiDeviceParameter extends DeviceParameter {
    private static char[] table = {};
    private static int cursor;
    private static int cursorBase = 1;
    private static char tableWidth = '\ufb0c';
    private static int sequence;
    private static int sequenceBase = 1;
    private final Application application;
    private final PermissionChecker permissionChecker;

    public WifiDeviceParameter(Application application, PermissionChecker permissionChecker, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
    }

    public WifiDeviceParameter(Application application, PermissionChecker permissionChecker) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(permissionChecker, "");
        this.application = application;
        this.permissionChecker = permissionChecker;
    }

    public final WifiManager getWifiManager() {
        sequence = (sequenceBase + 97) % 128;
        byte shift = (byte) ((android.os.Process.myPid() >> 22) + 4);
        int length = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] objArr = new Object[1];
        perform(shift, "", length, objArr);
        Object systemService = this.application.getSystemService(((String) objArr[0]).intern());
        if (!(systemService instanceof WifiManager)) {
            sequence = (sequenceBase + 65) % 128;
            return null;
        }
        return (WifiManager) systemService;
    }

    protected final boolean isWifiStatePermissionGranted() {
        sequenceBase = (sequence + 99) % 128;
        PermissionChecker permissionChecker = this.permissionChecker;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        byte b = (byte) (12 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 36;
        Object[] objArr = new Object[1];
        perform(b, "", length, objArr);
        boolean checkPermission = permissionChecker.checkPermission(((String) objArr[0]).intern());
        int i = sequenceBase + 125;
        sequence = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return checkPermission;
    }

    // Decodes an obfuscated string through a two-letter table cipher into result[0].
    private static void perform(byte shift, String encoded, int length, Object[] result) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        PairState state = new PairState();
        char[] maskedTable = table;
        char[] plainTable;
        if (maskedTable != null) {
            int tableLength = maskedTable.length;
            plainTable = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
                plainTable[i] = RttCallingMode.Companion.f(maskedTable[i]);
            }
        } else {
            plainTable = maskedTable;
        }
        char width = RttCallingMode.Companion.f(tableWidth);
        char[] decoded = new char[length];
        int pairedLength;
        if (length % 2 != 0) {
            pairedLength = length - 1;
            decoded[pairedLength] = (char) (chars[pairedLength] - shift);
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            int step = cursorBase + 125;
            cursor = step % 128;
            int parity = step % 2;
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= pairedLength) {
                    break;
                }
                int next = cursorBase + 101;
                cursor = next % 128;
                if (next % 2 != 0
                        ? (state.first = chars[index])
                        == (state.second = chars[index])
                        : (state.first = chars[index])
                        == (state.second = chars[index + 1])) {
                    decoded[index] = (char) (state.first - shift);
                    index++;
                    decoded[index] = (char) (state.second - shift);
                } else {
                    int column = AlreadyDestroyedException.g(state, state, width, state, state, width, state,
                            state, width, state, state, width, state);
                    int secondColumn = state.secondColumn;
                    if (column == secondColumn) {
                        cursorBase = (cursor + 91) % 128;
                        int firstIndex = SecurityCheckerImpl.h(state, state, width, width, state, state, width, width, state,
                                width, state);
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        int position = state.index;
                        decoded[position] = plainTable[firstIndex];
                        decoded[position + 1] = plainTable[secondIndex];
                    } else {
                        int firstRow = state.firstRow;
                        int secondRow = state.secondRow;
                        if (firstRow == secondRow) {
                            cursorBase = (cursor + 61) % 128;
                            int firstColumn = state.firstColumn = (state.firstColumn + width - 1) % width;
                            int shiftedSecondColumn = state.secondColumn = (secondColumn + width - 1) % width;
                            int position = state.index;
                            decoded[position] = plainTable[firstRow * width + firstColumn];
                            decoded[position + 1] = plainTable[secondRow * width + shiftedSecondColumn];
                        } else {
                            int secondIndex = secondRow * width + state.firstColumn;
                            int position = state.index;
                            decoded[position] = plainTable[firstRow * width + secondColumn];
                            decoded[position + 1] = plainTable[secondIndex];
                        }
                    }
                }
                state.index += 2;
            }
        }
        for (int i = 0; i < length; i++) {
            decoded[i] ^= 0x359a;
        }
        result[0] = new String(decoded);
    }
}
