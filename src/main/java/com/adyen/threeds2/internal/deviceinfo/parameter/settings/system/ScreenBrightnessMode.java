/*
 * Reads one value from an injected Settings source and reports it as a boolean device parameter.
 * The lookup key is not kept as a literal: the private decode routine rebuilds it at run time from
 * the static byte table that initDecoderData fills. The static initializer uses the same routine
 * with other arguments to produce IDENTIFIER once, at class load. getDeviceParameterResult yields
 * a BooleanValue success or a NULL_OR_BLANK failure. The static counters are shared by every
 * instance and every decode call.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import decoding.state.DecoderState;

import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenBrightnessMode extends DeviceParameter {
    /**
     * These counters are advanced modulo 128 on most paths through decode, the static initializer
     * and getDeviceParameterResult, and the parity of each new value selects a branch, so every
     * call changes state that the next call reads.
     */
    private static int decodeStep;
    private static int decodeState = 1;
    private static short[] encodedShorts;
    private static int offsetKey;
    private static int lengthKey;
    private static int seedKey;
    private static byte[] encodedBytes;
    private static int flowStep;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int flowState;
    /**
     * The source the key is looked up in. It is fixed at construction and checked non-null there.
     */
    private final Settings settings;

    static {
        flowState = 1;
        // This must run before decode, because decode reads the keys and the byte table that it
        // assigns.
        initDecoderData();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The signum term adds -1, 0 or 1, so lengthSeed is -66, -65 or -64.
        int lengthSeed = -65 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        byte mask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 399279610;
        int firstSeed = 128209341 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        short delta = (short) (-34 - Drawable.resolveOpacity(0, 0));
        Object[] decoded = new Object[1];
        decode(lengthSeed, mask, offset, firstSeed, delta, decoded);
        // Interning makes IDENTIFIER the canonical pooled instance of the decoded text.
        IDENTIFIER = ((String) decoded[0]).intern();
        Companion = new Companion(null);
        int step = flowStep + 9;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * This is the Kotlin default-argument constructor. When bit 2 of defaults is set, the passed
     * settings is ignored and a SystemSettings built from the application is used instead.
     */
    public ScreenBrightnessMode(Application application, Settings settings, int defaults, DefaultConstructorMarker marker) {
        this(application, (defaults & 2) != 0 ? new SystemSettings(application) : settings);
    }

    static void initDecoderData() {
        offsetKey = 1797091218;
        seedKey = 2071313165;
        encodedBytes = new byte[]{92, -78, -90, -75, -63, -81, -77, -63, -72, -67, -49, -78, -79, -72, -61, -76, -94, -54,
                -77, -92, -64, -93, 74, -83, -85, -101};
        lengthKey = -2094131768;
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(int lengthSeed, byte mask, int offset, int firstSeed, short delta, Object[] result) {
        DecoderState state = new DecoderState();
        StringBuilder builder = new StringBuilder();
        // The length comes from a call that mixes lengthSeed with lengthKey. A result of -1 means
        // the length must be read from the table itself.
        int length = AndroidId.Companion.l(lengthSeed, lengthKey);
        int fromTable;
        if (length == -1) {
            decodeState = (decodeStep + 79) % 128;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            // The table is first passed entry by entry through a helper into a fresh array, and
            // the original field is left unchanged. Only the null check on the result is used
            // afterwards.
            byte[] bytes = ScreenBrightnessMode.encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] unmasked = new byte[count];
                for (int j = 0; j < count; j++) {
                    unmasked[j] = Request.Builder.n(bytes[j]);
                }
                bytes = unmasked;
            }
            if (bytes != null) {
                decodeState = (decodeStep + 1) % 128;
                // The XOR with a 64-bit constant is narrowed back to a byte, so only its low eight
                // bits act on the entry. The table index comes from offset mixed with offsetKey.
                length = (byte) ((byte) (int) (ScreenBrightnessMode.encodedBytes[AndroidId.Companion.l(offset, offsetKey)]
                        ^ 0x22a72a72832e1589L) + (int) (lengthKey ^ 0x22a72a72832e1589L));
            } else {
                length = (short) ((short) (int) (encodedShorts[offset + (int) (offsetKey ^ 0x22a72a72832e1589L)]
                        ^ 0x22a72a72832e1589L) + (int) (lengthKey ^ 0x22a72a72832e1589L));
            }
        }
        // When the length is zero or negative, no characters are produced and result[0] becomes an
        // empty string.
        if (length > 0) {
            int step = decodeState + 3;
            int next = step % 128;
            decodeStep = next;
            int start;
            int extra;
            if (step % 2 != 0) {
                start = offset + length << 4 >>> (int) (offsetKey * 2497011189715703177L);
                if (fromTable == 0) {
                    next += 7;
                    decodeState = next % 128;
                    extra = 0;
                } else {
                    extra = 1;
                }
            } else {
                start = offset + length - 2 + (int) (offsetKey ^ 0x22a72a72832e1589L);
                if (fromTable == 0) {
                    next += 7;
                    decodeState = next % 128;
                    extra = 0;
                } else {
                    extra = 1;
                }
            }
            // The starting index depends on the parity of the counter. It is one higher when the
            // length was read from the table.
            state.index = start + extra;
            ((StringBuilder) JsonWebKey.k(state, firstSeed, seedKey, builder))
                    .append(state.current);
            // The first character comes from a helper call that receives the state, firstSeed and
            // seedKey. It then seeds the running value for the loop below.
            state.previous = state.current;
            byte[] bytes = ScreenBrightnessMode.encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] unmasked = new byte[count];
                for (int j = 0; j < count; j++) {
                    unmasked[j] = (byte) (int) (bytes[j] ^ 0x22a72a72832e1589L);
                }
                bytes = unmasked;
            }
            int useBytes;
            if (bytes != null) {
                useBytes = 1;
            } else {
                useBytes = 0;
            }
            state.counter = 1;
            // Each further character equals the previous character plus ((entry + delta) ^ mask),
            // narrowed to char. Entries are read backwards because the index decrements. For
            // example, previous 'A' (65), entry 3, delta 0 and mask 0 give 'D' (68). The loop adds
            // length − 1 characters, because the first one is already in the builder.
            while (state.counter < length) {
                int loopStep = decodeStep + 47;
                decodeState = loopStep % 128;
                byte byteValue;
                short shortValue;
                if (loopStep % 2 == 0) {
                    int unreachable = 59 / 0;
                    if ((useBytes ^ 1) == 1) {
                        shortValue = (short) (int) (encodedShorts[state.index--] ^ 0x22a72a72832e1589L);
                        state.current = (char) (state.previous
                                + ((short) (shortValue + delta) ^ mask));
                    } else {
                        byteValue = (byte) (int) (ScreenBrightnessMode.encodedBytes[state.index--]
                                ^ 0x22a72a72832e1589L);
                        state.current = (char) (state.previous
                                + ((byte) (byteValue + delta) ^ mask));
                    }
                } else if (useBytes == 0) {
                    shortValue = (short) (int) (encodedShorts[state.index--] ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous
                            + ((short) (shortValue + delta) ^ mask));
                } else {
                    byteValue = (byte) (int) (ScreenBrightnessMode.encodedBytes[state.index--]
                            ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous
                            + ((byte) (byteValue + delta) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.counter++;
            }
        }
        // result[0] is always assigned, so callers can cast it without a null check on the
        // empty-length path.
        result[0] = builder.toString();
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        flowStep = (flowState + 91) % 128;
        Settings settings = this.settings;
        // Color.green(0) is 0, so lengthSeed is -66. MeasureSpec.getMode(0) is 0, so mask is 0.
        // These arguments differ from those in the static block, so they decode the settings key
        // rather than IDENTIFIER.
        int lengthSeed = Color.green(0) - 66;
        byte mask = (byte) View.MeasureSpec.getMode(0);
        int offset = 399279589 - View.resolveSize(0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int firstSeed = 128209392 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        short delta = (short) ((ViewConfiguration.getPressedStateDuration() >> 16) - 58);
        Object[] decoded = new Object[1];
        decode(lengthSeed, mask, offset, firstSeed, delta, decoded);
        // The decoded key is interned before the lookup, and the stored text may come back null.
        String rawValue = settings.get(((String) decoded[0]).intern());
        if (rawValue != null) {
            // Text that toBooleanOrNull cannot turn into a boolean yields null and falls through
            // to the failure below.
            Boolean flag = StringExtensionsKt.toBooleanOrNull(rawValue);
            if (flag != null) {
                flowStep = (flowState + 51) % 128;
                // The boolean is wrapped through the value-class constructor and boxing helpers
                // before it is returned as a result.
                DeviceParameterResult.Success.BooleanValue value = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(flag));
                int step = flowState + 81;
                flowStep = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return value;
            }
        }
        // A missing value and unparsable text both end here with the same NULL_OR_BLANK reason.
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public ScreenBrightnessMode(Application application, Settings settings) {
        super();
        // Both arguments are required: checkNotNullParameter throws if either is null. The
        // application itself is not stored.
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    /**
     * The companion has no members. Its public constructor taking a DefaultConstructorMarker is
     * the one the static initializer calls.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
