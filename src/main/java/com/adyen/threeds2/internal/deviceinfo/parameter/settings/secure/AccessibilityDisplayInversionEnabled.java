package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import atd.cipher.DecodeState;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SecureSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the accessibility display inversion setting is enabled, or a failure if the setting is missing or not a boolean.
 */
public final class AccessibilityDisplayInversionEnabled extends DeviceParameter
{
    private static int stepIndex;
    private static int stepCounter = 1;
    private static char maskChar;
    private static long maskLong;
    private static int maskInt;
    private static int flagA = 1;
    public static final String IDENTIFIER;
    public static final Companion companion;
    private static int flagB;
    private final Settings settings;

    static
    {
        initKeys();
        int seed = View.resolveSize(0, 0);
        char mask = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 63346);
        Object[] result = new Object[1];
        decrypt("", seed, "", "\0\0\0\0", mask, result);
        IDENTIFIER = ((String) result[0]).intern();
        companion = new Companion(null);
        int counter = flagA + 29;
        flagB = counter % 128;
        if (counter % 2 != 0)
        {
            int unused = 9 / 0;
        }
    }

    public AccessibilityDisplayInversionEnabled(Application context, Settings secureSettings, int n, DefaultConstructorMarker defaultConstructorMarker)
    {
        this(context, (n & 2) != 0 ? new SecureSettings(context) : secureSettings);
    }

    // Decodes an obfuscated string and stores it in outArr[0].
    private static void decrypt(String packageName, int seed, String base64, String password, char intLike, Object[] outArr)
    {
        int counter = (stepCounter + 59) % 128;
        stepIndex = counter;
        Object passwordValue;
        if (password != null)
        {
            counter += 83;
            stepCounter = counter % 128;
            if (counter % 2 == 0)
            {
                password.toCharArray();
                throw null;
            }
            passwordValue = password.toCharArray();
        }
        else
        {
            passwordValue = password;
        }
        char[] passwordChars = (char[]) passwordValue;
        Object base64Value;
        if (base64 != null)
        {
            stepCounter = (stepIndex + 39) % 128;
            base64Value = base64.toCharArray();
        }
        else
        {
            base64Value = base64;
        }
        char[] dataChars = (char[]) base64Value;
        char[] keyChars = (char[]) (packageName != null ? packageName.toCharArray() : packageName);
        DecodeState decodeState = new DecodeState();
        int keyLength = keyChars.length;
        char[] keyCopy = new char[keyLength];
        int stateLength = passwordChars.length;
        char[] stateCopy = new char[stateLength];
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
        System.arraycopy(passwordChars, 0, stateCopy, 0, stateLength);
        keyCopy[0] ^= intLike;
        stateCopy[2] += (char) seed;
        int resultLength = dataChars.length;
        char[] result = new char[resultLength];
        decodeState.position = 0;
        while (decodeState.position < resultLength)
        {
            int keyIndex = Headers.ContentTypeWithCharset.keyIndex(decodeState);
            int stateIndex = InstallNonMarketApps.Companion.v(decodeState);
            Hardware.Companion.w(decodeState, keyCopy[decodeState.position % 4] * 32718, stateCopy[keyIndex]);
            stateCopy[stateIndex] = Density.Companion.combine(keyCopy[stateIndex] * 32718, stateCopy[keyIndex]);
            char current = keyCopy[stateIndex] = decodeState.currentChar;
            int position = decodeState.position;
            result[position] = (char) (int) (current ^ dataChars[position] ^ (maskLong ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (maskInt ^ 0xdd32f8b4d99836c7L)
                    ^ (char) (int) (maskChar ^ 0xdd32f8b4d99836c7L));
            decodeState.position = position + 1;
        }
        outArr[0] = new String(result);
    }

    static void initKeys()
    {
        maskInt = -644335929;
        maskChar = '\uaf12';
        maskLong = -2507668586863511865L;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult()
    {
        int counter = flagB + 1;
        flagA = counter % 128;
        lookup:
        {
            String value;
            if (counter % 2 == 0)
            {
                Settings settings = this.settings;
                int seed = MotionEvent.axisFromString("") * -68746241;
                char mask = (char) (60151 >>> android.os.Process.getGidForName(""));
                Object[] result = new Object[1];
                decrypt("", seed,
                        "",
                        "\0\0\0\0", mask, result);
                value = settings.get(((String) result[0]).intern());
                if (value == null)
                {
                    break lookup;
                }
            }
            else
            {
                Settings settings = this.settings;
                int seed = -68746241 - MotionEvent.axisFromString("");
                char mask = (char) (60151 - android.os.Process.getGidForName(""));
                Object[] result = new Object[1];
                decrypt("", seed,
                        "",
                        "\0\0\0\0", mask, result);
                value = settings.get(((String) result[0]).intern());
                if (value == null)
                {
                    break lookup;
                }
            }
            Boolean booleanValue = StringExtensionsKt.toBooleanOrNull(value);
            if (booleanValue != null)
            {
                int next = flagA + 115;
                flagB = next % 128;
                if (next % 2 != 0)
                {
                    DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(booleanValue));
                    throw null;
                }
                return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(booleanValue));
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public AccessibilityDisplayInversionEnabled(Application context, Settings secureSettings)
    {
        super();
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(secureSettings, "");
        settings = secureSettings;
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
