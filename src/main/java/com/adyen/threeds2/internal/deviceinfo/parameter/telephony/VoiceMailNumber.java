/*
 * Reports the device's voicemail number as a device parameter. getDeviceParameterResult requires
 * either the read-phone-state permission or carrier privileges. It then gets a TelephonyManager,
 * reads the number through readVoiceMailNumber and returns it as a StringValue success, or returns
 * a failure with a reason. Class initialization sets keyValue first and then decodes IDENTIFIER
 * through decodeString. The static counters stateA and stateB are advanced on every call, and the
 * shown updates keep stateA odd, so the parity checks keep to the normal path.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.annotation.SuppressLint;
import android.app.Application;
import android.telephony.TelephonyManager;
import android.view.ViewConfiguration;

import atd.cipher.KeyedDecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.DtmfToneWhenDialing;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.NetworkId;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceMailNumber extends TelephonyDeviceParameter {
    /**
     * The parent is built before the null checks, so a null argument reaches the parent
     * constructor before it is rejected here.
     */
    public VoiceMailNumber(Application application, PermissionChecker readPhoneStatePermissionChecker) {
        super(application, readPhoneStatePermissionChecker);
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(readPhoneStatePermissionChecker, "");
    }

    /**
     * Lint cannot see that the caller has already checked the permission or carrier privileges, so
     * the MissingPermission warning is suppressed; call this only after that check.
     */
    @SuppressLint({"MissingPermission"})
    private static String readVoiceMailNumber(TelephonyManager telephonyManager) {
        // With stateB at 94 from the caller, stateA becomes 183 % 128 = 55 and stateB then becomes
        // 64, which leaves stateA odd.
        stateA = (stateB + 89) % 128;
        String voiceMailNumber = telephonyManager.getVoiceMailNumber();
        stateB = (stateA + 9) % 128;
        return voiceMailNumber;
    }

    /**
     * Kotlin default-argument constructor: when bit 2 of mask is set, the caller omitted the
     * checker, so a DefaultPermissionChecker built from the application is used instead.
     */
    public VoiceMailNumber(Application application, PermissionChecker permissionChecker, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (mask & 2) != 0 ? new DefaultPermissionChecker(application) : permissionChecker);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        DeviceParameterResult failure;
        String voiceMailNumber;
        // Class initialization leaves stateA at 81, so i is 112 here, the even path runs and
        // stateB becomes 112.
        int i = stateA + 31;
        stateB = i % 128;
        if (i % 2 != 0) {
            isReadPhoneStatePermissionGranted();
            throw null;
        }
        // Fails only when both are missing; either one is enough to read the number.
        if (!isReadPhoneStatePermissionGranted() && !appHasCarrierPrivileges()) {
            failure = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION);
            int i1 = stateA + 29;
            stateB = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 18 / 0;
            }
            return failure;
        }
        // A null manager skips straight to the NULL_OR_BLANK failure at the end.
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null) {
            int i1 = stateA + 13;
            stateB = i1 % 128;
            if (i1 % 2 != 0) {
                readVoiceMailNumber(telephonyManager);
                throw null;
            }
            voiceMailNumber = readVoiceMailNumber(telephonyManager);
            // Only null is tested here; any non-null string, including an empty one, is returned
            // as a success.
            if (voiceMailNumber != null) {
                return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(voiceMailNumber));
            }
        }
        // Reached when the manager or the number is null.
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    /**
     * Decoded and interned once, during class initialization.
     */
    public static final String IDENTIFIER;
    public static final Companion Companion;

    // Counters updated along the obfuscated control flow.
    private static int stateA = 1;
    /**
     * These field initializers come before the static block in source order, so they take effect
     * before it runs; if they were placed after it, they would overwrite the values the block
     * leaves.
     */
    private static int stateB = 0;
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;

    /**
     * Zero until initDispatchKey runs; decodeString uses it both in the prepare key and for every
     * character.
     */
    private static long keyValue;

    static {
        // Must come first, because decodeString below mixes keyValue into every character.
        initDispatchKey();
        // getPressedStateDuration returns milliseconds, so shifting right by 16 gives 0 for any
        // duration under 65536.
        int pressedStateDuration = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] out = new Object[1];
        decodeString("\u8381\u12cb\u96d8\u571c\u83c0\ue5db\u78aa\ub24c", pressedStateDuration, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        // stateB is still 0 here, so i is 81, which is odd; the block is skipped and stateA is
        // left at 81.
        int i = stateB + 81;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    static void initDispatchKey() {
        keyValue = -1203245810170338237L;
    }

    // Decodes an obfuscated string constant and stores it in out[0].
    private static void decodeString(String str, int seed, Object[] out) {
        // On its only call, from the class initializer, decodeIndexA is 0, so i is 61, which is
        // odd; decoding proceeds and decodeIndexA then becomes 106.
        char[] chars = null;
        int i = decodeIndexA + 61;
        decodeIndexB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (str != null) {
            chars = str.toCharArray();
            decodeIndexA = (decodeIndexB + 45) % 128;
        }
        // prepare is given keyValue XOR a constant, the input characters and the seed; the first
        // four entries of its result serve as a repeating key block and are left out of the
        // output.
        KeyedDecodeState state = new KeyedDecodeState();
        char[] decoded = KeyedDecodeState.prepare(keyValue ^ 0xd2475cee066f1363L, chars, seed);
        state.position = 4;
        // Each pass XORs the character with key entry position % 4, transforms it using its offset
        // past the key block and keyValue, and writes it back. Nothing else here moves
        // state.position, so the loop ends only if DtmfToneWhenDialing.Companion.t advances it.
        while (true) {
            int position = state.position;
            if (position < decoded.length) {
                decodeIndexA = (decodeIndexB + 23) % 128;
                int offset = position - 4;
                state.offset = offset;
                decoded[position] = NetworkId.Companion.o(decoded[position] ^ decoded[position % 4], offset, keyValue);
                DtmfToneWhenDialing.Companion.t(state, state);
            } else {
                // Skips the four key entries, so a buffer of length 4 gives an empty string.
                String result = new String(decoded, 4, decoded.length - 4);
                decodeIndexB = (decodeIndexA + 107) % 128;
                out[0] = result;
                return;
            }
        }
    }

    /**
     * Has no members besides its constructors; the public one takes a marker and delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {}
    }
}
