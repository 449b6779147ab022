package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;
import android.graphics.ImageFormat;

import atd.cipher.StepState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SecureSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.DtmfToneWhenDialing;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.NetworkId;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether accessibility services are enabled, or a failure if the setting is missing or not a boolean.
 */
public final class AccessibilityEnabled extends DeviceParameter
{
    private static int stepIndex;
    private static int stepCounter = 1;
    private static long cipherKey;
    private static int flagA = 1;
    public static final String IDENTIFIER;
    public static final Companion companion;
    private static int flagB;
    private final Settings settings;

    static
    {
        initKeys();
        int offset = -1 - ImageFormat.getBitsPerPixel(0);
        Object[] result = new Object[1];
        decrypt("", offset, result);
        IDENTIFIER = ((String) result[0]).intern();
        companion = new Companion(null);
        flagB = (flagA + 101) % 128;
    }

    public AccessibilityEnabled(Application context, Settings secureSettings, int n, DefaultConstructorMarker defaultConstructorMarker)
    {
        this(context, (n & 2) != 0 ? new SecureSettings(context) : secureSettings);
    }

    // Decodes an obfuscated string and stores it in output[0].
    private static void decrypt(String seed, int offset, Object[] output)
    {
        Object seedValue = seed;
        int counter = stepIndex + 113;
        stepCounter = counter % 128;
        if (counter % 2 == 0)
        {
            throw null;
        }
        if (seed != null)
        {
            seedValue = seed.toCharArray();
            stepCounter = (stepIndex + 51) % 128;
        }
        char[] seedChars = (char[]) seedValue;
        StepState state = new StepState();
        char[] processed = StepState.scramble(cipherKey ^ 0xd2475cee066f1363L, seedChars, offset);
        state.index = 4;
        stepCounter = (stepIndex + 29) % 128;
        while (true)
        {
            int index = state.index;
            if (index >= processed.length)
            {
                break;
            }
            int shift = state.shift = index - 4;
            processed[index] = NetworkId.Companion.o(processed[index] ^ processed[index % 4],
                    shift, cipherKey);
            DtmfToneWhenDialing.Companion.t(state, state);
        }
        String decoded = new String(processed, 4, processed.length - 4);
        int next = stepCounter + 25;
        stepIndex = next % 128;
        if (next % 2 != 0)
        {
            int unused = 52 / 0;
            output[0] = decoded;
            return;
        }
        output[0] = decoded;
    }

    static void initKeys()
    {
        cipherKey = -5881481406494001277L;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult()
    {
        Settings settings = this.settings;
        int offset = android.os.Process.myPid() >> 22;
        Object[] result = new Object[1];
        decrypt("",
                offset, result);
        String stored = settings.get(((String) result[0]).intern());
        if (stored != null)
        {
            flagB = (flagA + 47) % 128;
            Boolean booleanValue = StringExtensionsKt.toBooleanOrNull(stored);
            if (booleanValue != null)
            {
                int counter = flagB + 31;
                flagA = counter % 128;
                DeviceParameterResult.Success.BooleanValue parameterValue;
                if (counter % 2 == 0)
                {
                    parameterValue = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(booleanValue));
                    int unused = 1 / 0;
                }
                else
                {
                    parameterValue = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(booleanValue));
                }
                return parameterValue;
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public AccessibilityEnabled(Application context, Settings secureSettings)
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
