/*
 * Reads a system setting whose key is decoded at run time, parses it as a float and reports
 * non-negative values as a float DeviceParameterResult. decodeString turns a string literal into
 * text char by char. Each char is stepped through HapticFeedbackEnabled.Companion.step with a
 * cursor seeded from seedSubtract, combined with seedMask and narrowed to a char. The second
 * static initializer calls initSeed before decoding IDENTIFIER, because decoding reads seedMask;
 * the first one has already set the counters.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import atd.cipher.DecodeCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class FontScale extends DeviceParameter {

    private final Settings settings;

    /**
     * Default-argument form: bit 2 of i means settings was omitted, so a SystemSettings over the
     * application is built instead.
     */
    public FontScale(Application application, Settings settings, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (i & 2) != 0 ? new SystemSettings(application) : settings);
    }

    // Decodes an obfuscated string char by char with a rolling key
    private static void decodeString(String input, int seedSubtract, Object[] out) {
        char[] chars;
        if (input != null) {
            scratchIndex = (scratchSeed + 19) % 128;
            chars = input.toCharArray();
        } else {
            chars = null;
        }
        DecodeCursor cursor = new DecodeCursor();
        cursor.key = seedSubtract;
        // input must be non-null, since chars.length is read without a check.
        int length1 = chars.length;
        long[] xorArray = new long[length1];
        cursor.index = 0;
        // The first pass stores each stepped value in a long array; the loop advances only through
        // WebViewUserAgent.Companion.advanceIndex.
        while (cursor.index < chars.length) {
            int next = scratchIndex + 21;
            scratchSeed = next % 128;
            if (next % 2 == 0) {
                // Subtraction binds tighter than &, so the stepped value is masked with seedMask +
                // 3134979179712583048L.
                xorArray[cursor.index] = HapticFeedbackEnabled.Companion.p(chars[cursor.index], cursor, cursor) & seedMask - -3134979179712583048L;
            } else {
                long stepped = HapticFeedbackEnabled.Companion.p(chars[cursor.index], cursor, cursor);
                // The other parity XORs the stepped value with seedMask ^ 0xd47e510bbefc6a78L
                // instead.
                xorArray[cursor.index] = seedMask ^ 0xd47e510bbefc6a78L ^ stepped;
            }
            WebViewUserAgent.Companion.s(cursor, cursor);
            scratchIndex = (scratchSeed + 115) % 128;
        }
        char[] resultChars = new char[length1];
        cursor.index = 0;
        // The second pass keeps the low 16 bits of each long as one output char, so the output has
        // as many chars as input.
        while (cursor.index < chars.length) {
            resultChars[cursor.index] = (char) (int) xorArray[cursor.index];
            WebViewUserAgent.Companion.s(cursor, cursor);
            scratchIndex = (scratchSeed + 21) % 128;
        }
        out[0] = new String(resultChars);
    }

    /**
     * Must run before any decodeString call, which reads seedMask.
     */
    static void initSeed() {
        seedMask = 7476227580222782718L;
    }

    @Override // com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
    public final DeviceParameterResult getDeviceParameterResult() {
        Settings settings = this.settings;
        int seedSubtract = 26557 - KeyEvent.getDeadChar(0, 0);
        Object[] decoded = new Object[1];
        // The literal has ten chars, so the decoded setting key has ten chars.
        decodeString("\u56e0\u3154\u9992\u61c5\uc82d\u5044\u388b\u80cc\u6b02\uf346", seedSubtract, decoded);
        String fontScale = settings.get(((String) decoded[0]).intern());
        // A missing setting skips straight to the failure result.
        if (fontScale != null) {
            // Text that does not parse as a float gives null and ends in the same failure.
            Number number = StringsKt.toFloatOrNull(fontScale);

            if (number != null) {
                stateB = (stateA + 71) % 128;
                // Negative scales are rejected by nulling the number.
                if (number.floatValue() >= 0.0F) {
                    int next = stateA + 41;
                    int nextState = next % 128;
                    stateB = nextState;
                    // The counter's parity also decides the result: when the sum is even the
                    // parsed value is dropped and the failure is returned.
                    if (next % 2 != 0) {
                        nextState += 75;
                        stateA = nextState % 128;
                        if (nextState % 2 != 0) {
                            int unused = 31 / 0;
                        }
                    } else {
                        number = null;
                    }
                } else {
                    number = null;
                }
                if (number != null) {
                    return DeviceParameterResult.Success.FloatValue.box_impl(DeviceParameterResult.Success.FloatValue.constructor_impl(number.floatValue()));
                }
            }

        }
        // Missing, unparsable, negative and dropped values all report NULL_OR_BLANK.
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public FontScale(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    private static long seedMask;
    private static int scratchIndex;
    private static int scratchSeed;

    private static int stateA;
    private static int stateB;

    static {
        // This block runs before the later static block, so the counters already hold 1 when
        // IDENTIFIER is decoded.
        scratchSeed = 1;
        stateB = 1;
    }

    public static final Companion Companion;

    public static final String IDENTIFIER;



    public static final class Companion {

        private Companion() {

        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    static {

        // seedMask must be set before decodeString reads it.
        initSeed();
        // The four-char literal below decodes to a four-char IDENTIFIER.
        int seedSubtract = 15991 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] decoded = new Object[1];
        decodeString(
                "\u56c7\u68c0\u2a58\uedd5",
                seedSubtract,
                decoded
        );
        IDENTIFIER = ((String)decoded[0]).intern();


        Companion = new Companion(null);
        stateB = (stateA + 113) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }

    }

}
