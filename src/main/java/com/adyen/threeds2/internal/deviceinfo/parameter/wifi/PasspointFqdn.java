/*
 * Reports the Passpoint FQDN of the current Wi-Fi connection as a device parameter, delegating the
 * lookup to a PasspointProvider. Results are checked in order: platform level below 29, then
 * missing Wi-Fi state permission, then a null provider value, each giving a Failure with its own
 * reason. The static initializer sets xorKey before decoding IDENTIFIER. Decoding calls the native
 * method in NetworkId.Companion.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.wifi;

import android.app.Application;
import android.os.Build;
import android.os.SystemClock;

import atd.codec.KeyedDecodeCursor;

import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.DtmfToneWhenDialing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PasspointFqdn extends WifiDeviceParameter {
    // Counters feeding the opaque branch predicates below.
    private static int baseState = 1;
    private static int probeState;
    private static int stateCounter = 1;
    private static int stateIndex;
    private static long xorKey;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    /**
     * Supplies the FQDN string; it is non-null after construction because the constructor checks
     * it.
     */
    private final PasspointProvider provider;

    /**
     * Default-argument constructor: bit 2 of mask replaces the checker with a
     * DefaultPermissionChecker, and bit 4 replaces the provider with a PasspointFqdnProvider, so
     * mask 6 defaults both.
     */
    public PasspointFqdn(Application application, PermissionChecker permissionChecker, PasspointProvider passpointProvider, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker,
                (mask & 4) != 0 ? new PasspointFqdnProvider(application) : passpointProvider);
    }

    public PasspointFqdn(Application application, PermissionChecker permissionChecker, PasspointProvider passpointProvider) {
        super(application, permissionChecker);
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(permissionChecker, "");
        Intrinsics.checkNotNullParameter(passpointProvider, "");
        this.provider = passpointProvider;
    }

    static void initKey() {
        xorKey = -9191289005624317742L;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        probeState = (baseState + 57) % 128;
        // WifiInfo.getPasspointFqdn exists only from API 29, so older devices fail here, before
        // the permission check runs.
        if (Build.VERSION.SDK_INT < 29) {
            DeviceParameterResult.Failure failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
            probeState = (baseState + 109) % 128;
            return failure;
        } else if (!isWifiStatePermissionGranted()) {
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
        } else {
            String fqdn = this.provider.get();
            // Only null counts as missing; an empty or blank string from the provider is still
            // returned as a success.
            if (fqdn != null) {
                return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(fqdn));
            }
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // decode reads xorKey, so initKey has to run first.
        initKey();
        long uptimeMillis = SystemClock.uptimeMillis();
        // sign is the signum of uptime and is passed to prepare as its seed. Uptime since boot
        // becomes positive once the clock has advanced, which gives 1.
        int sign = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decode("\u3d17\u3d56\ub346\u4bfb\u88c6\u3cad\u736d\uc049", sign, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion((DefaultConstructorMarker) null);
        baseState = (probeState + 115) % 128;
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decode(String text, int seed, Object[] out) {
        int step = stateCounter + 35;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        char[] chars = text != null ? text.toCharArray() : null;
        KeyedDecodeCursor cursor = new KeyedDecodeCursor();
        // prepare receives the key masked with a second constant; the first four chars it returns
        // act as a header, not as output.
        char[] decoded = KeyedDecodeCursor.prepare(xorKey ^ 0xd2475cee066f1363L, chars, seed);
        cursor.index = 4;
        // Each char from index 4 on is XORed with header char index % 4 and passed to the native
        // decoder with offset index-4; for example, index 5 uses decoded[1] and offset 1.
        while (cursor.index < decoded.length) {
            int index = cursor.index;
            int offset = cursor.offset = index - 4;
            decoded[index] = NetworkId.Companion.o(decoded[index] ^ decoded[index % 4], offset, xorKey);
            // Nothing else in the loop changes cursor.index, so the loop ends only if this call
            // advances it.
            DtmfToneWhenDialing.Companion.t(cursor, cursor);
        }
        // Drops the four-char header, so n decoded chars give a string of n-4.
        String result = new String(decoded, 4, decoded.length - 4);
        int last = stateCounter + 19;
        stateIndex = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
        out[0] = result;
    }
}
