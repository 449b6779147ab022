package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;
import android.widget.ExpandableListView;

import atd.decoder.BlockCipherState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AutoTime extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int branchCounter = 1;
    private static int[] stringValues;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int branchState;
    private final Settings settings;

    static {
        initKey();
        int[] data = {-1829733024, 1185941519};
        int length = (android.os.Process.myPid() >> 22) + 4;
        Object[] out = new Object[1];
        decode(data, length, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        branchState = (branchCounter + 101) % 128;
    }

    public AutoTime(Application application, Settings settings, int defaultsMask, DefaultConstructorMarker marker) {
        this(application, (defaultsMask & 2) != 0 ? new GlobalSettings(application) : settings);
    }

    // Decrypts the data words two at a time with a 16-round block cipher; the first length chars go to out[0].
    private static void decode(int[] data, int length, Object[] out) {
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        char[] chars = new char[data.length * 2];
        int[] keyWords = AutoTime.stringValues;
        if (keyWords != null) {
            int next = decodeCounter + 121;
            decodeState = next % 128;
            int count;
            int[] transformed;
            int index;
            if (next % 2 == 0) {
                count = keyWords.length;
                transformed = new int[count];
                index = 1;
            } else {
                count = keyWords.length;
                transformed = new int[count];
                index = 0;
            }
            for (; index < count; index++) {
                transformed[index] = BluetoothDeviceParameter.decodeKeyWord(keyWords[index]);
            }
            keyWords = transformed;
        }
        int keyLength = keyWords.length;
        int[] roundKeys = new int[keyLength];
        int[] keyCopy = AutoTime.stringValues;
        if (keyCopy != null) {
            int next = decodeState + 117;
            decodeCounter = next % 128;
            int count;
            int[] transformed;
            int index;
            if (next % 2 != 0) {
                count = keyCopy.length;
                transformed = new int[count];
                index = 1;
            } else {
                count = keyCopy.length;
                transformed = new int[count];
                index = 0;
            }
            while (index < count) {
                int step = decodeState + 65;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    transformed[index] = BluetoothDeviceParameter.decodeKeyWord(keyCopy[index]);
                    index = 0;
                    continue;
                }
                transformed[index] = BluetoothDeviceParameter.decodeKeyWord(keyCopy[index]);
                index++;
            }
            keyCopy = transformed;
        }
        System.arraycopy(keyCopy, 0, roundKeys, 0, keyLength);
        state.index = 0;
        decodeCounter = (decodeState + 49) % 128;
        while (true) {
            int blockIndex = state.index;
            if (blockIndex >= data.length) {
                break;
            }
            int word = data[blockIndex];
            char firstHigh = block[0] = (char) (word >> 16);
            char firstLow = block[1] = (char) word;
            char secondHigh = block[2] = (char) (data[blockIndex + 1] >> 16);
            blockIndex++;
            char secondLow = block[3] = (char) data[blockIndex];
            state.left = (firstHigh << 16) + firstLow;
            state.right = (secondHigh << 16) + secondLow;
            BlockCipherState.transformKey(roundKeys);
            for (int round = 0; round < 16; round++) {
                int result = TransitionAnimationScale.Companion.r(state,
                        BlockCipherState.roundFunction(state.left ^= roundKeys[round]), state, state);
                state.left = state.right;
                state.right = result;
            }
            int left = state.left;
            int right = state.right;
            int newRight = left ^ roundKeys[16];
            state.right = newRight;
            int newLeft = right ^ roundKeys[17];
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            BlockCipherState.transformKey(roundKeys);
            int index = state.index;
            chars[index * 2] = block[0];
            chars[index * 2 + 1] = block[1];
            chars[index * 2 + 2] = block[2];
            chars[index * 2 + 3] = block[3];
            Serial.Companion.u(state, state);
        }
        out[0] = new String(chars, 0, length);
    }

    static void initKey() {
        stringValues = new int[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        branchState = (branchCounter + 9) % 128;
        Settings settings = this.settings;
        int[] data = {};
        int length = ExpandableListView.getPackedPositionChild(0L) + 10;
        Object[] out = new Object[1];
        decode(data, length, out);
        String value = settings.get(((String) out[0]).intern());
        if (value != null) {
            int next = branchCounter + 35;
            branchState = next % 128;
            if (next % 2 != 0) {
                StringExtensionsKt.toBooleanOrNull(value);
                throw null;
            }
            Boolean enabled = StringExtensionsKt.toBooleanOrNull(value);
            if (enabled != null) {
                return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(enabled));
            }
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int next = branchState + 85;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 13 / 0;
        }
        return failure;
    }

    public AutoTime(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
