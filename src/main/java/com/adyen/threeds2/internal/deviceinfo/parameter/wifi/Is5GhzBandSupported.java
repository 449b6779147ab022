/*
 * Exposes 5 GHz band support as a boolean device parameter. It asks a WifiFeatureSupport, which
 * defaults to FiveGhzBandWifiFeatureSupport, and maps a non-null answer to Success and null to a
 * NULL_OR_BLANK failure. No permission check is made here; the parent receives a null checker with
 * mask 2. The static initializer runs initTables before decodeString, which reads the keys and
 * byteTable, and then interns the decoded IDENTIFIER. Apart from their initial values, the static
 * int counters are only set from each other plus constants, mod 128.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import decoder.state.DecodeState;

import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 5 GHz Band Supported
 *
 * Indicates whether the device supports the IEEE 802.11 5.0 GHz band.
 */
public final class Is5GhzBandSupported extends WifiDeviceParameter {

    private static int opIndexA;

    private static int opIndexB = 1;

    private static int cursor;

    /**
     * Combined with offsetKey through AndroidId.Companion.l to locate the stored length, and
     * folded into the start index.
     */
    private static int keyA;

    /**
     * Four-byte table assigned by initTables; the byte paths of decodeString read it directly.
     */
    private static byte[] byteTable;

    private static int keyC;

    private static int keyB;

    private static short[] shortTable;

    public static final String IDENTIFIER;

    public static final Companion Companion;

    private static int stateIndex;

    /**
     * Source of the answer; it is queried on each getDeviceParameterResult call, with no caching.
     */
    private final WifiFeatureSupport support;

    static {
        stateIndex = 1;
        initTables();
        // KeyEvent.normalizeMetaState(0) and View.MeasureSpec.getMode(0) both give 0, so lengthKey
        // is -88 and seed is 1133112646. The shifted ViewConfiguration values add whatever their
        // high bits hold.
        int lengthKey = -88 - KeyEvent.normalizeMetaState(0);
        byte xorByte = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int offsetKey = 28568416 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int seed = 1133112646 - View.MeasureSpec.getMode(0);
        short addend = (short) ((ViewConfiguration.getTouchSlop() >> 8) + 83);
        Object[] result = new Object[1];
        decodeString(lengthKey, xorByte, offsetKey, seed, addend, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        stateIndex = (cursor + 17) % 128;
    }

    /**
     * Kotlin default-argument entry point. Bit 2 of mask substitutes a
     * FiveGhzBandWifiFeatureSupport built on the same application, while mask 0 keeps the given
     * support.
     */
    public Is5GhzBandSupported(Application application, WifiFeatureSupport support, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new FiveGhzBandWifiFeatureSupport(application) : support);
    }

    public Is5GhzBandSupported(Application application, WifiFeatureSupport support) {
        // The parent gets a null permission checker and mask 2, so the choice of checker is left
        // to WifiDeviceParameter.
        super(application, null, 2, null);
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(support, "");
        this.support = support;
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(int lengthKey, byte xorByte, int offsetKey, int seed, short addend, Object[] result) {
        DecodeState con = new DecodeState();
        StringBuilder sb = new StringBuilder();
        // A result of -1 from AndroidId.Companion.l marks the length as stored in the tables.
        // missingLength is then 1, which also adds one to the start index.
        int len = AndroidId.Companion.l(lengthKey, keyC);
        int missingLength;
        if (len == -1) {
            missingLength = 1;
        } else {
            missingLength = 0;
        }
        if (missingLength != 0) {
            int state = opIndexA + 51;
            int nextState = state % 128;
            opIndexB = nextState;
            byte[] table;
            transform: {
                if (state % 2 == 0) {
                    table = byteTable;
                    int unused = 72 / 0;
                    if (table == null) {
                        break transform;
                    }
                } else {
                    table = byteTable;
                    if (table == null) {
                        break transform;
                    }
                }
                int length = table.length;
                byte[] transformed = new byte[length];
                nextState += 87;
                opIndexA = nextState % 128;
                for (int i = 0; i < length; i++) {
                    transformed[i] = Request.Builder.n(table[i]);
                }
                table = transformed;
            }
            // The transformed copy only decides, by being non-null, which table the length comes
            // from; the read itself uses byteTable. The byte cast keeps the length in -128 to 127.
            if (table != null) {
                len = (byte) ((byte) (int) (byteTable[AndroidId.Companion.l(offsetKey, keyA)]
                        ^ 0x22a72a72832e1589L) + (int) (keyC ^ 0x22a72a72832e1589L));
            } else {
                len = (short) ((short) (int) (shortTable[offsetKey + (int) (keyA ^ 0x22a72a72832e1589L)]
                        ^ 0x22a72a72832e1589L) + (int) (keyC ^ 0x22a72a72832e1589L));
            }
        }
        // A length of zero or below yields an empty IDENTIFIER.
        if (len > 0) {
            // The start index counts down from offsetKey + len - 2, plus the keyA term and
            // missingLength. JsonWebKey.k then yields the first character from seed and keyB.
            con.index = offsetKey + len - 2 + (int) (keyA ^ 0x22a72a72832e1589L) + missingLength;
            ((StringBuilder) JsonWebKey.k(con, seed, keyB, sb)).append(con.current);
            con.previous = con.current;
            byte[] table = byteTable;
            if (table != null) {
                int length = table.length;
                byte[] transformed = new byte[length];
                for (int i = 0; i < length; i++) {
                    opIndexA = (opIndexB + 19) % 128;
                    transformed[i] = (byte) (int) (table[i] ^ 0x22a72a72832e1589L);
                }
                table = transformed;
            }
            // A non-null table selects byte deltas; otherwise shortTable supplies 16-bit ones.
            int useBytes = table != null ? 1 : 0;
            // count starts at 1 because the first character is already in sb, so len characters
            // are produced in total.
            con.count = 1;
            while (con.count < len) {
                if (useBytes != 0) {
                    byte value = (byte) (int) (byteTable[con.index--] ^ 0x22a72a72832e1589L);
                    // Each character is previous plus the byte-wrapped (value + addend) XOR
                    // xorByte, cut to 16 bits. For example, previous 65 and a folded delta of 1
                    // gives 66.
                    con.current = (char) (con.previous + ((byte) (value + addend) ^ xorByte));
                } else {
                    short value = (short) (int) (shortTable[con.index--] ^ 0x22a72a72832e1589L);
                    con.current = (char) (con.previous + ((short) (value + addend) ^ xorByte));
                }
                sb.append(con.current);
                con.previous = con.current;
                con.count++;
            }
        }
        result[0] = sb.toString();
    }

    static void initTables() {
        keyA = 2103574825;
        keyB = 1062733682;
        byteTable = new byte[] {37, 57, 21, -119};
        keyC = -2094131755;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int state = cursor + 37;
        stateIndex = state % 128;
        if (state % 2 == 0) {
            this.support.isSupported();
            throw null;
        }
        // A non-null Boolean becomes a BooleanValue success; null becomes the NULL_OR_BLANK
        // failure below.
        Boolean isSupported = this.support.isSupported();
        if (isSupported != null) {
            return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(isSupported));
        }
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int nextState = cursor + 47;
        stateIndex = nextState % 128;
        if (nextState % 2 == 0) {
            throw null;
        }
        return failure;
    }

    /**
     * Holds no state; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
