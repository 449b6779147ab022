/*
 * Reads one system setting whose key is decoded at run time, parses it as a boolean and reports it
 * as a DeviceParameterResult. Both the setting key and IDENTIFIER come from decodeString, which
 * unmasks the keys table into 18 subkeys and runs each pair of encoded ints through a 16-round
 * Feistel network before turning the output into chars. The static initializer must fill keys
 * before decoding IDENTIFIER, and creating Companion loads a native library while this class
 * initializes. The static counters stateA, stateB, scratchIndex and scratchSeed are shared by all
 * calls and kept in 0..127 by mod 128.
 */
package com.adyen.threeds2.internal.deviceinfo.parameter.settings.system;

import android.app.Application;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import atd.cipher.DecodeState;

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

public final class DtmfToneWhenDialing extends DeviceParameter {
    /**
     * Rolling counter in 0..127, updated together with scratchSeed inside decodeString; its parity
     * chooses between the copy branches there.
     */
    private static int scratchIndex;
    private static int scratchSeed = 1;
    /**
     * Masked subkey table that decodeString needs non-null, because its length is read after the
     * null checks.
     */
    private static int[] keys;
    private static int stateA = 1;
    public static final String IDENTIFIER;
    public static final Companion Companion;
    private static int stateB;
    /**
     * Source of setting values; the default-argument constructor puts a SystemSettings over the
     * application here when none is given.
     */
    private final Settings settings;

    static {
        // Must run before decodeString, which unmasks this table into the round subkeys.
        initKeys();
        int[] encoded = {-2121402331, 2034692109};
        // The long-press timeout shifted right 16 bits is 0 for any timeout under 65536 ms, so
        // length is 4, exactly the four chars that two encoded ints produce.
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
        Object[] decoded = new Object[1];
        decodeString(encoded, length, decoded);
        IDENTIFIER = ((String) decoded[0]).intern();
        // Creating Companion initializes that class, so its native library is loaded during this
        // class's static initialization.
        Companion = new Companion(null);
        // Counters advance by a constant mod 128; with stateA still 1 this gives stateB = (1 + 47)
        // % 128 = 48.
        stateB = (stateA + 47) % 128;
    }

    public DtmfToneWhenDialing(Application application, Settings settings) {
        super();
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    /**
     * Default-argument form: bit 2 of mask means settings was omitted, so mask 2 builds a new
     * SystemSettings while mask 0 keeps the given settings.
     */
    public DtmfToneWhenDialing(Application application, Settings settings, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (mask & 2) != 0 ? new SystemSettings(application) : settings);
    }

    static void initKeys() {
        keys = new int[]{1928467414, -1789709374, 1115202224, -1998637429, 413892192, -117562577,
                -1278409249, -284810079, -651563198, -396660606, -743303442, 1821756610, -2094578391, 502555611,
                1777099493, -480806429, 1239371501, 1087141351};
    }

    // Decodes an obfuscated string stored as pairs of encoded words
    private static void decodeString(int[] encoded, int length, Object[] out) {
        // state carries the two block halves and the read index through the helper calls below.
        DecodeState state = new DecodeState();
        char[] block = new char[4];
        // Two chars per encoded int, so the requested length must not exceed twice the int count
        // or the final String constructor throws.
        char[] chars = new char[encoded.length * 2];
        // First unmasking pass copies each key through BluetoothDeviceParameter.unmaskKey so keys
        // itself stays masked; only the copy's length is used afterwards, as keyCount.
        int[] unmaskedKeys = keys;
        if (unmaskedKeys != null) {
            int next = scratchSeed + 105;
            int nextIndex = next % 128;
            scratchIndex = nextIndex;
            int keyLength;
            int[] copy;
            if (next % 2 != 0) {
                keyLength = unmaskedKeys.length;
                copy = new int[keyLength];
            } else {
                keyLength = unmaskedKeys.length;
                copy = new int[keyLength];
            }
            nextIndex += 53;
            scratchSeed = nextIndex % 128;
            for (int k = 0; k < keyLength; k++) {
                scratchIndex = (scratchSeed + 47) % 128;
                copy[k] = BluetoothDeviceParameter.unmaskKey(unmaskedKeys[k]);
            }
            unmaskedKeys = copy;
        }
        int keyCount = unmaskedKeys.length;
        int[] roundKeys = new int[keyCount];
        // Second unmasking pass; these are the values that reach roundKeys.
        int[] sourceKeys = keys;
        if (sourceKeys != null) {
            int next = scratchIndex + 77;
            scratchSeed = next % 128;
            int keyLength;
            int[] copy;
            int k;
            if (next % 2 == 0) {
                keyLength = sourceKeys.length;
                copy = new int[keyLength];
                k = 1;
            } else {
                keyLength = sourceKeys.length;
                copy = new int[keyLength];
                k = 0;
            }
            for (; k < keyLength; k++) {
                copy[k] = BluetoothDeviceParameter.unmaskKey(sourceKeys[k]);
            }
            sourceKeys = copy;
        }
        // roundKeys is a separate array because prepareKeys is handed it before and after every
        // block.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        state.index = 0;
        // The local index++ never moves state.index, so the loop ends only when the helpers that
        // receive state advance it past the encoded array.
        while (true) {
            int index = state.index;
            if (index >= encoded.length) {
                break;
            }
            // encoded[index + 1] is read as well, so encoded must hold an even number of ints.
            int word = encoded[index];
            // Each int is split into 16-bit chars and rebuilt below; 0x00010002 gives high 1 and
            // low 2, and (1 << 16) + 2 restores 65538.
            char high = block[0] = (char) (word >> 16);
            char low = block[1] = (char) word;
            char nextHigh = block[2] = (char) (encoded[index + 1] >> 16);
            index++;
            char nextLow = block[3] = (char) encoded[index];
            state.left = (high << 16) + low;
            state.right = (nextHigh << 16) + nextLow;
            DecodeState.prepareKeys(roundKeys);
            // Each round XORs left with that round's subkey, passes it through roundFunction, lets
            // mixRound form the new right half, and then swaps the halves.
            for (int round = 0; round < 16; round++) {
                int mixed = TransitionAnimationScale.Companion.r(state,
                        DecodeState.roundFunction(state.left ^= roundKeys[round]), state, state);
                state.left = state.right;
                state.right = mixed;
            }
            // After the rounds the final swap is undone while subkeys 16 and 17 are XORed in, so
            // roundKeys needs 18 entries, which the keys table supplies.
            int left = state.left;
            int right = state.right;
            int newRight = left ^ roundKeys[16];
            state.right = newRight;
            int newLeft = right ^ roundKeys[17];
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            DecodeState.prepareKeys(roundKeys);
            // Four chars are written from twice state.index, so a pair starting at index i fills
            // chars 2i to 2i + 3.
            int position = state.index;
            chars[position * 2] = block[0];
            chars[position * 2 + 1] = block[1];
            chars[position * 2 + 2] = block[2];
            chars[position * 2 + 3] = block[3];
            Serial.Companion.u(state, state);
        }
        // Only the first length chars are kept; for the setting key six ints decode to 12 chars
        // and 9 are kept.
        out[0] = new String(chars, 0, length);
    }

    @Override
    public final DeviceParameterResult getDeviceParameterResult() {
        Settings settings = this.settings;
        int[] encoded = {1113546036, 81957105, 1343646689, -1758408224, 125761561, 703067399};
        // getMirror returns '0' unchanged, so length is 57 - 48 = 9.
        int length = 57 - AndroidCharacter.getMirror('0');
        Object[] decoded = new Object[1];
        decodeString(encoded, length, decoded);
        // A missing setting gives null and falls through to the failure result.
        String string = settings.get(((String) decoded[0]).intern());
        check: {
            if (string != null) {
                int next = stateA + 1;
                stateB = next % 128;
                int parity = next % 2;
                // Text that does not parse as a boolean gives null and ends in the same failure.
                Boolean bl = StringExtensionsKt.toBooleanOrNull(string);
                if (parity != 0) {
                    int unused = 58 / 0;
                    if (bl == null) {
                        break check;
                    }
                } else if (bl == null) {
                    break check;
                }
                int nextState = stateA + 89;
                stateB = nextState % 128;
                if (nextState % 2 != 0) {
                    DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(bl));
                    throw null;
                }
                return DeviceParameterResult.Success.BooleanValue.box_impl(DeviceParameterResult.Success.BooleanValue.constructor_impl(bl));
            }
        }
        // Missing and unparsable settings are both reported as NULL_OR_BLANK.
        return new DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK);
    }

    /**
     * Its static initializer loads the native library and runs when the outer class creates the
     * Companion instance.
     */
    public static final class Companion {
        static {
            System.loadLibrary("cfb344");
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {}

        public static native void t(Object first, Object second);
    }
}
