package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import atd.codec.DecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.SysPropSettingVersion;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether sound effects are enabled as a user setting
 */
public final class SoundEffectsEnabled extends DeviceParameter {
    private static int decodeStep;
    private static int decodeTick = 1;
    private static boolean useCharInput;
    private static int decodeKey;
    private static int resultTick = 1;
    private static char[] decodeTable;
    private static boolean useByteInput;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int resultStep;
    private final Settings settings;

    static {
        initDecodeTable();
        int offset = 127 - View.getDefaultSize(0, 0);
        Object[] out = new Object[1];
        decodeString(null, offset, null, "", out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        int tick = resultTick + 35;
        resultStep = tick % 128;
        if (tick % 2 != 0) {
            int unused = 96 / 0;
        }
    }

    public SoundEffectsEnabled(Application application, Settings settings, int i, DefaultConstructorMarker constructorMarker) {
        this(application, (i & 2) != 0 ? new SystemSettings(application) : settings);
    }

    // Decodes an obfuscated string from bytes, chars or codes into out[0].
    private static void decodeString(int[] codes, int offset, String chars, String bytes, Object[] out) {
        try {
            Object byteSource = bytes;
            Object charSource = chars;
            if (bytes != null) {
                int tick = decodeTick + 113;
                decodeStep = tick % 128;
                if (tick % 2 != 0) {
                    bytes.getBytes("ISO-8859-1");
                    throw null;
                }
                byteSource = bytes.getBytes("ISO-8859-1");
            }
            byte[] byteInput = (byte[]) byteSource;
            if (chars != null) {
                charSource = chars.toCharArray();
                decodeStep = (decodeTick + 51) % 128;
            }
            char[] charInput = (char[]) charSource;
            DecodeState state = new DecodeState();
            char[] table = SoundEffectsEnabled.decodeTable;
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                int index = 0;
                while (index < length) {
                    int tick = decodeStep + 121;
                    decodeTick = tick % 128;
                    if (tick % 2 == 0) {
                        decodedTable[index] = ((BluetoothDiscoverabilityTimeout.Companion) null).a(table[index]);
                        continue;
                    }
                    decodedTable[index] = ((BluetoothDiscoverabilityTimeout.Companion) null).a(table[index]);
                    index++;
                }
                table = decodedTable;
            }
            int key = Locale.Companion.d(decodeKey);
            if (useByteInput) {
                char[] result = new char[state.length = byteInput.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int last = state.length;
                    if (index >= last) {
                        break;
                    }
                    last--;
                    result[index] = (char) (table[byteInput[last - index]
                            + offset] - key);
                    ((SysPropSettingVersion.Companion) null).e(state, state);
                }
                out[0] = new String(result);
                return;
            }
            if (useCharInput) {
                int tick = decodeStep + 35;
                decodeTick = tick % 128;
                int parity = tick % 2;
                char[] result = new char[state.length = charInput.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int last = state.length;
                    if (index >= last) {
                        break;
                    }
                    decodeStep = (decodeTick + 117) % 128;
                    last--;
                    result[index] = (char) (table[charInput[last - index]
                            - offset] - key);
                    ((SysPropSettingVersion.Companion) null).e(state, state);
                }
                out[0] = new String(result);
                return;
            }
            char[] result = new char[state.length = codes.length];
            state.index = 0;
            while (true) {
                int index = state.index;
                int last = state.length;
                if (index >= last) {
                    break;
                }
                decodeStep = (decodeTick + 27) % 128;
                last--;
                result[index] = (char) (table[codes[last - index] - offset]
                        - key);
                index++;
                state.index = index;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initDecodeTable() {
        decodeKey = 1523419902;
        useCharInput = true;
        useByteInput = true;
        decodeTable = new char[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        Settings settings = this.settings;
        int offset = Color.blue(0) + 127;
        Object[] out = new Object[1];
        decodeString(null, offset, null,
                "",
                out);
        String value = settings.get(((String) out[0]).intern());
        if (value != null) {
            int tick = resultTick + 15;
            resultStep = tick % 128;
            if (tick % 2 != 0) {
                StringExtensionsKt.toBooleanOrNull(value);
                throw null;
            }
            Boolean enabled = StringExtensionsKt.toBooleanOrNull(value);
            if (enabled != null) {
                resultTick = (resultStep + 109) % 128;
                return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(enabled));
            }
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        resultStep = (resultTick + 17) % 128;
        return failure;
    }

    public SoundEffectsEnabled(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {}
    }
}
