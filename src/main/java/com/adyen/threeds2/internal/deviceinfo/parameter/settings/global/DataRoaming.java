/*
 * Reads one global device setting through a Settings source and reports it as a boolean device
 * parameter. Both the lookup key and the public IDENTIFIER come from decryptString, a 16-round
 * cipher that works on character pairs and reads four static key characters. The static
 * initializer calls initKeys before its first decryptString call, so the keys are in place before
 * the cipher reads them. getDeviceParameterResult looks the decoded key up in settings and wraps a
 * parsable boolean in a BooleanValue success; a missing or unparsable value becomes a
 * NULL_OR_BLANK failure.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;
import android.view.ViewConfiguration;

import atd.cipher.DecodeCursor;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataRoaming extends DeviceParameter {
    public static final String IDENTIFIER;
    /**
     * Read on each getDeviceParameterResult call and assigned once, in the primary constructor.
     */
    private final Settings settings;
    /**
     * Cipher keys for decryptString; like any static char they hold '\0' until initKeys assigns
     * them.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    // Counters that drive the opaque branch conditions.
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Must run before any decryptString call, because every round of that cipher mixes these four
     * values in.
     */
    static void initKeys() {
        keyA = 0x977c;
        keyB = 0xbc8a;
        keyD = 0xa88a;
        keyC = 0x16ef;
    }

    // Decodes an obfuscated string two characters at a time with a 16-round cipher.
    private static void decryptString(String str, int length, Object[] out) {
        char[] cArr;
        if (str != null) {
            int step = stateA + 121;
            stateB = step % 128;
            if (step % 2 == 0) {
                cArr = str.toCharArray();
                int trap = 95 / 0;
            } else {
                cArr = str.toCharArray();
            }
        } else {
            cArr = null;
        }
        DecodeCursor decodeCursor = new DecodeCursor();
        // The result has the same length as the input, and each pass reads cArr[index] and
        // cArr[index + 1], so the input is expected to have an even length.
        char[] result = new char[cArr.length];
        decodeCursor.index = 0;
        char[] pair = new char[2];
        while (true) {
            int index = decodeCursor.index;
            if (index >= cArr.length) {
                break;
            }
            int step = stateB + 121;
            stateA = step % 128;
            int parity = step % 2;
            // sum starts at 58224 and drops by 40503 per round, so it goes 58224, 17721, -22782,
            // and so on, giving each of the 16 rounds a different constant.
            int sum = 58224;
            if (parity != 0) {
                pair[0] = cArr[index];
                index++;
                pair[1] = cArr[index];
            } else {
                pair[0] = cArr[index];
                index++;
                pair[1] = cArr[index];
            }
            // pair[1] is recomputed from pair[0] first, and then pair[0] is recomputed from the
            // new pair[1]. Swapping the two steps would feed the old value into the second mix and
            // change the output.
            for (int round = 0; round < 16; round++) {
                stateB = (stateA + 119) % 128;
                char right = pair[1];
                char left = pair[0];
                char mixed = JSONExtensionsKt.c(right,
                        left + sum ^ (left << 4) + (char) (int) (keyA ^ 0xd03ebca401a9bc8eL),
                        left >>> 5, keyB);
                pair[1] = mixed;
                pair[0] = JSONExtensionsKt.c(pair[0], mixed + sum ^ (mixed << 4) + (char) (int) (keyC ^ 0xd03ebca401a9bc8eL),
                        mixed >>> 5, keyD);
                sum -= 40503;
            }
            // The decoded pair is stored at the cursor position read before advancePair moves the
            // cursor on.
            int start = decodeCursor.index;
            result[start] = pair[0];
            result[start + 1] = pair[1];
            ChallengeResultKt.advancePair(decodeCursor, decodeCursor);
            stateA = (stateB + 1) % 128;
        }
        // Only the first length characters are kept; a length larger than the result array makes
        // the String constructor throw IndexOutOfBoundsException.
        out[0] = new String(result, 0, length);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        stateC = (stateD + 111) % 128;
        Settings settings2 = this.settings;
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12;
        Object[] out = new Object[1];
        decryptString("", length, out);
        // Settings.get is given the interned decoded key; a null return means the setting is
        // absent.
        String str3 = settings2.get(((String) out[0]).intern());
        // An absent setting and a value that does not parse as a boolean both fall through to the
        // same NULL_OR_BLANK failure.
        if (str3 != null) {
            int i3 = stateC + 53;
            stateD = i3 % 128;
            if (i3 % 2 == 0) {
                StringExtensionsKt.toBooleanOrNull(str3);
                throw null;
            }
            Boolean bool = StringExtensionsKt.toBooleanOrNull(str3);
            if (bool != null) {
                stateD = (stateC + 115) % 128;
                return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(bool));
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    public DataRoaming(Application application, Settings settings2) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings2, "");
        this.settings = settings2;
    }

    /**
     * Bit value 2 of mask swaps the given settings for a new GlobalSettings built from
     * application; for example mask 2 ignores settings2 and mask 0 keeps it.
     */
    public DataRoaming(Application application, Settings settings2, int mask, DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? new GlobalSettings(application) : settings2);
    }

    static {
        initKeys();
        int length = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] out = new Object[1];
        decryptString("", length, out);
        IDENTIFIER = ((String) out[0]).intern();
        int step = stateC + 61;
        stateD = step % 128;
        if (step % 2 == 0) {
            int trap = 51 / 0;
        }
    }
}
