package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;
import android.os.Build;
import android.view.ViewConfiguration;

import atd.decoding.DecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SecureSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.BluetoothDiscoverabilityTimeout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a boolean secure setting; unsupported below API 28.
 */
public final class RttCallingMode extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int flowParity = 1;
    private static boolean decodeChars;
    private static int keyBase;
    private static char[] alphabet;
    private static boolean decodeBytes;
    public static final String IDENTIFIER;
    public static final Companion companion;
    private static int flowCounter;
    private final Settings settings;

    static {
        initKeys();
        int base = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] out = new Object[1];
        decode(null, base, null, "", out);
        IDENTIFIER = ((String) out[0]).intern();
        companion = new Companion(null);
        int tick = flowParity + 23;
        flowCounter = tick % 128;
        if (tick % 2 != 0) {
            throw null;
        }
    }

    public RttCallingMode(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new SecureSettings(application) : settings);
    }

    // Decodes an obfuscated string from bytes, chars or codes into out[0].
    private static void decode(int[] codes, int base, String text, String source, Object[] out) {
        try {
            int tick = (decodeCounter + 125) % 128;
            decodeParity = tick;
            byte[] bytes = null;
            if (source != null) {
                tick += 15;
                decodeCounter = tick % 128;
                bytes = source.getBytes("");
            }
            char[] chars = text != null ? text.toCharArray() : null;
            DecodeState state = new DecodeState();
            char[] table = RttCallingMode.alphabet;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    mapped[i] = ((BluetoothDiscoverabilityTimeout.Companion) null).a(table[i]);
                }
                table = mapped;
            }
            int shift = Locale.Companion.d(keyBase);
            if (RttCallingMode.decodeBytes) {
                int step = decodeParity + 57;
                decodeCounter = step % 128;
                int parity = step % 2;
                char[] result = new char[state.length = bytes.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int last = state.length;
                    if (index >= last) {
                        break;
                    }
                    last--;
                    result[index] = (char) (table[bytes[last - index] + base] - shift);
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
                    result[index] = (char) (table[chars[last - index] - base] - shift);
                    ((SysPropSettingVersion.Companion) null).e(state, state);
                }
                String decoded = new String(result);
                int step = decodeParity + 119;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                out[0] = decoded;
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
                decodeParity = (decodeCounter + 19) % 128;
                last--;
                result[index] = (char) (table[codes[last - index] - base] - shift);
                index++;
                state.index = index;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initKeys() {
        keyBase = 1523419768;
        decodeChars = true;
        decodeBytes = true;
        alphabet = new char[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        if (Build.VERSION.SDK_INT < 28) {
            DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
            int tick = flowCounter + 47;
            flowParity = tick % 128;
            if (tick % 2 == 0) {
                throw null;
            }
            return failure;
        }
        Settings settings = this.settings;
        int base = (ViewConfiguration.getTapTimeout() >> 16) + 127;
        Object[] out = new Object[1];
        decode(null, base, null, "", out);
        String value = settings.get(((String) out[0]).intern());
        if (value != null) {
            flowParity = (flowCounter + 41) % 128;
            Boolean enabled = StringExtensionsKt.toBooleanOrNull(value);
            if (enabled != null) {
                return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(enabled));
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public RttCallingMode(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        static {
            System.loadLibrary("");
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static native char f(int value);
    }
}
