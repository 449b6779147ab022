/*
 * Reports the device's MMS user agent string, read from the TelephonyManager that the superclass
 * supplies, as a device parameter result. Class initialization first fills the key table and then
 * runs the block decoder over a two-int array to build IDENTIFIER. getDeviceParameterResult asks
 * the manager for getMmsUserAgent and wraps any non-null value as a string success. A missing
 * manager or a null value yields a NULL_OR_BLANK failure. The static tick and tock counters are
 * shared across all instances and calls.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.telephony;

import android.app.Application;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import atd.cipher.BlockState;

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult;
import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;

public final class MmsUserAgent extends TelephonyDeviceParameter {
    // Counters used by the string decoder.
    private static int decodeTick;
    private static int decodeTock = 1;
    private static int[] encodedKey;
    // Counters used by the parameter lookup.
    private static int callTick;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int callTock;

    static {
        callTock = 1;
        // initKey must run before decode, which reads encodedKey; while the table is still null,
        // decode fails with a NullPointerException at key.length.
        initKey();
        int[] encodedIdentifier = {353026728, -809500766};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts milliseconds since boot, so on a running device the sign term is
        // 1 and the length is 1 + 3 = 4, exactly the four chars the decoder produces from two
        // ints.
        int identifierLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3;
        Object[] result = new Object[1];
        decode(encodedIdentifier, identifierLength, result);
        // Interning makes the identifier share the pooled instance of any equal string.
        IDENTIFIER = ((String) result[0]).intern();
        Companion = new Companion(null);
        int tick = callTick + 5;
        callTock = tick % 128;
        if (tick % 2 == 0) {
            int trap = 20 / 0;
        }
    }

    public MmsUserAgent(Application application) {
        // No permission checker is given here; null is passed along with the mask value 2.
        super(application, null, 2, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "");
    }

    // Decodes an obfuscated string constant and stores it in result[0].
    private static void decode(int[] encoded, int outputLength, Object[] result) {
        // Each pair of ints is split into four 16-bit chars and packed into the left and right
        // halves of state. The halves go through 16 keyed rounds and two final XORs, and the four
        // resulting chars are written back at twice the block index.
        BlockState state = new BlockState();
        char[] block = new char[4];
        char[] decoded = new char[encoded.length * 2];
        // The key table is unmasked into a fresh array, so encodedKey itself is left unchanged;
        // this first pass only supplies the length of roundKeys.
        int[] key = MmsUserAgent.encodedKey;
        if (key != null) {
            int tock = decodeTock;
            decodeTick = (tock + 121) % 128;
            int keyLength = key.length;
            int[] unmasked = new int[keyLength];
            decodeTick = (tock + 89) % 128;
            for (int k = 0; k < keyLength; k++) {
                decodeTock = (decodeTick + 47) % 128;
                unmasked[k] = BluetoothDeviceParameter.unmaskKey(key[k]);
            }
            key = unmasked;
        }
        int keyLength = key.length;
        int[] roundKeys = new int[keyLength];
        int[] keyCopy = MmsUserAgent.encodedKey;
        if (keyCopy != null) {
            int copyLength = keyCopy.length;
            int[] unmaskedCopy = new int[copyLength];
            for (int k = 0; k < copyLength; k++) {
                unmaskedCopy[k] = BluetoothDeviceParameter.unmaskKey(keyCopy[k]);
            }
            keyCopy = unmaskedCopy;
        }
        // roundKeys needs at least 18 entries, because the rounds read indexes 0 to 15 and the
        // final step reads 16 and 17; initKey provides exactly 18.
        System.arraycopy(keyCopy, 0, roundKeys, 0, keyLength);
        state.index = 0;
        decodeTock = (decodeTick + 59) % 128;
        // No line in this body assigns state.index, since the local increment only selects the
        // second word; the loop relies on the calls that receive state to move state.index up to
        // encoded.length.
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
            // permuteKey runs on roundKeys before the rounds and again after each block, so the
            // key state carries over from one block to the next and blocks must be processed in
            // order.
            BlockState.permuteKey(roundKeys);
            for (int round = 0; round < 16; round++) {
                int mixed = TransitionAnimationScale.Companion.r(state,
                        BlockState.roundFunction(state.left ^= roundKeys[round]), state, state);
                state.left = state.right;
                state.right = mixed;
            }
            int left = state.left;
            int right = state.right;
            // After the rounds the halves are swapped and XORed with roundKeys[16] and
            // roundKeys[17] to give the output block.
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
            // With a two-int input the single block has position 0, so it fills decoded[0] through
            // decoded[3].
            decoded[position * 2] = block[0];
            decoded[position * 2 + 1] = block[1];
            decoded[position * 2 + 2] = block[2];
            decoded[position * 2 + 3] = block[3];
            Serial.Companion.u(state, state);
        }
        // outputLength must not exceed decoded.length, or the String constructor throws
        // StringIndexOutOfBoundsException; here all 4 of 4 chars are kept.
        result[0] = new String(decoded, 0, outputLength);
    }

    // Sets up the key used by the string decoder.
    static void initKey() {
        // The table has eighteen entries: sixteen per-round keys plus the two used in the final
        // XORs.
        encodedKey = new int[]{-798692480, 104788751, 1257377444, 26323893, 1025732957,
                601176169, 1337091474, 1036380172, -302295710, 2132709705, -179621186, -494244964, -1973405642,
                -1819679274, 805824465, -1133345919, -530652228, -120292180};
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        int tick = callTock + 73;
        callTick = tick % 128;
        if (tick % 2 != 0) {
            getTelephonyManager();
            throw null;
        }
        // getTelephonyManager may return null; in that case no lookup happens and the
        // NULL_OR_BLANK failure below is returned.
        TelephonyManager telephonyManager = getTelephonyManager();
        if (telephonyManager != null) {
            int tock = callTick + 9;
            callTock = tock % 128;
            if (tock % 2 == 0) {
                telephonyManager.getMmsUserAgent();
                throw null;
            }
            String mmsUserAgent = telephonyManager.getMmsUserAgent();
            // Only null is rejected here, so an empty or blank user agent string still comes back
            // as a success.
            if (mmsUserAgent != null) {
                // constructor_impl builds the Kotlin value-class payload and box_impl wraps it in
                // a DeviceParameterResult object.
                return DeviceParameterResult.Success.StringValue.box_impl(DeviceParameterResult.Success.StringValue.constructor_impl(mmsUserAgent));
            }
        }
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    /**
     * A stateless holder created once during class initialization; the public constructor that
     * takes the DefaultConstructorMarker just delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
