/*
 * Reads one device parameter by decoding a settings key from static tables, looking that key up in
 * the injected Settings, and returning the value as a string success or, when it is null, a
 * NULL_OR_BLANK failure. The static initializer calls initDecodeTables before its first decode,
 * because decodeString reads the alphabet, charKey and the two mode flags that method sets. The
 * static counters are shared by every instance and call and are kept in 0..127 by % 128. In
 * getDeviceParameterResult, the parity of one counter update picks which of two branches runs.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure;

import android.app.Application;
import android.text.TextUtils;

import atd.decoding.DecodeCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SecureSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.BluetoothDiscoverabilityTimeout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AllowedGeolocationOrigins extends DeviceParameter {
    /**
     * decodeSeed and decodeStep are rolling counters that decodeString updates as it runs; in its
     * table and char loops, the parity of a sum with one of them picks the step taken.
     */
    private static int decodeSeed;
    private static int decodeStep = 1;
    /**
     * charKey passes through Locale.Companion.d to give the value subtracted from every looked-up
     * table char.
     */
    private static int charKey;
    private static char[] alphabet;
    /**
     * The flags pick the decode input: bytes when decodeFromBytes is set, otherwise chars when
     * decodeFromChars is set, otherwise ints.
     */
    private static boolean decodeFromBytes;
    private static boolean decodeFromChars;
    /**
     * callCounter and callParity feed each other's updates and do not change any returned value.
     */
    private static int callCounter;
    /**
     * Decoded once during class initialization and interned.
     */
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int callParity;
    private final Settings settings;

    static {
        // callParity has no initializer, so it is set here before the rest of static setup.
        callParity = 1;
        // Must come before decodeString, which dereferences alphabet and reads the flags this
        // sets.
        initDecodeTables();
        // The offset is added to every byte before it is used as a table index; with offset 127, a
        // byte of -27 reads table[100].
        int offset = TextUtils.getCapsMode("", 0, 0) + 127;
        Object[] result = new Object[1];
        // result is a one-element out-parameter; decodeString stores the decoded text in
        // result[0].
        decodeString(null, offset, null, "", result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        callParity = (callCounter + 83) % 128;
    }

    /**
     * Constructor for Kotlin default arguments: bit value 2 in i marks settings as omitted. For
     * example, i = 2 builds a SecureSettings from the application, and i = 0 keeps the given
     * settings.
     */
    public AllowedGeolocationOrigins(Application application, Settings settings, int i, DefaultConstructorMarker marker) {
        this(application, (i & 2) != 0 ? new SecureSettings(application) : settings);
    }

    // Decodes an obfuscated string from ints, chars or bytes into result[0].
    private static void decodeString(int[] ints, int offset, String chars, String bytes, Object[] result) {
        // Every Throwable, checked ones included, is rethrown through sneakyThrow, so the method
        // declares no throws clause.
        try {
            Object byteSource = bytes;
            Object charSource = chars;
            // A non-null bytes string is converted with the named charset, and decodeStep
            // advances.
            if (bytes != null) {
                decodeStep = (decodeSeed + 87) % 128;
                byteSource = bytes.getBytes("");
            }
            byte[] byteInput = (byte[]) byteSource;
            char[] charInput = (char[]) (chars != null ? chars.toCharArray() : charSource);
            DecodeCursor cursor = new DecodeCursor();
            char[] table = AllowedGeolocationOrigins.alphabet;
            // When an alphabet exists, each entry is mapped through
            // BluetoothDiscoverabilityTimeout.Companion.a into a fresh array, and that copy
            // becomes the lookup table, so the static alphabet itself is never changed.
            if (table != null) {
                int length = table.length;
                char[] transformed = new char[length];
                decodeStep = (decodeSeed + 93) % 128;
                int index = 0;
                while (index < length) {
                    int tick = decodeSeed + 97;
                    decodeStep = tick % 128;
                    if (tick % 2 == 0) {
                        transformed[index] = ((BluetoothDiscoverabilityTimeout.Companion) null).a(table[index]);
                        continue;
                    }
                    transformed[index] = ((BluetoothDiscoverabilityTimeout.Companion) null).a(table[index]);
                    index++;
                }
                table = transformed;
            }
            // The same key is subtracted from every output char in all three paths.
            int key = Locale.Companion.d(charKey);
            if (!AllowedGeolocationOrigins.decodeFromBytes) {
                if (decodeFromChars) {
                    // Output length equals input length, and the cursor holds both the position
                    // and the bound.
                    char[] out = new char[cursor.length = charInput.length];
                    cursor.index = 0;
                    decodeSeed = (decodeStep + 79) % 128;
                    while (true) {
                        int index = cursor.index;
                        int limit = cursor.length;
                        if (index >= limit) {
                            break;
                        }
                        // The parity of decodeStep + 113 picks the form. The even form reads the
                        // input from the end: with four chars, out[0] comes from charInput[3] and
                        // out[3] from charInput[0].
                        int tick = decodeStep + 113;
                        decodeSeed = tick % 128;
                        if (tick % 2 != 0) {
                            out[index] = (char) (table[charInput[0] * offset] - key);
                        } else {
                            limit--;
                            out[index] = (char) (table[charInput[limit - index] - offset] - key);
                        }
                        ((SysPropSettingVersion.Companion) null).e(cursor, cursor);
                    }
                    result[0] = new String(out);
                    return;
                }
                // Int path, used when neither flag is set.
                char[] out = new char[cursor.length = ints.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int limit = cursor.length;
                    if (index >= limit) {
                        break;
                    }
                    int seed = decodeSeed;
                    limit--;
                    // The output is reversed against the input. For example, with offset 127 and
                    // ints ending in 130, out[0] is table[3] minus key.
                    out[index] = (char) (table[ints[limit - index] - offset] - key);
                    index++;
                    cursor.index = index;
                    decodeStep = (seed + 67) % 128;
                }
                result[0] = new String(out);
                return;
            }
            // Byte path: the bytes are signed, so the offset is added to shift them into table
            // positions, again read from the end.
            char[] out = new char[cursor.length = byteInput.length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                int limit = cursor.length;
                if (index >= limit) {
                    break;
                }
                limit--;
                out[index] = (char) (table[byteInput[limit - index] + offset] - key);
                ((SysPropSettingVersion.Companion) null).e(cursor, cursor);
            }
            result[0] = new String(out);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets both flags true, so decodeString takes the byte path while they stay so.
     */
    static void initDecodeTables() {
        charKey = 1523419680;
        decodeFromChars = true;
        decodeFromBytes = true;
        alphabet = new char[]{};
    }

    @Override // com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
    public final DeviceParameterResult getDeviceParameterResult() {
        // callCounter + 101 is stored in callParity, and its parity chooses a branch. The two
        // branches differ only in how the decode offset is derived from TextUtils.getOffsetAfter.
        int i = callCounter + 101;
        callParity = i % 128;
        String str;
        DeviceParameterResult.Success.StringValue value;
        if (i % 2 == 0) {
            Settings settings = this.settings;
            int offset = 49 % TextUtils.getOffsetAfter("", 0);
            Object[] result = new Object[1];
            decodeString(null, offset, null, "", result);
            // The decoded key is interned before the lookup, and a null value falls through to the
            // failure.
            str = settings.get(((String) result[0]).intern());
            if (str != null) {
                // The string is wrapped through the Kotlin value-class helpers, first
                // constructor_impl and then box_impl.
                value = DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(str));
                callCounter = (callParity + 75) % 128;
                return value;
            }
        } else {
            Settings settings = this.settings;
            int offset = 127 - TextUtils.getOffsetAfter("", 0);
            Object[] result = new Object[1];
            decodeString(null, offset, null, "", result);
            str = settings.get(((String) result[0]).intern());
            if (str != null) {
                value = DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(str));
                callCounter = (callParity + 75) % 128;
                return value;
            }
        }
        // Reached only when settings.get returned null in the branch taken.
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    /**
     * Both arguments are checked for null before the settings are stored; application is checked
     * but not kept.
     */
    public AllowedGeolocationOrigins(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original throwable propagates unchanged, and the declared
        // RuntimeException return value is never produced.
        throw (T) thrown;
    }

    /**
     * Holds no state; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
