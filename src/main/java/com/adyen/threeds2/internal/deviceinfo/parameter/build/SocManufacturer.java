/*
 * Reports the device's system-on-chip manufacturer string as a device parameter, or an
 * UNSUPPORTED_OR_DEPRECATED failure on older SDK levels. The static initializer must call initIds
 * before decode, because decode reads charTable, keySeed and both input-mode flags. It then builds
 * IDENTIFIER from a four-char literal and creates Companion. The static counters stay in 0..127,
 * and the parity of each step taken from them picks a branch in decode and in
 * getDeviceParameterResult.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.build;

import android.os.Build;
import android.view.ViewConfiguration;

import atd.b.DecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.SysPropSettingVersion;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.BluetoothDiscoverabilityTimeout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SocManufacturer extends DeviceParameter {
    /**
     * decodeCounter starts at 0, so the first byte-input step in decode is 33, which is odd, and
     * the byte conversion goes ahead.
     */
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    private static boolean useCharInput;
    private static int flowCounterNext;
    private static int keySeed;
    private static char[] charTable;
    private static boolean useByteInput;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int flowCounter;

    static {
        flowCounter = 1;
        initIds();
        // For any fading edge length below 65536 the shift gives 0, so offset is 127; decode adds
        // it to each input byte to get a charTable index.
        int offset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] out = new Object[1];
        decode(null, offset, null, "\u0084\u0083\u0082\u0081", out);
        // Interned so every use of IDENTIFIER shares one String instance.
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        // flowCounterNext is still 0 here, so flowCounter becomes 19, and no other code writes
        // flowCounter afterward.
        flowCounter = (flowCounterNext + 19) % 128;
    }

    // Decodes an obfuscated string through the char table and stores it in out[0].
    private static void decode(int[] codes, int offset, String charSource, String byteSource, Object[] out) {
        try {
            Object bytesValue = byteSource;
            Object charsValue = charSource;
            if (byteSource != null) {
                int step = decodeCounter + 33;
                decodeCounterNext = step % 128;
                if (step % 2 == 0) {
                    byteSource.getBytes("ISO-8859-1");
                    throw null;
                }
                bytesValue = byteSource.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) bytesValue;
            if (charSource != null) {
                int step = decodeCounterNext + 105;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    charSource.toCharArray();
                    throw null;
                }
                charsValue = charSource.toCharArray();
            }
            char[] chars = (char[]) charsValue;
            DecodeState state = new DecodeState();
            char[] table = charTable;
            // The mapping goes into a new array, so charTable itself keeps its chars and later
            // calls start from the same values.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int j = 0; j < length; j++) {
                    mapped[j] = ((BluetoothDiscoverabilityTimeout.Companion) null)
                            .a(table[j]);
                }
                table = mapped;
            }
            // The key derived from keySeed is subtracted from every table char that the active
            // path picks.
            int key = Locale.Companion.d(keySeed);
            // initIds sets useByteInput, so the static initializer always takes this branch and
            // returns before the char and int-array paths.
            if (useByteInput) {
                char[] decoded = new char[state.length = bytes.length];
                state.index = 0;
                decodeCounter = (decodeCounterNext + 99) % 128;
                while (true) {
                    int index = state.index;
                    int last = state.length;
                    if (index >= last) {
                        break;
                    }
                    last--;
                    // Output position index reads the byte at length-1-index, so input is consumed
                    // back to front; each byte plus offset must fall within the table's four
                    // slots.
                    decoded[index] = (char) (table[bytes[last - index]
                            + offset] - key);
                    ((SysPropSettingVersion.Companion) null).e(state, state);
                }
                out[0] = new String(decoded);
                return;
            }
            if (useCharInput) {
                char[] decoded = new char[state.length = chars.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int last = state.length;
                    if (index >= last) {
                        break;
                    }
                    last--;
                    decoded[index] = (char) (table[chars[last - index]
                            - offset] - key);
                    ((SysPropSettingVersion.Companion) null).e(state, state);
                }
                out[0] = new String(decoded);
                return;
            }
            char[] decoded = new char[state.length = codes.length];
            state.index = 0;
            while (true) {
                int index = state.index;
                int last = state.length;
                if (index >= last) {
                    break;
                }
                int step = decodeCounterNext + 27;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    last++;
                    decoded[index] = (char) (table[codes[last * index]
                            >>> offset] % key);
                } else {
                    last--;
                    decoded[index] = (char) (table[codes[last - index]
                            - offset] - key);
                    index++;
                }
                state.index = index;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // getBytes declares a checked exception for a named charset; it and any other
            // throwable leave decode unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    static void initIds() {
        keySeed = 1523419672;
        useCharInput = true;
        useByteInput = true;
        charTable = new char[]{'\u8bdb', '\u8bcb', '\u8bd7', '\u8bd4'};
    }

    @Override // com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
    public final DeviceParameterResult getDeviceParameterResult() {
        // With flowCounter fixed at 19, step is 124, which is even, so every call compares against
        // SDK 31; flowCounterNext then holds 124 or 76.
        int step = flowCounter + 105;
        flowCounterNext = step % 128;
        // Build.SOC_MANUFACTURER exists only from API 31, so lower levels get
        // UNSUPPORTED_OR_DEPRECATED instead of reading it.
        if (step % 2 != 0 ? Build.VERSION.SDK_INT < 104 : Build.VERSION.SDK_INT < 31) {
            DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
            flowCounterNext = (flowCounter + 57) % 128;
            return failure;
        }
        String str = Build.SOC_MANUFACTURER;
        // A null field throws NullPointerException here instead of producing a success with no
        // value.
        Intrinsics.checkNotNullExpressionValue(str, "");
        return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(str));
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets decode rethrow any caught throwable without declaring
        // checked exceptions.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
