package com.adyen.threeds2.internal.deviceinfo.parameter.common;

import android.text.TextUtils;

import atd.decoder.XorDecodeState;

import com.adyen.threeds2.internal.SdkTransactionIdentifier;
import com.adyen.threeds2.internal.SdkTransactionIdentifierNotGenerated;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SdkTransId extends DeviceParameter {
    public static final Companion Companion_2 = new Companion(null);
    public static final String IDENTIFIER;
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static long decodeKey;
    private static int flowCounter = 1;
    private static int flowParity;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        flowCounter = (flowParity + 123) % 128;
        DeviceParameterResult result;
        try {
            // Lets the compiler accept the catch clause below.
            if (false) {
                throw (SdkTransactionIdentifierNotGenerated) null;
            }
            result = DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(SdkTransactionIdentifier.INSTANCE.getValue()));
        } catch (SdkTransactionIdentifierNotGenerated unused) {
            result = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        int step = flowParity + 97;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }
    
    static {
        initKey();
        int seed = 7151 - TextUtils.indexOf("", "", 0, 0);
        Object[] objArr = new Object[1];
        decode("", seed, objArr);
        IDENTIFIER = ((String) objArr[0]).intern();
        int step = flowCounter + 107;
        flowParity = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string and stores it in output[0].
    private static void decode(String input, int seed, Object[] output) {
        Object chars = input;
        int step = decodeParity + 103;
        decodeCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 24 / 0;
            if (input != null) {
                chars = input.toCharArray();
                decodeCounter = (decodeParity + 55) % 128;
            }
        } else if (input != null) {
            chars = input.toCharArray();
            decodeCounter = (decodeParity + 55) % 128;
        }
        char[] source = (char[]) chars;
        XorDecodeState state = new XorDecodeState();
        state.seed = seed;
        int length = source.length;
        long[] mixed = new long[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= source.length) {
                break;
            }
            decodeParity = (decodeCounter + 25) % 128;
            mixed[index] = HapticFeedbackEnabled.Companion.p(source[index],
                    state, state) ^ (decodeKey ^ 0xd47e510bbefc6a78L);
            WebViewUserAgent.Companion.s(state, state);
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= source.length) {
                break;
            }
            decoded[index] = (char) (int) mixed[index];
            WebViewUserAgent.Companion.s(state, state);
        }
        output[0] = new String(decoded);
    }

    static void initKey() {
        decodeKey = 7227260302447910725L;
    }
}
