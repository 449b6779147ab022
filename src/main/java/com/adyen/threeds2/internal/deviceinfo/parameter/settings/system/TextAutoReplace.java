package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.view.KeyEvent;

import atd.codec.StreamDecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextAutoReplace extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static long decodeKey;
    private static int flowCounter = 1;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int flowParity;
    private final Settings settingsSource;

    static {
        initDecodeKey();
        int seed = android.os.Process.getGidForName("") + 61130;
        Object[] result = new Object[1];
        decode("", seed, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int next = flowCounter + 109;
        flowParity = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public TextAutoReplace(Application application, Settings settings, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new SystemSettings(application) : settings);
    }

    static void initDecodeKey() {
        decodeKey = -5831429345748048907L;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(String encoded, int seed, Object[] out) {
        Object chars = encoded;
        int next = decodeCounter + 31;
        decodeParity = next % 128;
        if (next % 2 == 0) {
            int unused = 65 / 0;
            if (encoded != null) {
                chars = encoded.toCharArray();
            }
        } else if (encoded != null) {
            chars = encoded.toCharArray();
        }
        char[] input = (char[]) chars;
        StreamDecodeState state = new StreamDecodeState();
        state.seed = seed;
        int length = input.length;
        long[] mixed = new long[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= input.length) {
                break;
            }
            mixed[index] = HapticFeedbackEnabled.Companion.p(input[index],
                    state, state) ^ (decodeKey ^ 0xd47e510bbefc6a78L);
            WebViewUserAgent.Companion.s(state, state);
        }
        char[] output = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= input.length) {
                break;
            }
            decodeCounter = (decodeParity + 93) % 128;
            output[index] = (char) (int) mixed[index];
            WebViewUserAgent.Companion.s(state, state);
        }
        out[0] = new String(output);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int step = flowCounter + 117;
        flowParity = step % 128;
        lookup: {
            String value;
            if (step % 2 != 0) {
                Settings settings = settingsSource;
                int seed = 37986 / (byte) KeyEvent.getModifierMetaStateMask();
                Object[] result = new Object[1];
                decode("", seed, result);
                value = settings.get(((String) result[0]).intern());
                if (value == null) {
                    break lookup;
                }
            } else {
                Settings settings = settingsSource;
                int seed = 37986 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] result = new Object[1];
                decode("", seed, result);
                value = settings.get(((String) result[0]).intern());
                if (value == null) {
                    break lookup;
                }
            }
            Boolean enabled = StringExtensionsKt.toBooleanOrNull(value);
            if (enabled != null) {
                DeviceParameterResult.Success.BooleanValue boxed = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(enabled));
                int next = flowParity + 35;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    int unused = 33 / 0;
                }
                return boxed;
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public TextAutoReplace(Application application, Settings settingsSource) {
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
