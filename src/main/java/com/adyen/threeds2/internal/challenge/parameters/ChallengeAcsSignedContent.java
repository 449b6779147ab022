package com.adyen.threeds2.internal.challenge.parameters;

import atd.codec.DecodeCursor;

import com.adyen.threeds2.internal.deviceinfo.DeviceInformation;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UsbMassStorageEnabled;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Challenge ACS signed content.
 */
public final class ChallengeAcsSignedContent {

    /**
     * Creator.
     *
     * @param jsonObject The challenge response data Json object.
     * @throws JSONException If the JSON cannot be parsed.
     */
    public ChallengeAcsSignedContent(final JSONObject jsonObject) throws JSONException {
        int[] acsKeyParams = new int[0];
        Object[] acsKeyName = new Object[1];
        decodeString("", true, acsKeyParams, acsKeyName);
        this.acsEphemPubKey = JsonWebKey.parse(jsonObject.getJSONObject(((String) acsKeyName[0]).intern()));
        int[] sdkKeyParams = new int[0];
        Object[] sdkKeyName = new Object[1];
        decodeString("", true, sdkKeyParams, sdkKeyName);
        this.sdkEphemPubKey = JsonWebKey.parse(jsonObject.getJSONObject(((String) sdkKeyName[0]).intern()));
        int[] acsUrlParams = new int[0];
        Object[] acsUrlName = new Object[1];
        decodeString("", true, acsUrlParams, acsUrlName);
        this.acsUrl = jsonObject.getString(((String) acsUrlName[0]).intern());
    }

    /**
     * Decodes an obfuscated string and stores it in {@code result[0]}.
     */
    private static void decodeString(String encoded, boolean reverse, int[] params, Object[] result) {
        try {
            int state = currentState + 99;
            previousState = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            if (source != null) {
                char[] translated = new char[source.length];
                for (int i = 0; i < translated.length; i++) {
                    translated[i] = Locale.Companion.B(source[i]);
                }
                source = translated;
            }
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (bytes != null) {
                char[] unmasked = new char[length];
                char previous = 0;
                cursor.index = 0;
                while (true) {
                    if (cursor.index < length) {
                        if (bytes[cursor.index] == 1) {
                            unmasked[cursor.index] = JSONExtensionsKt.z(chars[cursor.index], previous);
                        } else {
                            unmasked[cursor.index] = UsbMassStorageEnabled.Companion.A(chars[cursor.index], previous);
                        }
                        previous = unmasked[cursor.index];
                        DeviceInformation.Companion.C(cursor, cursor);
                    } else {
                        chars = unmasked;
                        break;
                    }
                }
            }
            if (rotation > 0) {
                previousState = (currentState + 31) % 128;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                int reverseState = previousState + 27;
                currentState = reverseState % 128;
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int loopState = previousState + 21;
                    currentState = loopState % 128;
                    if (loopState % 2 != 0) {
                        reversed[cursor.index] = chars[length << cursor.index];
                    } else {
                        reversed[cursor.index] = chars[(length - cursor.index) - 1];
                        cursor.index++;
                    }
                }
                chars = reversed;
            }
            if (delta > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Destroy the entity, setting all non primitive class variables to null.
     */
    public final void destroy() {
        int i = nextState + 19;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            JsonWebKey jsonWebKey = this.acsEphemPubKey;
            int failure = 22 / 0;
            if (jsonWebKey != null) {
                this.acsEphemPubKey.destroy();
                this.acsEphemPubKey = null;
            }
        } else if (this.acsEphemPubKey != null) {
            this.acsEphemPubKey.destroy();
            this.acsEphemPubKey = null;
        }
        JsonWebKey jsonWebKey2 = this.sdkEphemPubKey;
        if (jsonWebKey2 != null) {
            jsonWebKey2.destroy();
            this.sdkEphemPubKey = null;
            nextState = (stateCounter + 117) % 128;
        }
        this.acsUrl = null;
    }

    /**
     * @return The acs ephem pub key.
     */
    public final JsonWebKey getAcsEphemPubKey() {
        int i = nextState + 71;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.acsEphemPubKey;
    }

    /**
     * @return The acs URL.
     */
    public final String getAcsURL() {
        int i = stateCounter;
        String str = this.acsUrl;
        int i2 = i + 55;
        nextState = i2 % 128;
        if (i2 % 2 != 0) {
            int failure = 69 / 0;
        }
        return str;
    }

    /**
     * @return The SDK ephem pub key.
     */
    public final JsonWebKey getSdkEphemPubKey() {
        int i = stateCounter = (nextState + 95) % 128;
        JsonWebKey jsonWebKey = this.sdkEphemPubKey;
        nextState = (i + 111) % 128;
        return jsonWebKey;
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static char[] encodedChars = {};
    private static int currentState;
    private static int previousState = 1;
    private static int nextState;
    private JsonWebKey sdkEphemPubKey;
    private static int stateCounter = 1;
    private JsonWebKey acsEphemPubKey;
    private String acsUrl;
}
