package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;

import atd.codec.DecodeIndex;

import com.adyen.threeds2.internal.deviceinfo.DeviceInformation;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SecureSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UsbMassStorageEnabled;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TtsEnabledPlugins extends DeviceParameter {
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static char[] decodeTable = null;
    private static int compatFlag = 1;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int stateToken = 0;
    private final Settings settings;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        initDecodeTable();
        int[] params = {};
        Object[] result = new Object[1];
        decodeStringKey("", false, params, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int i = compatFlag + 37;
        stateToken = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public TtsEnabledPlugins(Application application, Settings settings, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (i & 2) != 0 ? new SecureSettings(application) : settings);
    }

    // Decodes an obfuscated string constant and stores it in result[0].
    private static void decodeStringKey(String key, boolean reverse, int[] params, Object[] result) {
        try {
            Object input = key;
            int counter = cursorB = (cursorA + 51) % 128;
            if (key != null) {
                int next = counter + 1;
                cursorA = next % 128;
                if (next % 2 != 0) {
                    key.getBytes("ISO-8859-1");
                    throw null;
                }
                input = key.getBytes("ISO-8859-1");
            }
            byte[] flags = (byte[]) input;
            DecodeIndex cursor = new DecodeIndex();
            int offset = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] table = decodeTable;
            if (table != null) {
                int tableLength = table.length;
                char[] translated = new char[tableLength];
                translate: while (true) {
                    for (int i = 0; i < tableLength; i++) {
                        int step = cursorA + 125;
                        cursorB = step % 128;
                        if (step % 2 == 0) {
                            translated[i] = Locale.Companion.B(table[i]);
                            continue translate;
                        }
                        translated[i] = Locale.Companion.B(table[i]);
                    }
                    table = translated;
                    break;
                }
            }
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (flags != null) {
                cursorB = (cursorA + 7) % 128;
                char[] decoded = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while (true) {
                    int index = cursor.index;
                    if (index >= length) {
                        break;
                    }
                    if (flags[index] == 1) {
                        int step = cursorB + 71;
                        cursorA = step % 128;
                        if (step % 2 != 0) {
                            decoded[index] = JSONExtensionsKt.z(chars[index], previous);
                            throw null;
                        }
                        decoded[index] = JSONExtensionsKt.z(chars[index], previous);
                    } else {
                        decoded[index] = UsbMassStorageEnabled.Companion.A(chars[index], previous);
                        cursorA = (cursorB + 109) % 128;
                    }
                    previous = decoded[cursor.index];
                    DeviceInformation.Companion.C(cursor, cursor);
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                cursorB = (cursorA + 93) % 128;
                char[] reversed = new char[length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    if (index >= length) {
                        break;
                    }
                    cursorB = (cursorA + 81) % 128;
                    reversed[index] = chars[length - index - 1];
                    index++;
                    cursor.index = index;
                }
                chars = reversed;
            }
            if (subtrahend > 0) {
                cursorB = (cursorA + 121) % 128;
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    if (index >= length) {
                        break;
                    }
                    int step = cursorB + 97;
                    cursorA = step % 128;
                    if (step % 2 != 0) {
                        chars[index] >>= params[5];
                    } else {
                        chars[index] -= params[2];
                        index++;
                    }
                    cursor.index = index;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initDecodeTable() {
        decodeTable = new char[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        Settings settings = this.settings;
        int[] params = {};
        Object[] result = new Object[1];
        decodeStringKey("", true, params, result);
        String str = settings.get(((String) result[0]).intern());
        if (str != null) {
            int i = compatFlag + 83;
            stateToken = i % 128;
            if (i % 2 != 0) {
                DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(str));
                throw null;
            }
            return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(str));
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        compatFlag = (stateToken + 69) % 128;
        return failure;
    }

    public TtsEnabledPlugins(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
