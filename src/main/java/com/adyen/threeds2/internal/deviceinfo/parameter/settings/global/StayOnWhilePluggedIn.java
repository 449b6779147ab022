/*
 * Reads one setting, parses it with StringExtensionsKt.toPositiveIntOrNull, and returns an
 * IntValue success only for parsed values up to 15. Any other outcome gives a NULL_OR_BLANK
 * failure. The setting's key and IDENTIFIER come from decrypt, a 16-round decoder over pairs of
 * chars that uses four static key parts. The static initializer fills those key parts with
 * initRoundKeys before decoding IDENTIFIER.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.global;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import atd.strings.BlockState;

import com.adyen.threeds2.ChallengeResultKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.GlobalSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StayOnWhilePluggedIn extends DeviceParameter {

    // Counters driving the obfuscated branches of the string decoder.
    private static int decodeIndex;
    private static int decodeIndexAlt = 1;
    // Round key parts of the block decoder.
    private static char key2;
    private static char key3;
    // Counters driving the obfuscated branches of the other members.
    private static int stateIndex = 1;
    private static char key0;
    private static char key1;

    public static final String IDENTIFIER;

    public static final Companion Companion;

    private static int stateBase;

    private final Settings settings;

    public StayOnWhilePluggedIn(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public StayOnWhilePluggedIn(Application application, Settings settings, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (defaultsMask & 2) != 0 ? new GlobalSettings(application) : settings);
    }

    /** Returns the device parameter result. */
    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        Settings settings = this.settings;
        // combineMeasuredStates(0, 0) is 0, so the decoded key keeps 24 characters.
        int length = View.combineMeasuredStates(0, 0) + 24;
        Object[] result = new Object[1];
        decrypt("", length, result);
        String str = settings.get(((String) result[0]).intern());
        if (str != null) {
            stateIndex = (stateBase + 25) % 128;
            Number number = StringExtensionsKt.toPositiveIntOrNull(str);
            // A null parse result skips straight to the failure result.
            if (number != null) {
                stateBase = (stateIndex + 99) % 128;
                // Only values up to 15 are kept. For example, "7" becomes IntValue 7, while "16"
                // sets number to null and leads to the failure result.
                if (number.intValue() <= 15) {
                    int check = stateIndex + 95;
                    stateBase = check % 128;
                    if (check % 2 != 0) {
                        throw null;
                    }
                } else {
                    number = null;
                }
                if (number != null) {
                    int check = stateBase + 81;
                    stateIndex = check % 128;
                    if (check % 2 == 0) {
                        DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number.intValue()));
                        throw null;
                    }
                    return DeviceParameterResult.Success.IntValue.box_impl(DeviceParameterResult.Success.IntValue.constructor_impl(number.intValue()));
                }
            }
        }
        // Reached when the setting is missing, does not parse, or exceeds 15.
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    static {
        initRoundKeys();
        // This value sets how many decoded characters IDENTIFIER keeps.
        int length = MotionEvent.axisFromString("") + 5;
        Object[] result = new Object[1];
        decrypt("", length, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int counter = stateIndex + 29;
        stateBase = counter % 128;
        if (counter % 2 != 0) {
            int trap = 18 / 0;
        }
    }

    // Decodes an obfuscated string two characters at a time and stores its first length characters in result[0].
    private static void decrypt(String encoded, int length, Object[] result) {
        int step = decodeIndex + 83;
        decodeIndexAlt = step % 128;
        Object source;
        if (step % 2 == 0) {
            int trap = 24 / 0;
            if (encoded == null) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
                decodeIndex = (decodeIndexAlt + 17) % 128;
            }
        } else if (encoded == null) {
            source = encoded;
        } else {
            source = encoded.toCharArray();
            decodeIndex = (decodeIndexAlt + 17) % 128;
        }
        char[] chars = (char[]) source;
        BlockState state = new BlockState();
        // decoded covers the whole input, but only its first length chars become the string, so
        // length must not exceed the input length.
        char[] decoded = new char[chars.length];
        state.index = 0;
        // Input is consumed two chars at a time. block[1] reads index + 1, so the input length
        // must be even.
        char[] block = new char[2];
        while (true) {
            int index = state.index;
            if (index >= chars.length) {
                break;
            }
            decodeIndex = (decodeIndexAlt + 3) % 128;
            block[0] = chars[index];
            index++;
            block[1] = chars[index];
            // sum starts at 58224 and drops by 40503 each round. Traced: 58224, 17721, then -22782
            // by the third round, and it stays an int throughout.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                char right = block[1];
                char left = block[0];
                // Each round first updates block[1] from block[0] and key0/key1 through
                // JSONExtensionsKt.c. It then updates block[0] from that new value and key2/key3,
                // so the two updates cannot be swapped.
                char mixedRight = JSONExtensionsKt.c(right,
                        left + sum ^ (left << 4) + (char) (int) (key0 ^ 0xd03ebca401a9bc8eL),
                        left >>> 5, key1);
                block[1] = mixedRight;
                block[0] = JSONExtensionsKt.c(block[0], mixedRight + sum ^ (mixedRight << 4) + (char) (int) (key2 ^ 0xd03ebca401a9bc8eL),
                        mixedRight >>> 5, key3);
                sum -= 40503;
            }
            int blockIndex = state.index;
            // The processed pair is written back at the same two positions it was read from.
            decoded[blockIndex] = block[0];
            decoded[blockIndex + 1] = block[1];
            // The loop reads no other counter, so it relies on ChallengeResultKt.stepBlockState to
            // move state.index past the pair.
            ChallengeResultKt.stepBlockState(state, state);
        }
        String text = new String(decoded, 0, length);
        int check = decodeIndexAlt + 67;
        decodeIndex = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        result[0] = text;
    }

    /**
     * Sets the four key parts read by decrypt. They must be assigned before the first decode.
     */
    static void initRoundKeys() {
        key0 = '\u0cb2';
        key1 = '\u17b7';
        key3 = '\u4f09';
        key2 = '1';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
