package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import atd.codec.KeystreamDecodeState;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Time12Or24 extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int flowCounter = 1;
    private static long longKey;
    private static char charKey;
    private static int intKey;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int flowParity;
    private final Settings settingsSource;

    static {
        initDecodeKeys();
        int offset = TextUtils.indexOf("", "", 0);
        char keyChar = (char) (37990 - TextUtils.indexOf("", '0', 0, 0));
        Object[] holder;
        Object[] result = holder = new Object[1];
        decode("", offset, "", "\0\0\0\0", keyChar, holder);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int next = flowCounter + 39;
        flowParity = next % 128;
        if (next % 2 != 0) {
            int unused = 67 / 0;
        }
    }

    public Time12Or24(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new SystemSettings(application) : settings);
    }

    // Decodes an obfuscated string with a keystream and stores it in out[0].
    private static void decode(String key, int offset, String encoded, String initialState, char keyChar, Object[] out) {
        int next = decodeCounter + 105;
        decodeParity = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        char[] stateChars = (char[]) (initialState != null ? initialState.toCharArray() : initialState);
        Object encodedChars;
        if (encoded != null) {
            int branch = decodeParity + 119;
            decodeCounter = branch % 128;
            if (branch % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            encodedChars = encoded.toCharArray();
        } else {
            encodedChars = encoded;
        }
        char[] input = (char[]) encodedChars;
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        KeystreamDecodeState state = new KeystreamDecodeState();
        int keyLength = keyChars.length;
        char[] keyCopy = new char[keyLength];
        int stateLength = stateChars.length;
        char[] stateCopy = new char[stateLength];
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
        System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
        keyCopy[0] ^= keyChar;
        stateCopy[2] += (char) offset;
        int length = input.length;
        char[] output = new char[length];
        state.index = 0;
        while (state.index < length) {
            int source = Headers.ContentTypeWithCharset.sourceIndex(state);
            int target = InstallNonMarketApps.Companion.v(state);
            Hardware.Companion.w(state, keyCopy[state.index % 4] * 32718, stateCopy[source]);
            stateCopy[target] = Density.Companion.mixKeystream(keyCopy[target] * 32718, stateCopy[source]);
            char current = keyCopy[target] = state.keystreamChar;
            int position = state.index;
            output[position] = (char) (int) (current ^ input[position] ^ (longKey ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (intKey ^ 0xdd32f8b4d99836c7L)
                    ^ (char) (int) (charKey ^ 0xdd32f8b4d99836c7L));
            state.index = position + 1;
            decodeCounter = (decodeParity + 93) % 128;
        }
        out[0] = new String(output);
    }

    static void initDecodeKeys() {
        intKey = -644335929;
        charKey = '\u8b73';
        longKey = -2507668586863511865L;
    }

    // Accepts only the two known time format values.
    private static boolean isSupportedValue(String value) {
        int step = flowParity + 125;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int offset = View.MeasureSpec.getSize(1);
            char keyChar = (char) (45632 << (ViewConfiguration.getLongPressTimeout() >>> 82));
            Object[] holder;
            Object[] result = holder = new Object[1];
            decode("", offset, "", "\0\0\0\0", keyChar, holder);
            if (value.equals(((String) result[0]).intern())) {
                flowParity = (flowCounter + 35) % 128;
                return true;
            }
        } else {
            int offset = View.MeasureSpec.getSize(0);
            char keyChar = (char) (45632 - (ViewConfiguration.getLongPressTimeout() >> 16));
            Object[] holder;
            Object[] result = holder = new Object[1];
            decode("", offset, "", "\0\0\0\0", keyChar, holder);
            if (value.equals(((String) result[0]).intern())) {
                flowParity = (flowCounter + 35) % 128;
                return true;
            }
        }
        int offset = TextUtils.indexOf("", '0', 0) + 1;
        char keyChar = (char) (17489 - TextUtils.lastIndexOf("", '0', 0));
        Object[] holder;
        Object[] result = holder = new Object[1];
        decode("", offset, "", "\0\0\0\0", keyChar, holder);
        if (!value.equals(((String) result[0]).intern())) {
            flowParity = (flowCounter + 27) % 128;
            return false;
        }
        flowParity = (flowCounter + 35) % 128;
        return true;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        flowCounter = (flowParity + 61) % 128;
        Settings settingsSource = this.settingsSource;
        int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
        char keyChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] holder;
        Object[] result = holder = new Object[1];
        decode("", offset, "", "\0\0\0\0", keyChar,
                holder);
        String value = settingsSource.get(((String) result[0]).intern());
        if (value != null) {
            flowCounter = (flowParity + 19) % 128;
            if (isSupportedValue(value)) {
                flowParity = (flowCounter + 27) % 128;
            } else {
                value = null;
            }
            if (value != null) {
                return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(value));
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public Time12Or24(Application application, Settings settingsSource) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settingsSource, "");
        this.settingsSource = settingsSource;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
