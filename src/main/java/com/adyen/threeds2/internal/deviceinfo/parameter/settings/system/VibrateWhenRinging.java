/*
 * Reads one boolean system setting through the injected Settings and reports it as a device
 * parameter, but only on SDK levels 23 through 32. Both the setting name and IDENTIFIER are built
 * at runtime by decode, a 16-round block routine that turns pairs of ints into four chars using an
 * 18-entry key schedule. The static initializer must fill keySchedule before its own decode call,
 * and both decode and getDeviceParameterResult read it. The static counters are stepped modulo 128
 * on each path, and the parity of each step picks a branch.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.os.Build;
import android.text.AndroidCharacter;
import android.text.TextUtils;

import atd.cipher.CipherState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.StringExtensionsKt;
import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.Settings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.SystemSettings;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VibrateWhenRinging extends DeviceParameter {
    /**
     * stepCounter, branchCounter, flowState and flowSeed are shared across all calls; each update
     * keeps them within 0..127.
     */
    private static int stepCounter;
    private static int branchCounter = 1;
    /**
     * Holds 18 entries: key[0..15] are the per-round keys and key[16], key[17] whiten the final
     * halves of each block.
     */
    private static int[] keySchedule;
    private static int flowState;
    public static final Companion Companion;
    public static final String IDENTIFIER;
    private static int flowSeed;
    private final Settings settings;

    /**
     * Kotlin default-argument entry point: when bit value 2 of mask is set, the passed settings is
     * ignored and a new SystemSettings for the application is used instead.
     */
    public VibrateWhenRinging(Application application, Settings settings, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (mask & 2) != 0 ? new SystemSettings(application) : settings);
    }

    /**
     * Both arguments must be non-null; application is only checked, and only settings is kept.
     */
    public VibrateWhenRinging(Application application, Settings settings) {
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    static {
        flowSeed = 1;
        // Must run before decode, which reads keySchedule.
        initKeySchedule();
        int[] encoded = {873028571, -792934872};
        // The two ints decode into four chars, so length may not exceed 4.
        int length = 4 - TextUtils.getCapsMode("", 0, 0);
        Object[] result = new Object[1];
        decode(encoded, length, result);
        // Interning lets equal identifier strings share one instance.
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        flowSeed = (flowState + 79) % 128;
    }

    static void initKeySchedule() {
        // Placeholder key schedule for the string cipher
        keySchedule = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    // Decodes an obfuscated string of the given length into result[0].
    private static void decode(int[] encoded, int length, Object[] result) {
        CipherState state = new CipherState();
        char[] block = new char[4];
        // Each int yields two chars, so the output holds twice as many chars as there are ints.
        char[] decoded = new char[encoded.length * 2];
        int[] schedule = keySchedule;
        // Builds an unmasked copy of the schedule through BluetoothDeviceParameter.unmask, leaving
        // keySchedule itself untouched.
        if (schedule != null) {
            int step = stepCounter + 39;
            branchCounter = step % 128;
            int scheduleLength;
            int[] unmasked;
            int start;
            if (step % 2 == 0) {
                scheduleLength = schedule.length;
                unmasked = new int[scheduleLength];
                start = 1;
            } else {
                scheduleLength = schedule.length;
                unmasked = new int[scheduleLength];
                start = 0;
            }
            for (; start < scheduleLength; start++) {
                unmasked[start] = BluetoothDeviceParameter.unmask(schedule[start]);
            }
            schedule = unmasked;
        }
        // key is sized from the schedule, which comes from the same keySchedule as source, so the
        // arraycopy below copies matching lengths.
        int keyLength = schedule.length;
        int[] key = new int[keyLength];
        int[] source = keySchedule;
        if (source != null) {
            int sourceLength = source.length;
            int[] unmaskedSource = new int[sourceLength];
            int index = 0;
            while (index < sourceLength) {
                int step = stepCounter + 109;
                branchCounter = step % 128;
                if (step % 2 == 0) {
                    unmaskedSource[index] = BluetoothDeviceParameter.unmask(source[index]);
                    continue;
                }
                unmaskedSource[index] = BluetoothDeviceParameter.unmask(source[index]);
                index++;
            }
            source = unmaskedSource;
        }
        System.arraycopy(source, 0, key, 0, keyLength);
        state.index = 0;
        // Each pass consumes two ints as one 64-bit block; encoded must have even length because
        // encoded[position + 1] is read.
        while (true) {
            int position = state.index;
            if (position >= encoded.length) {
                break;
            }
            int word = encoded[position];
            char c0 = block[0] = (char) (word >> 16);
            char c1 = block[1] = (char) word;
            char c2 = block[2] = (char) (encoded[position + 1] >> 16);
            position++;
            char c3 = block[3] = (char) encoded[position];
            // Rebuilds the left half from the first int's two 16-bit chars and the right half from
            // the second int's.
            state.left = (c0 << 16) + c1;
            state.right = (c2 << 16) + c3;
            // permuteSchedule runs on key before and after every block, so key state carries from
            // one block into the next.
            CipherState.permuteSchedule(key);
            // In each of the 16 rounds, left is XORed with that round's key, passed through
            // roundFunction, and combined by r; then the halves swap.
            for (int round = 0; round < 16; round++) {
                int mixed = TransitionAnimationScale.Companion.r(state,
                        CipherState.roundFunction(state.left ^= key[round]), state, state);
                state.left = state.right;
                state.right = mixed;
            }
            int left = state.left;
            int right = state.right;
            // After the rounds, the halves swap once more and are XORed with the two whitening
            // keys.
            int newRight = left ^ key[16];
            state.right = newRight;
            int newLeft = right ^ key[17];
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            CipherState.permuteSchedule(key);
            int offset = state.index;
            // The block lands at twice state.index, because index counts ints and each int gives
            // two chars.
            decoded[offset * 2] = block[0];
            decoded[offset * 2 + 1] = block[1];
            decoded[offset * 2 + 2] = block[2];
            decoded[offset * 2 + 3] = block[3];
            // The loop ends only once this call moves state.index to or past encoded.length.
            Serial.Companion.u(state, state);
        }
        // Only the first length chars are kept, so padding in the final block is dropped.
        String text = new String(decoded, 0, length);
        int step = stepCounter + 95;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        result[0] = text;
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        flowState = (flowSeed + 125) % 128;
        // The setting is read only when 23 <= SDK_INT < 33; any other level gives
        // UNSUPPORTED_OR_DEPRECATED.
        int i = Build.VERSION.SDK_INT;
        if ((23 > i || i >= 33) ? false : true) {
            Settings settings = this.settings;
            int[] encoded = {1145781963, -2105523266, 1099729052, -1340414822, -877720743, -1186044270, 1846508012,
                    -91923088, -1381023873, 1070617408};
            // getMirror('0') returns '0' (48) because the digit has no mirror, giving 20, which is
            // all chars from the ten ints.
            int length = AndroidCharacter.getMirror('0') - 28;
            Object[] result = new Object[1];
            decode(encoded, length, result);
            String value = settings.get(((String) result[0]).intern());
            // A missing value, or one that toBooleanOrNull cannot parse, both fall through to the
            // NULL_OR_BLANK failure.
            if (value != null) {
                Boolean booleanOrNull = StringExtensionsKt.toBooleanOrNull(value);
                if (booleanOrNull != null) {
                    int step = flowSeed + 5;
                    flowState = step % 128;
                    int parity = step % 2;
                    // Wraps the parsed boolean in the inline BooleanValue result type and boxes it
                    // for the DeviceParameterResult return type.
                    DeviceParameterResult.Success.BooleanValue boxed = DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(booleanOrNull.booleanValue()));
                    if (parity != 0) {
                        int trap = 57 / 0;
                    }
                    flowSeed = (flowState + 43) % 128;
                    return boxed;
                }
            }
            return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED);
    }

    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
