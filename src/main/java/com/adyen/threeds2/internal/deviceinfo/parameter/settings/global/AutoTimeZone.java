package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;
import android.view.View;
import android.view.ViewConfiguration;

import atd.decoder.XorDecoderState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.DtmfToneWhenDialing;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.NetworkId;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AutoTimeZone extends DeviceParameter {
    private static int decodeCounter;
    private static int decodeState = 1;
    private static long encodedKey;
    private static int branchCounter;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int branchState;
    private final Settings settings;

    static {
        branchState = 1;
        initKey();
        int variant = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] out = new Object[1];
        decode("", variant, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        int next = branchCounter + 3;
        branchState = next % 128;
        if (next % 2 == 0) {
            int unused = 65 / 0;
        }
    }

    public AutoTimeZone(Application application, Settings settings, int defaultsMask, DefaultConstructorMarker marker) {
        this(application, (defaultsMask & 2) != 0 ? new GlobalSettings(application) : settings);
    }

    // XOR-decodes an obfuscated string whose first four chars are a header; the rest goes to out[0].
    private static void decode(String encoded, int variant, Object[] out) {
        Object source = encoded;
        int next = decodeState + 123;
        decodeCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : source);
        XorDecoderState state = new XorDecoderState();
        char[] decoded = XorDecoderState.prepareChars(encodedKey ^ 0xd2475cee066f1363L, chars, variant);
        state.index = 4;
        while (true) {
            int index = state.index;
            if (index >= decoded.length) {
                break;
            }
            decodeState = (decodeCounter + 29) % 128;
            int position = state.offset = index - 4;
            decoded[index] = NetworkId.Companion.o(decoded[index] ^ decoded[index % 4],
                    position, encodedKey);
            DtmfToneWhenDialing.Companion.t(state, state);
        }
        out[0] = new String(decoded, 4, decoded.length - 4);
    }

    static void initKey() {
        encodedKey = 2604671324534420582L;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        Settings settings = this.settings;
        int variant = 1 - View.MeasureSpec.getMode(0);
        Object[] out = new Object[1];
        decode("",
                variant, out);
        String value = settings.get(((String) out[0]).intern());
        if (value != null) {
            int next = branchCounter + 9;
            branchState = next % 128;
            if (next % 2 == 0) {
                StringExtensionsKt.toBooleanOrNull(value);
                throw null;
            }
            Boolean enabled = StringExtensionsKt.toBooleanOrNull(value);
            if (enabled != null) {
                return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(enabled));
            }
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        branchState = (branchCounter + 115) % 128;
        return failure;
    }

    public AutoTimeZone(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
