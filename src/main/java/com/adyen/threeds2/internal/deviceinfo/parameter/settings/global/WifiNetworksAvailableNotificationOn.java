package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decoder.ScrambleState;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Boolean device parameter read from the global settings, only up to API level 27.
 */
public final class WifiNetworksAvailableNotificationOn extends DeviceParameter {
    private static int decodeIndexHigh = 1;
    private static char keyChar;
    private static long longKey;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private final Settings settings;
    private static int flagC = 1;
    private static int intKey;
    private static int decodeIndex;
    private static int flagD;

    static {
        initStatics();
        String out = WifiNetworksAvailableNotificationOn.decodeString("", -1 - TextUtils.indexOf("", '0', 0, 0), "", "\u0000\u0000\u0000\u0000", (char) (6758 - (android.os.Process.myTid() >> 22)));
        IDENTIFIER = out.intern();
        Companion = new Companion(null);
        flagD = (flagC + 5) % 128;
    }

    public WifiNetworksAvailableNotificationOn(Application application, Settings settings, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (n & 2) != 0 ? new GlobalSettings(application) : settings);
    }

    public WifiNetworksAvailableNotificationOn(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    /**
     * Decodes an obfuscated string constant from a scrambling state, a key and the encoded data.
     */
    private static String decodeString(String stateText, int shift, String data, String keyText, char seed) {
        int counter = decodeIndex + 13;
        decodeIndexHigh = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] stateChars;
        if (stateText != null) {
            int stateCounter = decodeIndexHigh + 51;
            decodeIndex = stateCounter % 128;
            if (stateCounter % 2 != 0) {
                stateText.toCharArray();
                throw null;
            }
            stateChars = stateText.toCharArray();
        } else {
            stateChars = null;
        }
        ScrambleState state = new ScrambleState();
        int stateLength = stateChars.length;
        char[] stateCopy = new char[stateLength];
        int keyLength = keyChars.length;
        char[] keyCopy = new char[keyLength];
        System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
        stateCopy[0] ^= seed;
        keyCopy[2] += (char) shift;
        int dataLength = dataChars.length;
        char[] resultChars = new char[dataLength];
        state.index = 0;
        while (state.index < dataLength) {
            int keySlot = Headers.ContentTypeWithCharset.keySlotOf(state);
            int valueSlot = InstallNonMarketApps.Companion.v(state);
            Hardware.Companion.w(state, stateCopy[state.index % 4] * 32718, keyCopy[keySlot]);
            keyCopy[valueSlot] = Density.Companion.mixValue(stateCopy[valueSlot] * 32718, keyCopy[keySlot]);
            char mixed = stateCopy[valueSlot] = state.value;
            int index = state.index;
            resultChars[index] = (char) (int) (mixed ^ dataChars[index] ^ (longKey ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (intKey ^ 0xdd32f8b4d99836c7L) ^ (char) (int) (keyChar ^ 0xdd32f8b4d99836c7L));
            state.index = index + 1;
        }
        return new String(resultChars);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        DeviceParameterResult result;
        if (Build.VERSION.SDK_INT > 27) {
            result = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
            return result;
        }
        Settings settings = this.settings;
        String value = settings.get(WifiNetworksAvailableNotificationOn.decodeString("", ExpandableListView.getPackedPositionType(0L) - 1627731919, "", "\u0000\u0000\u0000\u0000", (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 16520)).intern());
        if (value != null) {
            int counter = flagD + 113;
            flagC = counter % 128;
            Boolean booleanValue;
            if (counter % 2 == 0) {
                booleanValue = StringExtensionsKt.toBooleanOrNull(value);
                int ignored = 25 / 0;
                if (booleanValue != null) {
                    result = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(booleanValue));
                    flagC = (flagD + 51) % 128;
                    return result;
                }
            } else {
                booleanValue = StringExtensionsKt.toBooleanOrNull(value);
                if (booleanValue != null) {
                    result = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(booleanValue));
                    flagC = (flagD + 51) % 128;
                    return result;
                }
            }
        }
        result = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        return result;
    }

    static void initStatics() {
        intKey = -644335929;
        keyChar = '\ubf91';
        longKey = -2507668586863511865L;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
