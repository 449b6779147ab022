/*
 * Reports the country code of the current mobile network, from
 * TelephonyManager.getNetworkCountryIso, as a string device parameter. Class initialization fills
 * an 18-entry key table and runs the block decoder over two ints to build IDENTIFIER, keeping four
 * chars. getDeviceParameterResult fetches the manager, reads the code and accepts it only when it
 * is exactly two characters long. Anything else, including a missing manager or a null value, ends
 * in a NULL_OR_BLANK failure. The static counters are shared by every instance.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.telephony.TelephonyManager;
import android.view.Gravity;

import atd.cipher.BlockState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;

public final class NetworkCountryIso extends TelephonyDeviceParameter {
    // Counters used by the string decoder.
    private static int decodeTick;
    private static int decodeTock = 1;
    // Counters used by the parameter lookup.
    private static int callTock = 1;
    private static int[] encodedKey;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int callTick;

    static {
        // encodedKey must be set before decode runs, since decode dereferences it with no
        // fallback.
        initKey();
        int[] encodedIdentifier = {-1878188909, -1064172799};
        // Gravity.getAbsoluteGravity returns gravity 0 unchanged because it carries no
        // relative-direction flags, so the length is 4 - 0 = 4.
        int identifierLength = 4 - Gravity.getAbsoluteGravity(0, 0);
        Object[] result = new Object[1];
        decode(encodedIdentifier, identifierLength, result);
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        callTick = (callTock + 25) % 128;
    }

    public NetworkCountryIso(Application application) {
        // As in MmsUserAgent, null and the mask value 2 are passed in place of the permission
        // checker.
        super(application, null, 2, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "");
    }

    // Decodes an obfuscated string constant and stores it in result[0].
    private static void decode(int[] encoded, int outputLength, Object[] result) {
        // Works like MmsUserAgent.decode: two ints form one block of four 16-bit chars, which is
        // split into left and right halves, mixed with the round keys and written back at twice
        // the block index.
        BlockState state = new BlockState();
        char[] block = new char[4];
        char[] decoded = new char[encoded.length * 2];
        // The key is unmasked into a new array so encodedKey stays as loaded; only the length of
        // this copy is used.
        int[] key = NetworkCountryIso.encodedKey;
        if (key != null) {
            int keyLength = key.length;
            int[] unmasked = new int[keyLength];
            decodeTock = (decodeTick + 43) % 128;
            for (int k = 0; k < keyLength; k++) {
                unmasked[k] = BluetoothDeviceParameter.unmaskKey(key[k]);
            }
            key = unmasked;
        }
        int keyLength = key.length;
        int[] roundKeys = new int[keyLength];
        int[] keyCopy = NetworkCountryIso.encodedKey;
        if (keyCopy != null) {
            int tick = decodeTick + 51;
            decodeTock = tick % 128;
            int copyLength;
            int[] unmaskedCopy;
            if (tick % 2 == 0) {
                copyLength = keyCopy.length;
                unmaskedCopy = new int[copyLength];
            } else {
                copyLength = keyCopy.length;
                unmaskedCopy = new int[copyLength];
            }
            for (int k = 0; k < copyLength; k++) {
                unmaskedCopy[k] = BluetoothDeviceParameter.unmaskKey(keyCopy[k]);
            }
            decodeTick = (decodeTock + 85) % 128;
            keyCopy = unmaskedCopy;
        }
        // The second unmasked copy becomes roundKeys; its 18 entries cover round indexes 0 to 15
        // plus 16 and 17 for the final step.
        System.arraycopy(keyCopy, 0, roundKeys, 0, keyLength);
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= encoded.length) {
                break;
            }
            int word = encoded[index];
            char high0 = block[0] = (char) (word >> 16);
            char low0 = block[1] = (char) word;
            char high1 = block[2] = (char) (encoded[index + 1] >> 16);
            index++;
            char low1 = block[3] = (char) encoded[index];
            state.left = (high0 << 16) + low0;
            state.right = (high1 << 16) + low1;
            // roundKeys is permuted before the rounds and again after each block, so its state
            // carries across blocks, which must be processed in order.
            BlockState.permuteKey(roundKeys);
            int round = 0;
            while (round < 16) {
                int tock = decodeTock + 49;
                decodeTick = tock % 128;
                if (tock % 2 != 0) {
                    int mixed = TransitionAnimationScale.Companion.r(state,
                            BlockState.roundFunction(state.left ^= roundKeys[round]), state,
                            state);
                    state.left = state.right;
                    state.right = mixed;
                    round += 13;
                    continue;
                }
                int mixed = TransitionAnimationScale.Companion.r(state,
                        BlockState.roundFunction(state.left ^= roundKeys[round]), state, state);
                state.left = state.right;
                state.right = mixed;
                round++;
            }
            int left = state.left;
            int right = state.right;
            // The final step swaps the halves and XORs them with roundKeys[16] and roundKeys[17].
            int newRight = left ^ roundKeys[16];
            state.right = newRight;
            int newLeft = right ^ roundKeys[17];
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            BlockState.permuteKey(roundKeys);
            int position = state.index;
            // For the two-int IDENTIFIER input the position is 0, so decoded[0] to decoded[3] are
            // filled.
            decoded[position * 2] = block[0];
            decoded[position * 2 + 1] = block[1];
            decoded[position * 2 + 2] = block[2];
            decoded[position * 2 + 3] = block[3];
            // No line in this body assigns state.index; the loop relies on the calls that receive
            // state, this one included, to move it toward encoded.length.
            Serial.Companion.u(state, state);
        }
        // Keeps the first outputLength chars; a length above decoded.length would throw
        // StringIndexOutOfBoundsException.
        result[0] = new String(decoded, 0, outputLength);
    }

    // Sets up the key used by the string decoder.
    static void initKey() {
        // The table has eighteen entries, matching sixteen rounds plus the two final XORs.
        encodedKey = new int[]{1217063143, 534878785, -1229614446, 1275821028, -2013410778, 655015213, 125869660,
                -1730495840, 1516380149, 1359381798, -2025879288, 1266034256, 196299513, -729276843, -1714095988,
                -1121575296, -181362282, -961299969};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int tick = callTock + 117;
        callTick = tick % 128;
        // The labeled block lets a null manager jump straight to the failure return after it.
        lookup: {
            TelephonyManager telephonyManager;
            if (tick % 2 != 0) {
                telephonyManager = getTelephonyManager();
                int trap = 60 / 0;
                if (telephonyManager == null) {
                    break lookup;
                }
            } else {
                telephonyManager = getTelephonyManager();
                if (telephonyManager == null) {
                    break lookup;
                }
            }
            String networkCountryIso = telephonyManager.getNetworkCountryIso();
            if (networkCountryIso != null) {
                // The code is accepted only when it is exactly two characters: "us" becomes a
                // string success, while "" or a three-letter value is set to null and falls
                // through to the failure.
                if (networkCountryIso.length() == 2) {
                    callTick = (callTock + 73) % 128;
                } else {
                    networkCountryIso = null;
                }
                if (networkCountryIso != null) {
                    return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(networkCountryIso));
                }
            }
        }
        // This is the shared failure for a null manager, a null code, or a code whose length is
        // not 2.
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    /**
     * A stateless holder created once in the static initializer; the public constructor that takes
     * the marker delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
