/*
 * Reads the subscriber ID as a string device parameter. The static initializer calls initKeys to
 * set four key chars, then decode runs 16 mixing rounds over each pair of encoded chars to build
 * IDENTIFIER. getDeviceParameterResult reads the ID through readSubscriberId. A null manager or
 * null ID gives NULL_OR_BLANK, and so does a SecurityException from the platform call. The static
 * slot counters are shared by all instances and by decode.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.annotation.SuppressLint;
import android.app.Application;
import android.telephony.TelephonyManager;
import android.view.ViewConfiguration;

import atd.decoding.PairCursor;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The unique subscriber ID, for example, the IMSI for a GSM or the MDN for a CDMA phone.
 */
public final class SubscriberId extends TelephonyDeviceParameter {
    private static int decodeSlot;
    private static int decodeSlotAlt = 1;
    /**
     * keyA through keyD are set only by initKeys. keyA and keyD are XORed into the round sums, and
     * keyB and keyC go as the last argument of c.
     */
    private static char keyC;
    private static char keyB;
    private static char keyA;
    private static char keyD;
    private static int previousSlot;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int currentSlot;

    static {
        currentSlot = 1;
        initKeys();
        // length sets how many decoded chars are kept, so it must not exceed the encoded length.
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
        Object[] out = new Object[1];
        decode("\u39ef\u6c2f\ua689\uc3ac", length, out);
        IDENTIFIER = ((String) out[0]).intern();
        Companion = new Companion(null);
        int i = previousSlot + 69;
        currentSlot = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public SubscriberId(Application application) {
        super(application, null, 2, null);
        Intrinsics.checkNotNullParameter(application, "");
    }

    /**
     * Decodes an obfuscated string, keeping its first {@code length} characters, and stores it in {@code out[0]}.
     */
    private static void decode(String encoded, int length, Object[] out) {
        int step = decodeSlot + 81;
        decodeSlotAlt = step % 128;
        char[] chars;
        if (step % 2 == 0) {
            int unused = 21 / 0;
            if (encoded == null) {
                chars = null;
            } else {
                chars = encoded.toCharArray();
            }
        } else if (encoded == null) {
            chars = null;
        } else {
            chars = encoded.toCharArray();
        }
        PairCursor cursor = new PairCursor();
        // Chars are taken two at a time, so the encoded length must be even, or reading
        // chars[index] after index++ runs past the end.
        char[] decoded = new char[chars.length];
        cursor.index = 0;
        char[] pair = new char[2];
        while (true) {
            int index = cursor.index;
            if (index >= chars.length) {
                break;
            }
            decodeSlot = (decodeSlotAlt + 73) % 128;
            pair[0] = chars[index];
            index++;
            pair[1] = chars[index];
            // sum starts at 58224 and drops by 40503 each round, giving 17721 after the first
            // round. Int arithmetic lets it go negative later, for example -22782 after the
            // second.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                char second = pair[1];
                char first = pair[0];
                char mixedSecond = JSONExtensionsKt.c(second,
                        first + sum ^ (first << 4) + (char) (int) (keyA ^ 0xd03ebca401a9bc8eL), first >>> 5,
                        keyB);
                // Order matters: pair[1] is updated first, and the new value then feeds the update
                // of pair[0].
                pair[1] = mixedSecond;
                pair[0] = JSONExtensionsKt.c(pair[0],
                        mixedSecond + sum ^ (mixedSecond << 4) + (char) (int) (keyD ^ 0xd03ebca401a9bc8eL),
                        mixedSecond >>> 5, keyC);
                sum -= 40503;
            }
            int target = cursor.index;
            decoded[target] = pair[0];
            decoded[target + 1] = pair[1];
            ChallengeResultKt.advance(cursor, cursor);
        }
        // new String throws IndexOutOfBoundsException if length is larger than decoded.
        String result = new String(decoded, 0, length);
        int endStep = decodeSlot + 67;
        decodeSlotAlt = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
        out[0] = result;
    }

    /**
     * The annotation only silences lint. getSubscriberId can still throw SecurityException without
     * the phone-state permission, and getDeviceParameterResult catches it.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    private static String readSubscriberId(TelephonyManager telephonyManager) {
        previousSlot = (currentSlot + 81) % 128;
        String subscriberId = telephonyManager.getSubscriberId();
        previousSlot = (currentSlot + 21) % 128;
        return subscriberId;
    }

    static void initKeys() {
        keyA = '\u1cf5';
        keyB = '\u2b2c';
        keyC = '\uafad';
        keyD = '\u137e';
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        // After static init currentSlot is 69, so on the first call i is 166 and previousSlot
        // becomes 38. 166 is even, so the manager is read.
        int i = currentSlot + 97;
        previousSlot = i % 128;
        DeviceParameterResult result;
        try {
            if (i % 2 != 0) {
                getTelephonyManager();
                throw null;
            }
            TelephonyManager telephonyManager = getTelephonyManager();
            // A null manager skips the read and gives the same NULL_OR_BLANK failure as a null ID.
            String str = telephonyManager != null ? readSubscriberId(telephonyManager) : null;
            if (str == null) {
                result = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
            } else {
                int i2 = previousSlot + 13;
                currentSlot = i2 % 128;
                if (i2 % 2 == 0) {
                    DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(str));
                    throw null;
                }
                result = DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(str));
            }
            previousSlot = (currentSlot + 17) % 128;
        } catch (SecurityException unused) {
            result = new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        int i3 = previousSlot + 93;
        currentSlot = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return result;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
