package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.os.Build;

import atd.b.CipherCursor;

import com.adyen.threeds2.internal.deviceinfo.DeviceInformation;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UsbMassStorageEnabled;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SocModel extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    private static int flowCounterNext;
    private static char[] charTable;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int flowCounter;

    static {
        flowCounter = 1;
        initIds();
        int[] params = {0, 4, 86, 3};
        Object[] out = new Object[1];
        decode("\u0001\0\0\0", false, params, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        flowCounter = (flowCounterNext + 59) % 128;
    }

    // Decodes a slice of the char table described by params (start, count, shift, rotation) into out[0].
    private static void decode(String mask, boolean reverse, int[] params, Object[] out) {
        try {
            Object maskValue = mask;
            int step = decodeCounter + 103;
            decodeCounterNext = step % 128;
            if (step % 2 == 0) {
                int trap = 11 / 0;
                if (mask != null) {
                    maskValue = mask.getBytes("ISO-8859-1");
                }
            } else if (mask != null) {
                maskValue = mask.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) maskValue;
            CipherCursor cursor = new CipherCursor();
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int j = 0; j < length; j++) {
                    mapped[j] = Locale.Companion.B(table[j]);
                }
                table = mapped;
            }
            char[] chars = new char[count];
            System.arraycopy(table, start, chars, 0, count);
            if (bytes != null) {
                char[] decoded = new char[count];
                cursor.index = 0;
                char previous = '\0';
                while (true) {
                    int index = cursor.index;
                    if (index >= count) {
                        break;
                    }
                    if (bytes[index] == 1) {
                        decoded[index] = JSONExtensionsKt.z(chars[index],
                                previous);
                        decodeCounterNext = (decodeCounter + 107) % 128;
                    } else {
                        decoded[index] = UsbMassStorageEnabled.Companion.A(chars[index],
                                previous);
                    }
                    previous = decoded[cursor.index];
                    DeviceInformation.Companion.C(cursor, cursor);
                    decodeCounterNext = (decodeCounter + 87) % 128;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[count];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    if (index >= count) {
                        break;
                    }
                    int loopStep = decodeCounterNext + 37;
                    decodeCounter = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        reversed[index] = chars[count - index - 1];
                    } else {
                        reversed[index] = chars[count - index - 1];
                        index++;
                    }
                    cursor.index = index;
                }
                chars = reversed;
            }
            if (shift > 0) {
                int shiftStep = decodeCounter + 71;
                decodeCounterNext = shiftStep % 128;
                int parity = shiftStep % 2;
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    if (index >= count) {
                        break;
                    }
                    chars[index] -= params[2];
                    index++;
                    cursor.index = index;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initIds() {
        charTable = new char[]{'\u268a', '\u2640', '\u2642', '\u2658'};
    }

    @Override // com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
    public final DeviceParameterResult getDeviceParameterResult() {
        int step = flowCounterNext + 95;
        flowCounter = step % 128;
        if (step % 2 == 0 || Build.VERSION.SDK_INT >= 31) {
            String SOC_MODEL = Build.SOC_MODEL;
            Intrinsics.checkNotNullExpressionValue(SOC_MODEL, "");
            DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(SOC_MODEL));
            int next = flowCounter + 59;
            flowCounterNext = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return value;
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
