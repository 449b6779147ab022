/*
 * Reports the default WebView user agent string as a device parameter. getDeviceParameterResult
 * asks WebSettings for the string using the stored application and always returns it boxed as a
 * StringValue success, with no failure path. Class initialization sets keyValue and then decodes
 * IDENTIFIER through decodeString. The loops in decodeString advance only through the native
 * Companion.s, so the library that Companion loads must be present. The static counters stateA and
 * stateB change on every call, and the shown updates keep stateA odd, so the inner method always
 * takes its else branch.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.webview;

import android.app.Application;
import android.text.TextUtils;
import android.webkit.WebSettings;

import atd.cipher.SeededDecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewUserAgent extends DeviceParameter {
    /**
     * Passed to WebSettings.getDefaultUserAgent on every call, and held for the object's lifetime.
     */
    private final Application appContext;

    /**
     * super() runs before the null check, so a null application is rejected only after the parent
     * has been built.
     */
    public WebViewUserAgent(Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        this.appContext = application;
    }

    @Override // com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
    public final DeviceParameterResult getDeviceParameterResult() {
        // From the initial stateA of 1, stateB becomes 88 here; the inner call then sets it to 4,
        // and stateA becomes 73, which is still odd.
        stateB = (stateA + 87) % 128;
        DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(getDeviceParameterResult_GaL_DrQ());
        stateA = (stateB + 69) % 128;
        return value;
    }

    /**
     * Produces the raw string for the StringValue wrapper; checkNotNullExpressionValue throws if
     * the platform returns null.
     */
    protected final String getDeviceParameterResult_GaL_DrQ() {
        String value;
        int i = stateA + 3;
        stateB = i % 128;
        // stateA is odd, so i is even and the else branch runs.
        if (i % 2 != 0) {
            String defaultUserAgent = WebSettings.getDefaultUserAgent(this.appContext);
            Intrinsics.checkNotNullExpressionValue(defaultUserAgent, "");
            value = DeviceParameterResult.Success.StringValue.constructor_impl(defaultUserAgent);
            int i2 = 36 / 0;
        } else {
            String defaultUserAgent = WebSettings.getDefaultUserAgent(this.appContext);
            Intrinsics.checkNotNullExpressionValue(defaultUserAgent, "");
            value = DeviceParameterResult.Success.StringValue.constructor_impl(defaultUserAgent);
        }
        return value;
    }

    /**
     * Decoded and interned once, during class initialization.
     */
    public static final String IDENTIFIER;
    public static final Companion Companion;

    // Counters updated along the obfuscated control flow.
    private static int stateA = 1;
    /**
     * These initializers come before the static block in source order, so they are set before it
     * runs.
     */
    private static int stateB = 0;
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;

    /**
     * Zero until initKeyValue runs; decodeString XORs each value with it.
     */
    private static long keyValue;

    static {
        // Must come before decodeString, which combines keyValue with every character.
        initKeyValue();
        int seed = TextUtils.indexOf("", "", 0, 0) + 17443;
        Object[] out = new Object[1];
        // This is the first use of Companion.s, so it triggers Companion's static initializer, and
        // with it the native library load, before Companion is constructed on the next lines.
        decodeString("\ucd74\u8927\u4540\u016b", seed, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        // stateA is still 1 here, so stateB becomes 62.
        stateB = (stateA + 61) % 128;
    }

    static void initKeyValue() {
        keyValue = -4567700898743343283L;
    }

    // Decodes an obfuscated string constant and stores it in out[0].
    private static void decodeString(String str, int seed, Object[] out) {
        // On its only call, decodeIndexB is 1, so i is 32, which is even; decoding proceeds with
        // decodeIndexA set to 32.
        int i = decodeIndexB + 31;
        decodeIndexA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        char[] charArray = str != null ? str.toCharArray() : null;
        SeededDecodeState state = new SeededDecodeState();
        // The seed is stored before any character is processed, so
        // HapticFeedbackEnabled.Companion.p sees it from the first character on.
        state.seed = seed;
        long[] values = new long[charArray.length];
        state.index = 0;
        // First pass: each character goes through HapticFeedbackEnabled.Companion.p with the
        // seeded state and is turned into a long. The loop ends only if Companion.s advances
        // state.index.
        while (state.index < charArray.length) {
            // decodeIndexA stays at 32 for the whole loop, so i1 is 73 every time and the XOR
            // branch runs.
            int i1 = decodeIndexA + 41;
            decodeIndexB = i1 % 128;
            if (i1 % 2 == 0) {
                values[state.index] = HapticFeedbackEnabled.Companion.p(charArray[state.index], state, state) % (keyValue | 0xd47e510bbefc6a78L);
                Companion.s(state, state);
            } else {
                values[state.index] = HapticFeedbackEnabled.Companion.p(charArray[state.index], state, state) ^ (keyValue ^ 0xd47e510bbefc6a78L);
                Companion.s(state, state);
            }
        }
        char[] chars = new char[charArray.length];
        state.index = 0;
        // Second pass: each long is narrowed to a char, keeping its low 16 bits.
        while (state.index < charArray.length) {
            chars[state.index] = (char) ((int) values[state.index]);
            Companion.s(state, state);
            // decodeIndexB is 73, so decodeIndexA becomes (73 + 99) % 128 = 44.
            decodeIndexA = (decodeIndexB + 99) % 128;
        }
        out[0] = new String(chars);
    }

    /**
     * Loads a native library when the class is first initialized, and Java guarantees that this
     * happens before s first runs. s is the native step that advances the decode state in both
     * loops of decodeString.
     */
    public static final class Companion {
        static {
            System.loadLibrary("cfb344");
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {}

        public static native void s(Object obj, Object obj2);
    }
}
