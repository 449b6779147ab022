package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.graphics.Color;
import android.os.Build;

import atd.decoding.DecodeCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.SysPropSettingVersion;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.BluetoothDiscoverabilityTimeout;

import java.lang.reflect.Field;
import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class OsName extends DeviceParameter {
    public static final String IDENTIFIER;
    public static final Companion Companion;

    private static int sequenceStep = 1;

    private static int sequence;
    private static int stateKey;
    private static int stateBase;
    private static int stateIndex = 1;
    private static boolean useBytes;
    private static boolean useChars;
    private static char[] charTable;

    static {


          initFields();
          int r1 = Color.alpha(0);
          Object[] output = new Object[1];
          decodeString(null, 127 - r1, null, "", output);
          IDENTIFIER = ((String) output[0]).intern();
          Companion = new Companion((DefaultConstructorMarker) null);

          int base = stateBase;
          stateIndex = (base + 35) % 128;

    }

    // Decodes an obfuscated string constant into output[0].
    private static void decodeString(int[] numbers, int shift, String text, String object, Object[] output) {
        try {
            Object source = object;
            Object key = text;

            int i1 = sequence;
            i1 = (i1 + 57) % 128;


            sequenceStep = i1;

            if (object != null) {
                i1++;
                sequence = i1 % 128;

                if (i1 % 2 != 0) {
                    source = object.getBytes("ISO-8859-1");
                    int trap = 28 / 0;
                } else {
                    source = object.getBytes("ISO-8859-1");
                }

            }

            byte[] bytes = (byte[]) source;

            char[] chars = (char[]) (text != null ? text.toCharArray() : key);

            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;


            if (charTable != null) {
                char[] tempTable = charTable;

                char[] righteousTable = new char[tempTable.length];
                int i = 0;
                while (i < righteousTable.length) {
                    int i4 = sequenceStep + 107;
                    sequence = i4 % 128;

                    if (i4 % 2 != 0) {

                        righteousTable[i] = ((BluetoothDiscoverabilityTimeout.Companion) null)
                                .a(tempTable[i]);

                        i >>>= 1;
                        continue;
                    }
                    righteousTable[i] = ((BluetoothDiscoverabilityTimeout.Companion) null)
                            .a(tempTable[i]);


                    i++;
                }
                table = righteousTable;
            }


            int stateKey = OsName.stateKey;

            int blessing = Locale.Companion.d(stateKey);

            if (useBytes) {
                int ad = sequence;
                sequenceStep = (ad + 121) % 128;
                int parity = (ad + 121) % 2;

                SysPropSettingVersion.Companion companion;
                char[] dst = new char[cursor.length = bytes.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    companion = (SysPropSettingVersion.Companion) null;
                    dst[cursor.position] = (char) ((table[bytes[cursor.length - 1 - cursor.position] + shift] - blessing));
                    companion.advanceCursor(cursor, cursor);
                }
                String result = new String(dst);
                output[0] = result;
                return;
            }


            if (useChars) {
                int ad = sequence;
                sequenceStep = (ad + 23) % 128;
                char[] dst = new char[cursor.length = chars.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {

                    int i11 = sequence;
                    sequenceStep = (i11 + 9) % 128;

                    dst[cursor.position] = (char) ((table[chars[cursor.length - 1 - cursor.position] - shift] - blessing));
                    ((SysPropSettingVersion.Companion) null).e(cursor, cursor);
                }
                String result = new String(dst);
                output[0] = result;
                return;

            }

            char[] dst = new char[cursor.length = numbers.length];
            cursor.position = 0;
            while (cursor.position < cursor.length) {
                dst[cursor.position] = (char) ((table[numbers[cursor.length - 1 - cursor.position] - shift] - blessing));
                ++cursor.position;
            }
            String result = new String(dst);

            int ads = sequence;
            sequenceStep = (ads + 125) % 128;
            output[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initFields() {
        stateKey = 1523419837;
        useChars = true;
        useBytes = true;
        charTable = new char[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        try {
            int t = stateBase + 57;
            stateIndex = t % 128;

            int sdkInt;
            Field[] output;
            int count;
            int i;
            if (t % 2 == 0) {
                sdkInt = Build.VERSION.SDK_INT;
                output = Build.VERSION_CODES.class.getFields();
                Intrinsics.checkNotNullExpressionValue(output, "");
                count = output.length;
                i = 1;
            } else {
                sdkInt = Build.VERSION.SDK_INT;
                output = Build.VERSION_CODES.class.getFields();
                Intrinsics.checkNotNullExpressionValue(output, "");
                count = output.length;
                i = 0;
            }

            Field foundField;
            while (true) {
                if (i >= count) {
                    foundField = null;
                    break;
                }
                foundField = output[i];
                if (foundField.getInt(null) == sdkInt) {
                    break;
                }
                i++;
            }

            CharSequence name;
            if (foundField != null) {
                int output_1 = stateBase + 9;
                stateIndex = output_1 % 128;

                if (output_1 % 2 == 0) {
                    name = foundField.getName();
                    int x = 66 / 0;
                } else {
                    name = foundField.getName();
                }
            } else {
                name = null;
            }

            boolean empty;
            if (name != null) {
                int i_s = stateBase + 19;
                stateIndex = i_s % 128;

                if (i_s % 2 == 0) {
                    throw null;
                }
                empty = name.length() == 0;
            } else {
                empty = true;
            }

            if (empty) {
                return new DeviceParameterResult.Failure(
                        DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
            }

            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;

            int hcode = Color.red(0);
            Object[] output_2 = new Object[1];
            decodeString(((int[]) null), 127 - hcode, ((String) null), "", output_2);
            String format = ((String) output_2[0]).intern();
            Integer sdkValue = sdkInt;
            String formatted = String.format(format, Arrays.copyOf(new Object[]{name, Build.VERSION.RELEASE, sdkValue}, 3));
            Intrinsics.checkNotNullExpressionValue(formatted, "");
            return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(formatted));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
