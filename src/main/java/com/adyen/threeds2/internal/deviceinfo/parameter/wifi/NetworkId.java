/*
 * Reports the network id of the current Wi-Fi connection as a device parameter. It returns a
 * Failure when the Wi-Fi state permission is missing, or when there is no WifiManager or no
 * connection info. The static initializer first sets the decoding state, then decodes IDENTIFIER
 * from a packed string, and only then creates the Companion. Loading the Companion class loads a
 * native library, and its native method o is also used by PasspointFqdn's string decoding. The
 * static counters are shared by every instance and change on each call, which steers which branch
 * runs.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.KeyEvent;

import atd.codec.DecodeCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.SysPropSettingVersion;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.BluetoothDiscoverabilityTimeout;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkId extends WifiDeviceParameter {
    // Counters feeding the opaque branch predicates below.
    private static int baseIndex = 1;
    private static int probeIndex;
    private static int seed;
    private static int stateCounter = 1;
    private static int stateIndex;
    private static char[] table;
    private static boolean useDecodeTable;
    private static boolean useRawInput;
    public static final String IDENTIFIER;
    public static final Companion Companion;

    /**
     * Kotlin default-argument constructor: bit 2 of mask marks permissionChecker as omitted. So
     * mask 2 substitutes a DefaultPermissionChecker built from the application, and mask 0 keeps
     * the given checker; marker is not read.
     */
    public NetworkId(Application application, PermissionChecker permissionChecker, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
    }

    public NetworkId(Application application, PermissionChecker permissionChecker) {
        super(application, permissionChecker);
        // These checks run after super has already received both arguments, so a null reaches the
        // parent constructor before either check throws.
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(permissionChecker, "");
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // Permission is checked before the WifiManager is touched, so a missing permission yields
        // MISSING_PERMISSION even when Wi-Fi is unavailable.
        if (!isWifiStatePermissionGranted()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        }
        WifiManager wifiManager = getWifiManager();
        if (wifiManager != null) {
            // step mixes the shared counters, and probeIndex keeps it within 0..127; for example,
            // baseIndex 1 gives step 32 and probeIndex 32.
            int step = baseIndex + 31;
            probeIndex = step % 128;
            if (step % 2 != 0) {
                wifiManager.getConnectionInfo();
                throw null;
            }
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null) {
                int next = probeIndex + 47;
                baseIndex = next % 128;
                int parity = next % 2;
                // The id from WifiInfo is wrapped unchanged, so a negative value is still reported
                // as a success, not a Failure.
                int networkId = DeviceParameterResult.Success.IntValue.constructor_impl(connectionInfo.getNetworkId());
                if (parity == 0) {
                    DeviceParameterResult.Success.IntValue.box_impl(networkId);
                    throw null;
                }
                return DeviceParameterResult.Success.IntValue.box_impl(networkId);
            }
        }
        // Reached when either the manager or its connection info is null; both cases share the
        // NULL_OR_BLANK reason.
        DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        int step = probeIndex + 51;
        baseIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return failure;
    }

    /**
     * Holds the native char decoder. Loading this class runs loadLibrary first, so o is bound
     * before any caller, including PasspointFqdn.decode, can invoke it.
     */
    public static final class Companion {
        static {
            System.loadLibrary("cfb344");
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static native char o(long p0, long p1, long p2);
    }

    /**
     * Must run before decode, which reads seed, table and both flags. Since useDecodeTable is set
     * true only here and nowhere cleared, decode always takes its byte-table branch.
     */
    static void initState() {
        seed = 1523419858;
        useRawInput = true;
        useDecodeTable = true;
        table = new char[]{'\u8a9d', '\u8a82', '\u8a8f', '\u8a8d'};
    }

    static {
        initState();
        // offset is 127 plus the maximum key code shifted right 16 bits, so any key code below
        // 65536 leaves it at 127. It is added to each signed byte before the table lookup.
        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 127;
        Object[] out = new Object[1];
        decode(null, offset, null, "\u0084\u0083\u0082\u0081", out);
        // intern makes the identifier the pooled instance shared with any equal string literal.
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion((DefaultConstructorMarker) null);
        baseIndex = (probeIndex + 85) % 128;
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decode(int[] codes, int offset, String text, String raw, Object[] out) {
        byte[] bytes;
        char[] chars;
        int step = stateIndex + 29;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // ISO-8859-1 turns each char below 256 into one byte. Java bytes are signed, so values
        // 128..255 become negative and depend on offset to land inside the table.
        if (raw != null) {
            bytes = raw.getBytes(StandardCharsets.ISO_8859_1);
        } else {
            bytes = null;
        }
        if (text != null) {
            chars = text.toCharArray();
        } else {
            chars = null;
        }
        DecodeCursor cursor = new DecodeCursor();
        // A fresh unmasked copy is built on each call, so the static table itself is left
        // unchanged for later calls.
        char[] decodeTable = table;
        if (decodeTable != null) {
            stateIndex = (stateCounter + 121) % 128;
            char[] unmasked = new char[decodeTable.length];
            for (int j = 0; j < unmasked.length; j++) {
                unmasked[j] = BluetoothDiscoverabilityTimeout.Companion.a(decodeTable[j]);
            }
            decodeTable = unmasked;
        }
        // shift is derived from seed and is then subtracted from, or shifted into, every looked-up
        // char.
        int shift = Locale.Companion.d(seed);
        // Only raw is read in this branch, so codes and text may be null here, but raw must be
        // non-null or bytes.length throws.
        if (useDecodeTable) {
            cursor.length = bytes.length;
            char[] decoded = new char[bytes.length];
            cursor.index = 0;
            stateIndex = (stateCounter + 123) % 128;
            // Output is filled front to back from input read back to front. In the even branch,
            // output i takes byte length-1-i; for length 4, output 0 reads byte 3.
            while (cursor.index < cursor.length) {
                int probe = stateCounter + 39;
                stateIndex = probe % 128;
                if (probe % 2 != 0) {
                    decoded[cursor.index] = (char) (decodeTable[bytes[(cursor.length << 1) >>> cursor.index] + offset] << shift);
                } else {
                    decoded[cursor.index] = (char) (decodeTable[bytes[(cursor.length - 1) - cursor.index] + offset] - shift);
                }
                // This is the only step in the branch that changes cursor.index, so the loop ends
                // only if this call advances it.
                SysPropSettingVersion.Companion.e(cursor, cursor);
            }
            out[0] = new String(decoded);
        } else if (!useRawInput) {
            cursor.length = codes.length;
            char[] decoded = new char[codes.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                decoded[cursor.index] = (char) (decodeTable[codes[(cursor.length - 1) - cursor.index] - offset] - shift);
                cursor.index++;
            }
            out[0] = new String(decoded);
        } else {
            // Requires non-null text; chars stays null when text is null.
            cursor.length = chars.length;
            char[] decoded = new char[chars.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                int probe = stateCounter + 125;
                stateIndex = probe % 128;
                if (probe % 2 != 0) {
                    decoded[cursor.index] = (char) (decodeTable[chars[(cursor.length % 1) % cursor.index] >> offset] << shift);
                } else {
                    decoded[cursor.index] = (char) (decodeTable[chars[(cursor.length - 1) - cursor.index] - offset] - shift);
                }
                SysPropSettingVersion.Companion.e(cursor, cursor);
            }
            String result = new String(decoded);
            int last = stateIndex + 103;
            stateCounter = last % 128;
            if (last % 2 == 0) {
                throw null;
            }
            out[0] = result;
        }
    }
}
