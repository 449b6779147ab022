/*
 * Reads one system setting whose key is decoded at run time, keeps the value only if it matches a
 * pattern that is also decoded at run time, and reports it as a string DeviceParameterResult.
 * IDENTIFIER, the setting key and the pattern all come from decodeString. It builds text one char
 * at a time from encodedBytes, reading the table backwards and adding each transformed byte to the
 * previous char. initTables must run first because decodeString reads encodedBytes, lengthKey,
 * offsetKey and charSeed. The static counters are shared across calls and kept in 0..127.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.DecodeBuffer;

import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class EndButtonBehaviour extends DeviceParameter {
    private static int scratchIndex;
    private static int scratchSeed = 1;
    private static int charSeed;
    /**
     * decodeString reads this table backwards from positions built from offset and offsetKey, so
     * each caller's offset must land inside it.
     */
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    private static int stateA;
    /**
     * Combined with each caller's length code by AndroidId.Companion.combine; a combined result of
     * -1 makes decodeString take the length from the table instead.
     */
    private static int lengthKey;
    private static int offsetKey;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int stateB;

    private final Settings settings;

    static {
        stateB = 1;
        // Must run before the decodeString call below, which reads the tables it fills.
        initTables();
        // The five values passed on are the length code, XOR mask, table offset, seed and per-char
        // delta that decodeString expects, each taken from a platform query plus a constant.
        int lengthCode = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 108;
        byte mask = (byte) (-77 - TextUtils.indexOf("", "", 0));
        int offset = 84718432 - (ViewConfiguration.getEdgeSlop() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        int seed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 1281424017;
        short delta = (short) (-103 - MotionEvent.axisFromString(""));
        Object[] decoded = new Object[1];
        decodeString(lengthCode, mask, offset, seed, delta, decoded);
        IDENTIFIER = ((String) decoded[0]).intern();
        Companion = new Companion(null);
        stateB = (stateA + 89) % 128;
    }

    public EndButtonBehaviour(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    /**
     * Default-argument form: bit 2 of mask means settings was omitted, so a SystemSettings over
     * the application is built instead.
     */
    public EndButtonBehaviour(Application application, Settings settings, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (mask & 2) != 0 ? new SystemSettings(application) : settings);
    }

    static void initTables() {
        offsetKey = 2044549424;
        charSeed = -816910501;
        encodedBytes = new byte[]{33, -18, -27, 62, -48, 52, -18, -18, -18, 60, 74, 54, -17, 74, -34, -18, 54,
                53, -28, 18, 33, 70, 70, 70, 18, 16, -107, 59, 32};
        lengthKey = -2094131742;
    }

    /**
     * Decodes the pattern again on every call and returns PatternMatcher's verdict on inputKey;
     * the stateB update does not change the result.
     */
    private static boolean matchesKey(String inputKey) {
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int lengthCode = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 107;
        byte mask = (byte) (44 - KeyEvent.normalizeMetaState(0));
        float complexValue = TypedValue.complexToFloat(0);
        int offset = 84718426 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
        int seed = -1281423991 - (ViewConfiguration.getEdgeSlop() >> 16);
        short delta = (short) (93 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] decoded = new Object[1];
        decodeString(lengthCode, mask, offset, seed, delta, decoded);
        String pattern = ((String) decoded[0]).intern();
        boolean matches = new Regex(pattern).matches(inputKey);
        stateB = (stateA + 63) % 128;
        return matches;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        stateB = (stateA + 45) % 128;
        Settings settings = this.settings;
        int lengthCode = Color.alpha(0) - 108;
        byte mask = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 47);
        int offset = KeyEvent.normalizeMetaState(0) + 84718407;
        int seed = -1281423981 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        short delta = (short) (TextUtils.lastIndexOf("", '0') + 108);
        Object[] decoded = new Object[1];
        decodeString(lengthCode, mask, offset, seed, delta, decoded);
        // A missing setting gives null and goes straight to the failure result.
        String string = settings.get(((String) decoded[0]).intern());
        if (string != null) {
            int next = stateB + 103;
            stateA = next % 128;
            if (next % 2 != 0) {
                matchesKey(string);
                throw null;
            }
            // A value that fails the pattern is set to null, so it leads to the same failure as a
            // missing one.
            if (!matchesKey(string)) {
                string = null;
            }
            if (string != null) {
                return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(string));
            }
        }
        // Covers both a missing value and a rejected one, with reason NULL_OR_BLANK.
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        stateA = (stateB + 77) % 128;
        return failure;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {}
    }

    // Decodes an obfuscated string from the encoded byte table, each char derived from the previous one
    private static void decodeString(int lengthCode, byte mask, int offset, int seed, short delta, Object[] out) {
        // buffer holds the read position, the current and previous char, and the count of chars
        // produced so far.
        DecodeBuffer buffer = new DecodeBuffer();
        StringBuilder builder = new StringBuilder();
        // Length comes from combining lengthCode with lengthKey; -1 means the length has to be
        // read from the table.
        int length = AndroidId.Companion.l(lengthCode, lengthKey);
        // Worked example: length -1 gives 0 ^ 1 = 1, and any other length gives 1 ^ 1 = 0.
        int lengthMissing = (length == -1 ? 0 : 1) ^ 1;
        if (lengthMissing != 0) {
            // The transformed copy only decides which branch runs; the length byte itself is read
            // from encodedBytes directly.
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] copy = new byte[count];
                for (int k = 0; k < count; k++) {
                    copy[k] = Request.Builder.n(bytes[k]);
                }
                bytes = copy;
            }
            if (bytes != null) {
                int next = scratchSeed + 95;
                scratchIndex = next % 128;
                // The parity of the scratch counter picks how the stored byte at the combined
                // offset becomes the length.
                length = (byte) (next % 2 != 0
                        ? (byte) (int) (encodedBytes[AndroidId.Companion.l(offset, offsetKey)]
                        % 2497011189715703177L) >>> (int) (lengthKey / 2497011189715703177L)
                        : (byte) (int) (encodedBytes[AndroidId.Companion.l(offset, offsetKey)]
                        ^ 0x22a72a72832e1589L) + (int) (lengthKey ^ 0x22a72a72832e1589L));
            } else {
                length = (short) ((short) (int) (encodedShorts[offset + (int) (offsetKey ^ 0x22a72a72832e1589L)]
                        ^ 0x22a72a72832e1589L) + (int) (lengthKey ^ 0x22a72a72832e1589L));
            }
        }
        // A length of zero or less leaves builder empty, so the output is an empty string.
        if (length > 0) {
            // Reading starts length - 2 past the offset plus the offsetKey term, one further when
            // the length came from the table, and then moves downwards.
            int position = offset + length - 2 + (int) (offsetKey ^ 0x22a72a72832e1589L);
            int extra;
            if (lengthMissing != 0) {
                scratchIndex = (scratchSeed + 101) % 128;
                extra = 1;
            } else {
                extra = 0;
            }
            buffer.position = position + extra;
            ((StringBuilder) JsonWebKey.k(buffer, seed, charSeed, builder)).append(buffer.current);
            buffer.previous = buffer.current;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] copy = new byte[count];
                for (int k = 0; k < count; k++) {
                    copy[k] = (byte) (int) (bytes[k] ^ 0x22a72a72832e1589L);
                }
                bytes = copy;
            }
            // The byte table is used whenever encodedBytes is non-null; the short table is read
            // only when it is null.
            int useBytes = bytes != null ? 1 : 0;
            buffer.count = 1;
            // count starts at 1 for the char already appended, so exactly length chars result; for
            // length 3 the loop runs twice.
            while (buffer.count < length) {
                if (useBytes != 0) {
                    // Each step reads one entry and moves position down; the char is previous plus
                    // (value + delta, narrowed) XOR mask, so previous 100, narrowed sum 6 and mask
                    // 3 give 100 + (6 ^ 3) = 105.
                    byte value = (byte) (int) (encodedBytes[buffer.position--] ^ 0x22a72a72832e1589L);
                    buffer.current = (char) (buffer.previous + ((byte) (value + delta) ^ mask));
                } else {
                    short value = (short) (int) (encodedShorts[buffer.position--] ^ 0x22a72a72832e1589L);
                    buffer.current = (char) (buffer.previous + ((short) (value + delta) ^ mask));
                }
                builder.append(buffer.current);
                // Each new char is the base for the next one, so an error in one char carries into
                // every later char.
                buffer.previous = buffer.current;
                buffer.count++;
            }
        }
        out[0] = builder.toString();
    }
}
