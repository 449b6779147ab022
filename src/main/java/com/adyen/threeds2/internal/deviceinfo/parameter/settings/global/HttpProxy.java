/*
 * Reads one setting value from an injected Settings source and reports it as a device parameter.
 * getDeviceParameterResult decodes the setting's key with decrypt on each call, looks it up, and
 * wraps a non-null value as a string success; otherwise it returns a NULL_OR_BLANK failure. The
 * static initializer calls initDecodeKey before its own decrypt call, so decodeKey is set before
 * any string is decoded. The static counters are shared by every instance and by both decode
 * paths.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;
import android.os.SystemClock;
import android.util.TypedValue;

import atd.strings.DecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HttpProxy extends DeviceParameter {

    // Counters driving the obfuscated branches of the string decoder.
    private static int decodeIndex;
    private static int decodeIndexAlt = 1;
    private static long decodeKey;
    // Counters driving the obfuscated branches of the other members.
    private static int stateBase;

    public static final String IDENTIFIER;

    public static final Companion Companion;

    private static int stateIndex;

    private final Settings settings;

    public HttpProxy(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    /**
     * Default-arguments constructor: when bit 2 of defaultsMask is set, the settings argument is
     * ignored and a GlobalSettings built from the application is used. For example, mask 2
     * replaces settings and mask 0 keeps it.
     */
    public HttpProxy(Application application, Settings settings, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (defaultsMask & 2) != 0 ? new GlobalSettings(application) : settings);
    }

    /** Returns the device parameter result. */
    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // The counter only chooses which of the two lookup paths runs. Both paths decode a key and
        // query settings the same way and differ only in how the key number is formed.
        int counter = stateBase + 109;
        stateIndex = counter % 128;
        lookup: {
            String value;
            if (counter % 2 == 0) {
                Settings settings = this.settings;
                long threadTime = SystemClock.currentThreadTimeMillis();
                // The comparison yields -1, 0 or 1. For any thread time of 0 or more it yields 1,
                // so the key is 16682.
                int key = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) * 16682;
                Object[] result = new Object[1];
                decrypt("", key, result);
                value = settings.get(((String) result[0]).intern());
                // A missing setting leaves the labelled block and falls through to the failure
                // result below.
                if (value == null) {
                    break lookup;
                }
            } else {
                Settings settings = this.settings;
                long threadTime = SystemClock.currentThreadTimeMillis();
                // The same comparison is subtracted from 11888 here, so a thread time of 0 or more
                // gives key 11887.
                int key = 11888 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                Object[] result = new Object[1];
                decrypt("", key, result);
                value = settings.get(((String) result[0]).intern());
                if (value == null) {
                    break lookup;
                }
            }
            int check = stateIndex + 27;
            stateBase = check % 128;
            int parity = check % 2;
            String stringValue = DeviceParameterResult.Success.StringValue.constructor_impl(value);
            if (parity != 0) {
                DeviceParameterResult.Success.StringValue.box_impl(stringValue);
                throw null;
            }
            return DeviceParameterResult.Success.StringValue.box_impl(stringValue);
        }
        // Reached only when settings.get returned null. Any non-null value, even an empty one,
        // takes the success path instead.
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    static {
        stateIndex = 1;
        // This must come before decrypt, because the XOR branch of decrypt mixes decodeKey into
        // every character. Without it, decodeKey would still hold 0.
        initDecodeKey();
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the comparison adds 0 and the key is 20507.
        int key = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20507;
        Object[] result = new Object[1];
        decrypt("", key, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int counter = stateBase + 19;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            int trap = 51 / 0;
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decrypt(String encoded, int key, Object[] result) {
        // Works in two passes. The first maps each input char through
        // HapticFeedbackEnabled.Companion.p and combines the result with decodeKey, by modulo or
        // by XOR depending on counter parity. The second narrows each long back to a char.
        Object source = encoded;
        int counter = decodeIndex;
        decodeIndexAlt = (counter + 37) % 128;
        if (encoded != null) {
            counter += 89;
            decodeIndexAlt = counter % 128;
            if (counter % 2 == 0) {
                encoded.toCharArray();
                throw null;
            }
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        DecodeState state = new DecodeState();
        state.key = key;
        int length = chars.length;
        // One long per input char, so the decoded string is always as long as the input.
        long[] values = new long[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            int step = decodeIndexAlt + 103;
            decodeIndex = step % 128;
            if (step % 2 != 0) {
                values[index] = HapticFeedbackEnabled.Companion.p(chars[index],
                        state, state) % (decodeKey - -3134979179712583048L);
            } else {
                long value = HapticFeedbackEnabled.Companion.p(chars[index], state, state);
                values[index] = decodeKey
                        ^ 0xd47e510bbefc6a78L ^ value;
            }
            // The loop reads no other counter, so it relies on this call to move state.index
            // forward.
            WebViewUserAgent.Companion.s(state, state);
        }
        char[] decoded = new char[length];
        state.index = 0;
        decodeIndexAlt = (decodeIndex + 7) % 128;
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            // The int-then-char cast keeps only the low 16 bits of each long.
            decoded[index] = (char) (int) values[index];
            WebViewUserAgent.Companion.s(state, state);
        }
        result[0] = new String(decoded);
    }

    /**
     * Sets the key mixed into each character by decrypt. The static initializer runs it before the
     * first decode.
     */
    static void initDecodeKey() {
        decodeKey = 7081329143344850399L;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
