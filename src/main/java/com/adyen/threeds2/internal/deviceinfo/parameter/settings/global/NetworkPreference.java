/*
 * Reads one setting from an injected Settings source and returns it as a string success, or as a
 * NULL_OR_BLANK failure when the value is null. The setting's key and IDENTIFIER come from
 * decrypt. decrypt unmasks the static character table, copies a window from it, optionally chains
 * each char with the previous output, then rotates, reverses and shifts the result. The static
 * initializer calls initCharTable before decrypt, so the table is in place for the first decode.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;

import atd.strings.CharState;

import com.adyen.threeds2.internal.deviceinfo.DeviceInformation;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkPreference extends DeviceParameter {

    // Counters driving the obfuscated branches of the string decoder.
    private static int decodeIndex;
    private static int decodeIndexAlt = 1;
    // Counters driving the obfuscated branches of the other members.
    private static int stateIndex = 1;
    /**
     * Source characters for decrypt. Each call unmasks them into a fresh array, so this array
     * itself is never changed.
     */
    private static char[] charTable;

    public static final String IDENTIFIER;

    public static final Companion Companion;

    private static int stateBase;

    private final Settings settings;

    public NetworkPreference(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    /**
     * When bit 2 of defaultsMask is set, a GlobalSettings built from the application replaces the
     * passed settings.
     */
    public NetworkPreference(Application application, Settings settings, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (defaultsMask & 2) != 0 ? new GlobalSettings(application) : settings);
    }

    /** Returns the device parameter result. */
    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // Counter updates here do not affect the result. The lookup key is decoded anew on every
        // call.
        stateIndex = (stateBase + 99) % 128;
        Settings settings = this.settings;
        int[] params = {};
        Object[] result = new Object[1];
        decrypt("", false, params, result);
        String str = settings.get(((String) result[0]).intern());
        if (str != null) {
            stateBase = (stateIndex + 59) % 128;
            // constructor_impl then box_impl wraps the raw string as a StringValue result.
            DeviceParameterResult.Success.StringValue value = DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(str));
            stateIndex = (stateBase + 85) % 128;
            return value;
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    static {
        initCharTable();
        int[] params = {};
        Object[] result = new Object[1];
        decrypt(null, true, params, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        stateBase = (stateIndex + 99) % 128;
    }

    // Decodes an obfuscated string from the character table and stores it in result[0].
    private static void decrypt(String encoded, boolean reverse, int[] params, Object[] result) {
        try {
            Object source = encoded;
            int counter = (decodeIndexAlt + 55) % 128;
            decodeIndex = counter;
            if (encoded != null) {
                counter += 7;
                decodeIndexAlt = counter % 128;
                // ISO-8859-1 maps each char to one byte, so bytes lines up index by index with
                // encoded. The checked encoding exception this call declares is why the whole body
                // sits in a try block.
                source = encoded.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) source;
            CharState state = new CharState();
            // params layout: [0] is the start offset into the table, [1] the output length, [2]
            // the amount subtracted from each char, and [3] the rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            if (table != null) {
                int step = decodeIndex + 51;
                decodeIndexAlt = step % 128;
                int tableLength;
                char[] unmasked;
                int position;
                if (step % 2 == 0) {
                    tableLength = table.length;
                    unmasked = new char[tableLength];
                    position = 1;
                } else {
                    tableLength = table.length;
                    unmasked = new char[tableLength];
                    position = 0;
                }
                for (; position < tableLength; position++) {
                    // Each table char is unmasked through Locale.Companion.B.
                    unmasked[position] = Locale.Companion.B(table[position]);
                }
                decodeIndexAlt = (decodeIndex + 89) % 128;
                table = unmasked;
            }
            char[] chars = new char[length];
            // Takes table[offset, offset + length) as the working characters. The window must fit
            // inside the table.
            System.arraycopy(table, offset, chars, 0, length);
            // Each char is combined with the previously produced char, starting from '\0', so
            // every output depends on all earlier ones. bytes[index] chooses between
            // JSONExtensionsKt.z and UsbMassStorageEnabled.Companion.A, so bytes needs at least
            // length entries.
            if (bytes != null) {
                char[] mixed = new char[length];
                state.index = 0;
                char previous = '\0';
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    int step = decodeIndexAlt + 59;
                    decodeIndex = step % 128;
                    if (step % 2 != 0 ? bytes[index] == 0
                            : bytes[index] == 1) {
                        mixed[index] = JSONExtensionsKt.z(chars[index],
                                previous);
                    } else {
                        mixed[index] = UsbMassStorageEnabled.Companion.A(chars[index],
                                previous);
                    }
                    // The chain carries the value just written, not the original char.
                    previous = mixed[state.index];
                    DeviceInformation.Companion.C(state, state);
                }
                chars = mixed;
            }
            // The rotation moves the first rotation chars to the end. For example, length 5 with
            // rotation 2 turns "abcde" into "cdeab": copy[0..2) goes to positions 3 and 4, and
            // copy[2..5) goes to positions 0 to 2. Rotation must not exceed length.
            if (rotation > 0) {
                int step = decodeIndex + 123;
                decodeIndexAlt = step % 128;
                if (step % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 1, copy, 0, length);
                    System.arraycopy(copy, 1, chars, length >>> rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length % rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            if (reverse) {
                int step = decodeIndexAlt + 31;
                decodeIndex = step % 128;
                char[] reversed;
                if (step % 2 != 0) {
                    reversed = new char[length];
                    state.index = 1;
                } else {
                    reversed = new char[length];
                    state.index = 0;
                }
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    // Mirrors the array, so "abc" becomes "cba".
                    reversed[index] = chars[length - index - 1];
                    index++;
                    state.index = index;
                }
                chars = reversed;
            }
            if (shift > 0) {
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    // Char subtraction wraps modulo 65536. For example, 'd' with a shift of 3
                    // becomes 'a'.
                    chars[index] -= params[2];
                    index++;
                    state.index = index;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable error) {
            // Any failure, including an out-of-range params window, reaches the caller as the same
            // Throwable.
            throw rethrow(error);
        }
    }

    /**
     * Fills the character table. It must run before the first decrypt, which the static
     * initializer ensures.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * The unchecked generic cast lets a checked exception be thrown without being declared or
     * wrapped. The RuntimeException return type lets callers write throw rethrow(...), so the
     * compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
