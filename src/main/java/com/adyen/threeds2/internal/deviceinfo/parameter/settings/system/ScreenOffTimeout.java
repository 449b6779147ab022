/*
 * Reads one value from an injected Settings source and reports it as an integer device parameter.
 * The key is rebuilt at run time by the private decode routine from the byte table that
 * initDecoderData fills. The static initializer uses the same routine with other arguments to
 * build IDENTIFIER once, at class load. getDeviceParameterResult turns the stored text into an
 * IntValue success, or returns a NULL_OR_BLANK failure when the value is absent or not accepted.
 * Static counters modulo 128 are shared across instances and decode calls, and their parity steers
 * branches.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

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

public final class ScreenOffTimeout extends DeviceParameter {
    private static int decodeStep;
    private static int decodeState = 1;
    private static int lengthKey;
    private static int offsetKey;
    private static int flowStep;
    private static int seedKey;
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int flowState;
    /**
     * The lookup source, fixed at construction after a non-null check.
     */
    private final Settings settings;

    static {
        flowState = 1;
        // This runs first in the static block, because decode depends on the keys and the table it
        // assigns.
        initDecoderData();
        int lengthSeed = TextUtils.getCapsMode("", 0, 0) - 122;
        byte mask = (byte) (android.os.Process.myTid() >> 22);
        int offset = 1907878997 - KeyEvent.getDeadChar(0, 0);
        int firstSeed = -716121693 - TextUtils.lastIndexOf("", '0');
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so its signum term is 0 and delta is -95.
        short delta = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 95);
        Object[] decoded = new Object[1];
        decode(lengthSeed, mask, offset, firstSeed, delta, decoded);
        // IDENTIFIER holds the interned decoded text, so it is the pooled canonical instance.
        IDENTIFIER = ((String) decoded[0]).intern();
        Companion = new Companion(null);
        int step = flowStep + 19;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * This is the Kotlin default-argument constructor. Bit 2 of defaults replaces the passed
     * settings with a new SystemSettings for the application.
     */
    public ScreenOffTimeout(Application application, Settings settings, int defaults, DefaultConstructorMarker marker) {
        this(application, (defaults & 2) != 0 ? new SystemSettings(application) : settings);
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(int lengthSeed, byte mask, int offset, int firstSeed, short delta, Object[] result) {
        DecoderState state = new DecoderState();
        StringBuilder builder = new StringBuilder();
        // A result of -1 from the call that mixes lengthSeed with lengthKey switches to reading
        // the length from the table.
        int length = AndroidId.Companion.l(lengthSeed, lengthKey);
        int fromTable;
        if (length == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            byte[] bytes = ScreenOffTimeout.encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] unmasked = new byte[count];
                for (int j = 0; j < count; j++) {
                    unmasked[j] = Request.Builder.n(bytes[j]);
                }
                decodeState = (decodeStep + 75) % 128;
                bytes = unmasked;
            }
            if (bytes != null) {
                // Only the low eight bits of the 64-bit XOR constant reach the byte entry, after
                // narrowing. Its index is derived from offset and offsetKey.
                length = (byte) ((byte) (int) (ScreenOffTimeout.encodedBytes[AndroidId.Companion.l(offset, offsetKey)]
                        ^ 0x22a72a72832e1589L) + (int) (lengthKey ^ 0x22a72a72832e1589L));
                decodeState = (decodeStep + 95) % 128;
            } else {
                length = (short) ((short) (int) (encodedShorts[offset + (int) (offsetKey ^ 0x22a72a72832e1589L)]
                        ^ 0x22a72a72832e1589L) + (int) (lengthKey ^ 0x22a72a72832e1589L));
            }
        }
        // A length that is zero or negative leaves the builder empty, so result[0] is "".
        if (length > 0) {
            int step = decodeState + 85;
            decodeStep = step % 128;
            int start;
            int extra;
            if (step % 2 != 0) {
                // The start index is computed by one of two formulas, chosen by the parity of the
                // advanced counter.
                start = offset >>> length << 5 >> (int) (offsetKey % 2497011189715703177L);
                if (fromTable != 0) {
                    extra = 1;
                } else {
                    extra = 0;
                }
            } else {
                start = offset + length - 2 + (int) (offsetKey ^ 0x22a72a72832e1589L);
                // fromTable is only ever 0 or 1, so this test is true exactly when fromTable is 1.
                // extra then adds one to the start index.
                if ((fromTable ^ 1) == 0) {
                    extra = 1;
                } else {
                    extra = 0;
                }
            }
            state.index = start + extra;
            ((StringBuilder) JsonWebKey.k(state, firstSeed, seedKey, builder))
                    .append(state.current);
            // The first character comes from a helper call that is given the state, firstSeed and
            // seedKey. It becomes the base of the running sum.
            state.previous = state.current;
            byte[] bytes = ScreenOffTimeout.encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] unmasked = new byte[count];
                for (int j = 0; j < count; j++) {
                    unmasked[j] = (byte) (int) (bytes[j] ^ 0x22a72a72832e1589L);
                }
                bytes = unmasked;
            }
            int useBytes;
            // The byte table is chosen only when it exists and the advanced counter is even.
            // Otherwise the loop reads entries from the short table.
            if (bytes != null) {
                int parityStep = decodeState + 15;
                decodeStep = parityStep % 128;
                if (parityStep % 2 == 0) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
            } else {
                useBytes = 0;
            }
            state.counter = 1;
            // Each step adds ((entry + delta) ^ mask) to the previous character and reads the
            // table backwards. For example, previous 'a' (97), entry 2, delta 0 and mask 0 give
            // 'c' (99). The loop runs length − 1 times.
            while (state.counter < length) {
                int loopStep = decodeState + 33;
                decodeStep = loopStep % 128;
                if (loopStep % 2 != 0) {
                    throw null;
                }
                if (useBytes != 0) {
                    byte byteValue = (byte) (int) (ScreenOffTimeout.encodedBytes[state.index--]
                            ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous
                            + ((byte) (byteValue + delta) ^ mask));
                } else {
                    short shortValue = (short) (int) (encodedShorts[state.index--] ^ 0x22a72a72832e1589L);
                    state.current = (char) (state.previous
                            + ((short) (shortValue + delta) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.counter++;
            }
        }
        result[0] = builder.toString();
    }

    static void initDecoderData() {
        offsetKey = 224790069;
        seedKey = -1451150572;
        encodedBytes = new byte[]{4, 29, 17, 15, 27, 10, 42, 14, 7, 12, 23, -10, 30, 7, 8, 20, -9, -21, -42, -58, -119,
                -119};
        lengthKey = -2094131721;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        flowStep = (flowState + 119) % 128;
        Settings settings = this.settings;
        int lengthSeed = -108 - (ViewConfiguration.getPressedStateDuration() >> 16);
        // combineMeasuredStates(0, 0) is 0, so mask is 0 and delta below is 114. These arguments
        // decode the settings key, not IDENTIFIER.
        byte mask = (byte) View.combineMeasuredStates(0, 0);
        int offset = 1907878979 - MotionEvent.axisFromString("");
        int firstSeed = ExpandableListView.getPackedPositionGroup(0L) - 716121642;
        short delta = (short) (114 - View.combineMeasuredStates(0, 0));
        Object[] decoded = new Object[1];
        decode(lengthSeed, mask, offset, firstSeed, delta, decoded);
        // The key is interned, then looked up. A null result skips straight to the failure.
        String rawValue = settings.get(((String) decoded[0]).intern());
        if (rawValue != null) {
            // Text that toPositiveIntOrNull rejects leaves value null, so it ends in the same
            // failure as a missing setting.
            Number number = StringExtensionsKt.toPositiveIntOrNull(rawValue);
            DeviceParameterResult.Success.IntValue value;
            if (number != null) {
                int step = flowStep + 91;
                flowState = step % 128;
                if (step % 2 == 0) {
                    // The int is wrapped through the value-class constructor and boxing helpers.
                    value = DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number.intValue()));
                    int unreachable = 36 / 0;
                } else {
                    value = DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number.intValue()));
                }
            } else {
                value = null;
            }
            if (value != null) {
                int step = flowState + 39;
                flowStep = step % 128;
                if (step % 2 != 0) {
                    int unreachable = 42 / 0;
                }
                return value;
            }
        }
        // NULL_OR_BLANK is the only failure reason this method returns, whether the value was
        // missing or rejected.
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public ScreenOffTimeout(Application application, Settings settings) {
        super();
        // Both arguments must be non-null, or checkNotNullParameter throws. Only settings is kept.
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    /**
     * The companion has no members. The static initializer creates it through the marker
     * constructor.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
