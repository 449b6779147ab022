package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import atd.cipher.ArrayCursor;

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
 * Whether the accessibility speak password setting is enabled, or a failure if the setting is missing or not a boolean.
 */
public final class AccessibilitySpeakPassword extends DeviceParameter
{
    private static int stepIndex;
    private static int stepCounter = 1;
    private static int seed;
    private static boolean useChars;
    private static boolean useBytes;
    private static char[] table;
    private static int flagB;
    public static final String IDENTIFIER;
    public static final Companion companion;
    private static int flagA;
    private final Settings settings;

    static
    {
        flagA = 1;
        initState();
        int offset = 127 - View.resolveSize(0, 0);
        Object[] result = new Object[1];
        decrypt(null, offset, null, "", result);
        IDENTIFIER = ((String) result[0]).intern();
        companion = new Companion(null);
        flagA = (flagB + 111) % 128;
    }

    public AccessibilitySpeakPassword(Application context, Settings secureSettings, int n, DefaultConstructorMarker defaultConstructorMarker)
    {
        this(context, (n & 2) != 0 ? new SecureSettings(context) : secureSettings);
    }

    // Decodes an obfuscated string from ints, text or byteText and stores it in output[0].
    private static void decrypt(int[] ints, int offset, String text, String byteText, Object[] output)
    {
        try
        {
            Object textValue = text;
            byte[] bytes = (byte[]) (byteText != null ? byteText.getBytes("") : byteText);
            if (text != null)
            {
                textValue = text.toCharArray();
                stepCounter = (stepIndex + 89) % 128;
            }
            char[] textChars = (char[]) textValue;
            ArrayCursor arrayCursor = new ArrayCursor();
            char[] table = AccessibilitySpeakPassword.table;
            if (table != null)
            {
                int length = table.length;
                char[] transformed = new char[length];
                for (int index = 0; index < length; index++)
                {
                    transformed[index] = ((BluetoothDiscoverabilityTimeout.Companion) null).a(table[index]);
                }
                stepCounter = (stepIndex + 49) % 128;
                table = transformed;
            }
            int shift = Locale.Companion.d(seed);
            if (AccessibilitySpeakPassword.useBytes)
            {
                char[] chars = new char[arrayCursor.length = bytes.length];
                arrayCursor.index = 0;
                while (true)
                {
                    int index = arrayCursor.index;
                    int length = arrayCursor.length;
                    if (index >= length)
                    {
                        break;
                    }
                    length--;
                    chars[index] = (char) (table[bytes[length - index] + offset] - shift);
                    ((SysPropSettingVersion.Companion) null).e(arrayCursor, arrayCursor);
                }
                output[0] = new String(chars);
                return;
            }
            if (useChars)
            {
                char[] chars = new char[arrayCursor.length = textChars.length];
                arrayCursor.index = 0;
                while (true)
                {
                    int index = arrayCursor.index;
                    int length = arrayCursor.length;
                    if (index >= length)
                    {
                        break;
                    }
                    length--;
                    chars[index] = (char) (table[textChars[length - index] - offset] - shift);
                    ((SysPropSettingVersion.Companion) null).e(arrayCursor, arrayCursor);
                }
                output[0] = new String(chars);
                return;
            }
            char[] chars = new char[arrayCursor.length = ints.length];
            arrayCursor.index = 0;
            while (true)
            {
                int index = arrayCursor.index;
                int length = arrayCursor.length;
                if (index >= length)
                {
                    break;
                }
                length--;
                chars[index] = (char) (table[ints[length - index] - offset] - shift);
                index++;
                arrayCursor.index = index;
            }
            output[0] = new String(chars);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    static void initState()
    {
        seed = 1523419819;
        useChars = true;
        useBytes = true;
        table = new char[]{};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult()
    {
        int counter = flagA + 75;
        flagB = counter % 128;
        lookup:
        {
            String value;
            if (counter % 2 != 0)
            {
                Settings settings = this.settings;
                int offset = 5235 >>> TextUtils.indexOf("", '!', 1);
                Object[] result = new Object[1];
                decrypt(null, offset, null,
                        "", result);
                value = settings.get(((String) result[0]).intern());
                if (value == null)
                {
                    break lookup;
                }
            }
            else
            {
                Settings settings = this.settings;
                int offset = TextUtils.indexOf("", '0', 0) + 128;
                Object[] result = new Object[1];
                decrypt(null, offset, null,
                        "", result);
                value = settings.get(((String) result[0]).intern());
                if (value == null)
                {
                    break lookup;
                }
            }
            int next = flagB + 1;
            flagA = next % 128;
            if (next % 2 == 0)
            {
                StringExtensionsKt.toBooleanOrNull(value);
                throw null;
            }
            Boolean booleanValue = StringExtensionsKt.toBooleanOrNull(value);
            if (booleanValue != null)
            {
                DeviceParameterResult.Success.BooleanValue parameterValue = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(booleanValue));
                int after = flagB + 61;
                flagA = after % 128;
                if (after % 2 == 0)
                {
                    int unused = 29 / 0;
                }
                return parameterValue;
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public AccessibilitySpeakPassword(Application context, Settings secureSettings)
    {
        super();
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(secureSettings, "");
        settings = secureSettings;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public static final class Companion
    {
        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }

        private Companion()
        {
        }
    }
}
