/*
 * Reports the BSSID of the current Wi-Fi connection as a device parameter. It fails with
 * MISSING_PERMISSION when the Wi-Fi state permission check fails, and with NULL_OR_BLANK when the
 * manager, the connection info or the BSSID is null. The static initializer must call initTables
 * before decodeString, because decodeString reads the keys and byteTable that initTables assigns,
 * and IDENTIFIER is built from the decoded text. Apart from their initial values, the static int
 * counters are each set from another counter plus constants, mod 128, so they stay in 0 to 127.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.graphics.PointF;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewConfiguration;

import decoder.state.DecodeState;

import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the BSSID of the Wi-Fi access point the device is connected to.
 */
public final class Bssid extends WifiDeviceParameter {

    /**
     * Paired with opIndexB. decodeString tests the parity of opIndexA + 103 to choose how the
     * stored length is combined with keyC.
     */
    private static int opIndexA;

    private static int opIndexB = 1;

    /**
     * Read only on decodeString's short branches, which run when byteTable is null; initTables
     * does not assign it.
     */
    private static short[] shortTable;

    /**
     * Four-byte table filled by initTables. decodeString reads the stored length and the character
     * deltas from it, walking downward from a computed start index.
     */
    private static byte[] byteTable;

    private static int keyB;

    private static int intKeyA;

    private static int keyC;

    private static int offsetState;

    /**
     * Decoded once in the static initializer and interned, so equal identifier strings share one
     * instance.
     */
    public static final String IDENTIFIER;

    public static final Companion Companion;

    private static int cursor;

    static {
        cursor = 1;
        initTables();
        // Each decodeString argument mixes a constant with a framework call.
        // View.combineMeasuredStates(0, 0) and View.MeasureSpec.getMode(0) give 0, and
        // PointF.length(0, 0) is 0, so its sign test adds 0 to the seed.
        int lengthKey = -93 - (ViewConfiguration.getPressedStateDuration() >> 16);
        byte xorByte = (byte) (108 - View.combineMeasuredStates(0, 0));
        int offsetKey = -390297769 - View.MeasureSpec.getMode(0);
        float length = PointF.length(0.0F, 0.0F);
        int seed = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1852804564;
        short addend = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 48);
        Object[] result = new Object[1];
        decodeString(lengthKey, xorByte, offsetKey, seed, addend, result);
        // After decodeString, result[0] always holds a String; it is empty when the decoded length
        // is not positive.
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        cursor = (offsetState + 109) % 128;
    }

    /**
     * Kotlin default-argument entry point. When bit 2 of mask is set, the passed checker is
     * ignored and a DefaultPermissionChecker for the application is used; mask 2 gives the
     * default, while mask 0 keeps the argument.
     */
    public Bssid(Application application, PermissionChecker permissionChecker, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
    }

    public Bssid(Application application, PermissionChecker permissionChecker) {
        super(application, permissionChecker);
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(permissionChecker, "");
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(int lengthKey, byte xorByte, int offsetKey, int seed, short addend, Object[] result) {
        DecodeState con = new DecodeState();
        StringBuilder sb = new StringBuilder();
        // AndroidId.Companion.l combines lengthKey with keyC. A result of -1 means the length must
        // instead be read from the tables; missingLength records this and later adds one to the
        // start index.
        int len = AndroidId.Companion.l(lengthKey, keyC);
        int missingLength;
        if (len == -1) {
            missingLength = 1;
        } else {
            opIndexB = (opIndexA + 81) % 128;
            missingLength = 0;
        }
        // True only when missingLength is 1, since 1 ^ 1 is 0.
        if ((missingLength ^ 1) != 1) {
            // The transformed copy is only tested for null. The element reads below use byteTable
            // itself, so the copy decides the branch but not the values.
            byte[] table = byteTable;
            if (table != null) {
                int length = table.length;
                byte[] transformed = new byte[length];
                for (int i = 0; i < length; i++) {
                    opIndexB = (opIndexA + 125) % 128;
                    transformed[i] = Request.Builder.n(table[i]);
                }
                table = transformed;
            }
            if (table != null) {
                // The parity of opIndexA + 103 picks one of two ways to fold keyC into the stored
                // length byte. Either result is cast to byte, so it lies in -128 to 127.
                int state = opIndexA + 103;
                opIndexB = state % 128;
                len = (byte) (state % 2 == 0
                        ? (byte) (int) (byteTable[AndroidId.Companion.l(offsetKey, intKeyA)]
                        ^ 0x22a72a72832e1589L) - (int) (keyC | 0x22a72a72832e1589L)
                        : (byte) (int) (byteTable[AndroidId.Companion.l(offsetKey, intKeyA)]
                        ^ 0x22a72a72832e1589L) + (int) (keyC ^ 0x22a72a72832e1589L));
            } else {
                len = (short) ((short) (int) (shortTable[(int) (intKeyA
                        ^ 0x22a72a72832e1589L) + offsetKey] ^ 0x22a72a72832e1589L) + (int) (keyC ^ 0x22a72a72832e1589L));
            }
        }
        // A length of zero or below skips decoding and leaves an empty string in result[0].
        if (len > 0) {
            opIndexA = (opIndexB + 19) % 128;
            // The start index is offsetKey + len - 2, plus the keyed intKeyA term and
            // missingLength. JsonWebKey.k then yields the first character from seed and keyB. The
            // loop reads len - 1 further entries moving down from here, so all of them must fall
            // inside the table.
            con.index = offsetKey + len - 2 + (int) (intKeyA ^ 0x22a72a72832e1589L) + missingLength;
            ((StringBuilder) JsonWebKey.k(con, seed, keyB, sb)).append(con.current);
            // previous holds the last emitted character, because each later character is stored as
            // a difference from it.
            con.previous = con.current;
            byte[] table = byteTable;
            if (table != null) {
                int length = table.length;
                byte[] transformed = new byte[length];
                for (int i = 0; i < length; i++) {
                    transformed[i] = (byte) (int) (table[i] ^ 0x22a72a72832e1589L);
                }
                table = transformed;
            }
            int useBytes;
            if (table != null) {
                opIndexA = (opIndexB + 61) % 128;
                useBytes = 1;
            } else {
                useBytes = 0;
            }
            // count starts at 1 because the first character is already appended. With len 3, the
            // loop runs for counts 1 and 2, adding two more characters.
            con.count = 1;
            while (con.count < len) {
                int state = (opIndexB + 111) % 128;
                opIndexA = state;
                if (useBytes != 1) {
                    short value = (short) (int) (shortTable[con.index--] ^ 0x22a72a72832e1589L);
                    // The next character is previous plus ((value + addend) cut to short, XOR
                    // xorByte), cut to 16 bits. For example, previous 100 with a folded delta of 5
                    // gives 105, and a negative delta steps downward.
                    con.current = (char) (con.previous + ((short) (value + addend) ^ xorByte));
                } else {
                    state += 71;
                    opIndexB = state % 128;
                    byte value = (byte) (int) (byteTable[con.index--] ^ 0x22a72a72832e1589L);
                    // Here (value + addend) is cut to a byte first, so sums above 127 wrap to
                    // negative and move the character down.
                    con.current = (char) (con.previous + ((byte) (value + addend) ^ xorByte));
                }
                sb.append(con.current);
                con.previous = con.current;
                con.count++;
            }
        }
        result[0] = sb.toString();
    }

    static void initTables() {
        intKeyA = -1804767968;
        keyB = 314468324;
        byteTable = new byte[] {33, -78, -73, -38};
        keyC = -2094131755;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // The permission check comes first, so no WifiManager lookup happens without it.
        if (!isWifiStatePermissionGranted()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
        WifiManager wifiManager = getWifiManager();
        if (wifiManager != null) {
            // The manager, the connection info and the BSSID may each be null; any null falls
            // through to the single NULL_OR_BLANK failure at the end.
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null) {
                int state = offsetState + 47;
                cursor = state % 128;
                if (state % 2 == 0) {
                    connectionInfo.getBSSID();
                    throw null;
                }
                String bssid = connectionInfo.getBSSID();
                if (bssid != null) {
                    int nextState = cursor + 39;
                    offsetState = nextState % 128;
                    int parity = nextState % 2;
                    // The BSSID string is wrapped as a StringValue and boxed into the
                    // DeviceParameterResult returned to the caller.
                    String value = DeviceParameterResult.Success.StringValue.constructor_impl(bssid);
                    if (parity != 0) {
                        DeviceParameterResult.Success.StringValue.box_impl(value);
                        throw null;
                    }
                    return DeviceParameterResult.Success.StringValue.box_impl(value);
                }
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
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
