/*
 * Holds a JSON Web Key's id and type and picks the concrete key class for a JSON object by
 * comparing its type field with names decoded at runtime. parse matches the type against three
 * decoded names in turn, building an RSA, EC or shared key, and throws a crypto-failure runtime
 * exception for anything else. Every field name and type name is kept as an int pair and turned
 * into text by decodeString, using the static key table set in the static initializer. The static
 * counters are shared by all instances.
 */
package com.adyen.threeds2.internal.jose.jwk;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.crypto.CipherState;

import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;
import com.adyen.threeds2.internal.error.SdkRuntimeError;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonWebKey {
    // Counters driving the opaque predicates in the string decoder.
    private static int decodeCounter;
    private static int decodeSeed = 1;
    // Counters driving the opaque predicates in the public methods.
    private static int flowState;
    private static int flowSeed;
    // Key table for decoding the obfuscated strings.
    private static int[] stringKey;
    private String id;
    private String type;

    JsonWebKey(String id, String type) {
        this.id = id;
        this.type = type;
    }

    /**
     * The int pairs here match the ones parse uses for the type field, so both read the same field
     * name.
     */
    JsonWebKey(JSONObject json) throws JSONException {
        int[] encrypted = {-72345114, -99289314};
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 3;
        Object[] result = new Object[1];
        decodeString(encrypted, length, result);
        // optString lets the id be absent, while getString below throws JSONException when the
        // type is missing, so type is mandatory and id is not.
        this.id = json.optString(((String) result[0]).intern());
        int[] encrypted2 = {-1964515491, -727682450};
        int length2 = TextUtils.indexOf("", "", 0) + 3;
        Object[] result2 = new Object[1];
        decodeString(encrypted2, length2, result2);
        this.type = json.getString(((String) result2[0]).intern());
    }

    /**
     * Class.isInstance is false for null, so a null key also ends in the CRYPTO_FAILURE runtime
     * exception.
     */
    public static void assertKeyType(JsonWebKey jsonWebKey, Class<? extends JsonWebKey> cls) {
        flowState = (flowSeed + 47) % 128;
        if (!cls.isInstance(jsonWebKey)) {
            int i = flowSeed + 3;
            flowState = i % 128;
            if (i % 2 != 0) {
                SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException();
                throw null;
            }
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException();
        }
        int i = flowSeed + 105;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Decodes an obfuscated string with a 16-round Feistel cipher keyed by {@link #stringKey}.
     */
    private static void decodeString(int[] encrypted, int length, Object[] out) {
        // Each int pair is one 64-bit block that yields four 16-bit chars, so chars holds two
        // chars per int before being cut to length.
        CipherState state = new CipherState();
        char[] block = new char[4];
        char[] chars = new char[(encrypted.length * 2)];
        int[] key = JsonWebKey.stringKey;
        if (key != null) {
            int keyLength = key.length;
            int[] decodedKey = new int[keyLength];
            for (int i = 0; i < keyLength; i++) {
                decodedKey[i] = BluetoothDeviceParameter.decodeWord(key[i]);
            }
            key = decodedKey;
        }
        int keyLength = key.length;
        int[] subkeys = new int[keyLength];
        // The words are decoded again into a new array, so subkeys is a private copy and the
        // reversals below never alter stringKey.
        int[] sourceKey = JsonWebKey.stringKey;
        if (sourceKey != null) {
            int sourceLength = sourceKey.length;
            int[] decodedSource = new int[sourceLength];
            decodeSeed = (decodeCounter + 39) % 128;
            for (int i = 0; i < sourceLength; i++) {
                decodedSource[i] = BluetoothDeviceParameter.decodeWord(sourceKey[i]);
            }
            sourceKey = decodedSource;
        }
        System.arraycopy(sourceKey, 0, subkeys, 0, keyLength);
        state.index = 0;
        // state.index is read fresh on every pass and only Serial.Companion.nextBlock changes it
        // here, so the loop relies on that call to step past each pair.
        while (true) {
            int index = state.index;
            if (index >= encrypted.length) {
                break;
            }
            decodeCounter = (decodeSeed + 103) % 128;
            int word = encrypted[index];
            char c0 = block[0] = (char) (word >> 16);
            char c1 = block[1] = (char) word;
            char c2 = block[2] = (char) (encrypted[index + 1] >> 16);
            index++;
            char c3 = block[3] = (char) encrypted[index];
            // Chars are unsigned 16-bit, so shifting the high char back and adding the low one
            // rebuilds the int: 0x00010002 splits into 1 and 2 and returns to 0x00010002.
            state.left = (c0 << 16) + c1;
            state.right = (c2 << 16) + c3;
            // Subkeys are reversed before each block and reversed back after it, so every block
            // starts from the same order.
            CipherState.reverseKeys(subkeys);
            int round = 0;
            while (round < 16) {
                // Each round xors the left half with one subkey and passes it through
                // CipherState.feistel; mixRound's result becomes the new right half while the old
                // right moves left.
                int mixed = TransitionAnimationScale.Companion.r(state,
                        CipherState.feistel(state.left ^= subkeys[round]), state, state);
                state.left = state.right;
                state.right = mixed;
                round++;
                decodeCounter = (decodeSeed + 125) % 128;
            }
            int left = state.left;
            int right = state.right;
            // After 16 rounds the halves are swapped back and xored with the last two subkeys,
            // which is why the key table needs 18 words.
            int newRight = left ^ subkeys[16];
            state.right = newRight;
            int newLeft = right ^ subkeys[17];
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            CipherState.reverseKeys(subkeys);
            int position = state.index;
            // A pair starting at index i fills chars 2i to 2i+3; with two ints, i = 0 fills all
            // four.
            chars[position * 2] = block[0];
            chars[(position * 2) + 1] = block[1];
            chars[(position * 2) + 2] = block[2];
            chars[(position * 2) + 3] = block[3];
            Serial.Companion.u(state, state);
        }
        // length must not exceed chars.length, or the String constructor throws
        // IndexOutOfBoundsException.
        out[0] = new String(chars, 0, length);
    }

    public static JsonWebKey parse(JSONObject json) throws JSONException {
        flowSeed = (flowState + 93) % 128;
        int[] encrypted = {-1964515491, -727682450};
        int length = ExpandableListView.getPackedPositionType(0L) + 3;
        Object[] result = new Object[1];
        decodeString(encrypted, length, result);
        String string = json.getString(((String) result[0]).intern());
        int[] encrypted2 = {-91439595, -1908639148};
        // Color.blue(0) is 0, so three decoded chars are kept.
        int length2 = 3 - Color.blue(0);
        Object[] result2 = new Object[1];
        decodeString(encrypted2, length2, result2);
        // The match uses equals, so it does not depend on interning.
        if (((String) result2[0]).intern().equals(string)) {
            RsaJsonWebKey rsaJsonWebKey = new RsaJsonWebKey(json);
            flowSeed = (flowState + 121) % 128;
            return rsaJsonWebKey;
        }
        int[] encrypted3 = {-1223550120, -299648807};
        // combineMeasuredStates(0, 0) is 0, so only two of the four decoded chars are kept.
        int length3 = View.combineMeasuredStates(0, 0) + 2;
        Object[] result3 = new Object[1];
        decodeString(encrypted3, length3, result3);
        if (((String) result3[0]).intern().equals(string)) {
            return new ECJsonWebKey(json);
        }
        int[] encrypted4 = {-239139021, -1029616800};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length4 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3;
        Object[] result4 = new Object[1];
        decodeString(encrypted4, length4, result4);
        // Any type value outside the three names ends in the unchecked CRYPTO_FAILURE exception
        // rather than a JSONException.
        if (!((String) result4[0]).intern().equals(string)) {
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException();
        }
        SharedJsonWebKey sharedJsonWebKey = new SharedJsonWebKey(json);
        int i = flowSeed + 25;
        flowState = i % 128;
        if (i % 2 != 0) {
            int unused = 38 / 0;
        }
        return sharedJsonWebKey;
    }

    /**
     * Bound to the native library loaded in the static initializer; if loading fails, class
     * initialization fails and nothing here can run.
     */
    public static native Object k(Object receiver, int first, int second, Object argument);

    /**
     * Clears both fields, after which getId and getType return null.
     */
    public void destroy() {
        int state = flowState;
        this.id = null;
        this.type = null;
        int i = state + 97;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public String getId() {
        int state = flowState;
        String str = this.id;
        int i = state + 123;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return str;
    }

    public String getType() {
        int i = flowSeed + 111;
        flowState = i % 128;
        String str;
        if (i % 2 != 0) {
            str = this.type;
            int unused = 27 / 0;
        } else {
            str = this.type;
        }
        return str;
    }

    static {
        // The library is loaded before any other static setup, so the native method is bound when
        // the class becomes usable.
        System.loadLibrary("cfb344");
        flowState = 0;
        flowSeed = 1;
        stringKey = new int[]{882438635, -1900622108, 1943964235, -76749834, -540258946, -293096483, 1682569330, 1636696771, 1835211324, 1561065995, 564281950, -304060340, 722163915, -54381060, -223087737, -896979304, 644134104, 1000386668};
    }
}
