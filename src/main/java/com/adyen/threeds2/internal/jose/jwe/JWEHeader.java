/*
 * Builds and parses the header of a JWE object and records its key management and content
 * encryption algorithms, with the serialized form held by JsonWebComponent. The public
 * constructors write both algorithm names, plus any custom parameters, into a JSON object under
 * two member names produced by decodeString. They then pass its UTF-8 bytes to the superclass. The
 * package-private constructor gives a string to the superclass and reads the same two members
 * back, mapping them to algorithm objects through the forName lookups. destroy clears the
 * superclass data and both algorithm fields.
 */
package com.adyen.threeds2.internal.jose.jwe;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import support.cipher.CipherState;

import com.adyen.threeds2.internal.Charsets;
import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;
import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionAlgorithm;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionAlgorithms;
import com.adyen.threeds2.internal.jose.jwa.keymanagement.KeyManagementAlgorithm;
import com.adyen.threeds2.internal.jose.jwa.keymanagement.KeyManagementAlgorithms;
import com.adyen.threeds2.internal.jose.util.JsonWebComponent;
import com.adyen.threeds2.internal.result.ResultCode;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class models the header content of a JSON Web Encryption (JWE) object.
 * It offers support for parsing and creation of serialized JWE header strings.
 */
public final class JWEHeader extends JsonWebComponent {

    /**
     * Static counters shared by every instance, updated modulo 128 in the getters, destroy and
     * encodeHeaderJson.
     */
    private static int stateCounter = 1;
    private static int stateValue = 0;

    /**
     * Static inputs and counters used only by decodeString; decoderKey, decoderSeed and
     * decoderChar are folded into every decoded char.
     */
    private static int decoderValue;
    private static int decoderCounter = 1;
    private static long decoderKey = 445019762030634854L;
    private static int decoderSeed = -644335929;
    private static char decoderChar = '\u36c7';

    /**
     * Set by a constructor and returned unchanged by the getters; destroy nulls both fields.
     */
    private KeyManagementAlgorithm keyManagementAlgorithm;
    private ContentEncryptionAlgorithm contentEncryptionAlgorithm;

    /**
     * Creates a new {@link JWEHeader} instance.
     * @param keyManagementAlgorithm The key algorithm used to derive a content encryption key
     * @param contentEncryptionAlgorithm The content encryption algorithm used for content encryption
     *
     * @see #JWEHeader(KeyManagementAlgorithm, ContentEncryptionAlgorithm, JSONObject)
     */
    public JWEHeader(
        KeyManagementAlgorithm keyManagementAlgorithm,
        ContentEncryptionAlgorithm contentEncryptionAlgorithm) {
        // Passing null custom parameters means only the two algorithm members are written.
        this(keyManagementAlgorithm, contentEncryptionAlgorithm, null);
    }

    /**
     * Creates a new {@link JWEHeader} instance.
     * @param keyManagementAlgorithm The key algorithm used to derive a content encryption key
     * @param contentEncryptionAlgorithm The content encryption algorithm used for content encryption
     * @param customParameters Custom parameters which should be added to this JSON Web Encryption (JWE) header instance.
     *
     * @see #JWEHeader(String) Parsing an Existing JWE Header
     */
    public JWEHeader(
        KeyManagementAlgorithm keyManagementAlgorithm,
        ContentEncryptionAlgorithm contentEncryptionAlgorithm,
        JSONObject customParameters) {
        // The JSON bytes must be built inside the super call, because the superclass constructor
        // has to run before the fields are assigned. JSON failures surface as a crypto-failure
        // runtime error.
        super(encodeHeaderJson(keyManagementAlgorithm, contentEncryptionAlgorithm, customParameters));
        this.keyManagementAlgorithm = keyManagementAlgorithm;
        this.contentEncryptionAlgorithm = contentEncryptionAlgorithm;
    }

    /**
     * Parses a {@link JWEHeader} instance using the given <a href="https://tools.ietf.org/html/rfc4648#section-5">base64url</a>
     * encoded header string.
     *
     * @throws ThreeDS2ChallengeException if the input string is invalid
     *
     * @see #JWEHeader(KeyManagementAlgorithm, ContentEncryptionAlgorithm, JSONObject) Creating a New JWE Header Instance
     */
    JWEHeader(String string) throws ThreeDS2ChallengeException {
        // The superclass receives the string together with the result code reserved for a header
        // that is not base64url encoded.
        super(string, ResultCode.JWE_HEADER_NOT_BASE64URL_ENCODED);
        try {
            JSONObject json = toJsonObject();
            // MeasureSpec.getMode(0) and Color.rgb(0, 0, 0) contribute fixed values, so these are
            // the same offset and mask that encodeHeaderJson uses. The member read here is
            // therefore the one written there.
            int offset = 208575241 - View.MeasureSpec.getMode(0);
            char mask = (char) (Color.rgb(0, 0, 0) + 16783453);
            Object[] decoded = new Object[1];
            decodeString("\u0993\u6e9b\u5d0c\uab18", offset, "\u789a\u2390\u5b39", "\u51a1\u7845\uffa9\udb1f", mask, decoded);
            // getString throws JSONException when the member is absent, and the catch below turns
            // that into a crypto-failure runtime error.
            keyManagementAlgorithm = KeyManagementAlgorithms.forName(json.getString(((String) decoded[0]).intern()));
            int offset2 = 2113937959 - TextUtils.indexOf("", '0', 0, 0);
            char mask2 = (char) (42927 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            Object[] decoded2 = new Object[1];
            decodeString("\u2849\"\uaf7e\u3ea7", offset2, "\u1f78\u497b\u091a", "\u51a1\u7845\uffa9\udb1f", mask2, decoded2);
            // The second decoded name selects the content encryption algorithm through the same
            // lookup pattern.
            contentEncryptionAlgorithm = ContentEncryptionAlgorithms.forName(json.getString(((String) decoded2[0]).intern()));
        } catch (JSONException err) {
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(err);
        }
    }

    /**
     * @return The key algorithm used to derive a content encryption key
     */
    public final KeyManagementAlgorithm getKeyManagementAlgorithm() {
        stateCounter = (stateValue + 29) % 128;
        // Returns the stored field as set by a constructor, or null after destroy.
        KeyManagementAlgorithm algorithm = keyManagementAlgorithm;
        stateValue = ((stateCounter + 33) % 128);
        if ((stateValue % 2 != 0)) {
            throw null;
        }
        return algorithm;
    }

    /**
     * @return The content encryption algorithm used for content encryption
     */
    public final ContentEncryptionAlgorithm getContentEncryptionAlgorithm() {
        stateValue = (stateCounter + 11) % 128;
        ContentEncryptionAlgorithm algorithm = contentEncryptionAlgorithm;
        stateCounter = ((stateValue + 109) % 128);
        return algorithm;
    }

    @Override
    public final void destroy() {
        // The superclass releases its data first; then both algorithm references are dropped.
        stateValue = (stateCounter + 47) % 128;
        super.destroy();
        keyManagementAlgorithm = null;
        contentEncryptionAlgorithm = null;
        int next = stateCounter + 69;
        stateValue = next % 128;
        if (next % 2 != 0) {
            int unreachable = 67 / 0;
        }
    }

    // Converts the given composite parameters into a JSON document and returns its UTF-8 encoded representation.
    private static byte[] encodeHeaderJson(KeyManagementAlgorithm keyManagement,
        ContentEncryptionAlgorithm contentEncryption, JSONObject customParameters) {
        try {
            // The key management name is written first, then the content encryption name. Custom
            // parameters are put afterwards, so JSONObject.put lets a custom entry with either
            // decoded name replace that algorithm member.
            JSONObject headerJson = new JSONObject();
            int offset = 208575241 - TextUtils.indexOf("", "");
            char mask = (char) (View.MeasureSpec.getMode(0) + 6237);
            Object[] decoded = new Object[1];
            decodeString("\u0993\u6e9b\u5d0c\uab18", offset, "\u789a\u2390\u5b39", "\u51a1\u7845\uffa9\udb1f", mask, decoded);
            headerJson.put(((String) decoded[0]).intern(), keyManagement.getName());
            int offset2 = TextUtils.getOffsetAfter("", 0) + 2113937960;
            char mask2 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 42928);
            Object[] decoded2 = new Object[1];
            decodeString("\u2849\"\uaf7e\u3ea7", offset2, "\u1f78\u497b\u091a", "\u51a1\u7845\uffa9\udb1f", mask2, decoded2);
            headerJson.put(((String) decoded2[0]).intern(), contentEncryption.getName());
            if ((customParameters != null)) {
                // Custom parameters are copied key by key in iterator order, with values taken as
                // given.
                int step = stateCounter + 11;
                stateValue = step % 128;
                if (step % 2 != 0) {
                    customParameters.keys();
                    throw null;
                }
                Iterator<String> keys = customParameters.keys();
                while (keys.hasNext()) {
                    stateCounter = ((stateValue + 123) % 128);
                    String key = keys.next();
                    headerJson.put(key, customParameters.get(key));
                }
            }
            // The JSON text is encoded as UTF-8 bytes for the JsonWebComponent constructor.
            return headerJson.toString().getBytes(Charsets.UTF_8);
        } catch (JSONException err) {
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(err);
        }
    }

    // Decodes an obfuscated string constant and stores the result in result[0].
    private static void decodeString(String keyText, int offset, String encoded, String stateText, char mask,
            Object[] result) {
        // Copies keyText and stateText into working arrays, folds mask into the first key char and
        // offset into the third state char, then emits one output char per char of encoded.
        int entry = decoderCounter + 115;
        decoderValue = entry % 128;
        if (entry % 2 != 0) {
            throw null;
        }
        char[] state = stateText != null ? stateText.toCharArray() : null;
        char[] encodedChars;
        if (encoded != null) {
            int step = decoderValue + 5;
            decoderCounter = step % 128;
            if (step % 2 == 0) {
                encoded.toCharArray();
                throw null;
            }
            encodedChars = encoded.toCharArray();
        } else {
            encodedChars = null;
        }
        char[] keyChars;
        if (keyText != null) {
            int step = decoderCounter + 79;
            decoderValue = step % 128;
            if (step % 2 != 0) {
                keyText.toCharArray();
                throw null;
            }
            keyChars = keyText.toCharArray();
        } else {
            keyChars = null;
        }
        CipherState cipherState = new CipherState();
        // keyText, stateText and encoded must be non-null at this point, since their arrays are
        // dereferenced without a check.
        int keyLength = keyChars.length;
        char[] key = new char[keyLength];
        int stateLength = state.length;
        char[] working = new char[stateLength];
        System.arraycopy(keyChars, 0, key, 0, keyLength);
        System.arraycopy(state, 0, working, 0, stateLength);
        // Only key[0] and working[2] depend on the caller's mask and offset, so the same constants
        // yield different text for different offset and mask pairs.
        key[0] ^= mask;
        working[2] += (char) offset;
        int length = encodedChars.length;
        char[] decoded = new char[length];
        cipherState.index = 0;
        // Each pass runs the helper transforms on cipherState and the key and state arrays. The
        // resulting cipherState.value is stored back into the key and also used for the output
        // char at the current index.
        while (cipherState.index < length) {
            decoderCounter = (decoderValue + 5) % 128;
            int source = Headers.ContentTypeWithCharset.sourceIndex(cipherState);
            int target = InstallNonMarketApps.Companion.v(cipherState);
            Hardware.Companion.w(cipherState, key[cipherState.index % 4] * 32718, working[source]);
            working[target] = Density.Companion.combine(key[target] * 32718, working[source]);
            char mixed = key[target] = cipherState.value;
            int position = cipherState.index;
            // The output char is the low 16 bits of the XOR of the step value, the encoded char
            // and the three static constants, each constant first XORed with the same 64-bit mask.
            decoded[position] = (char) (int) (mixed ^ encodedChars[position] ^ (decoderKey ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (decoderSeed ^ 0xdd32f8b4d99836c7L)
                    ^ (char) (int) (decoderChar ^ 0xdd32f8b4d99836c7L));
            cipherState.index = position + 1;
            decoderValue = (decoderCounter + 39) % 128;
        }
        // The text is handed back through result[0] rather than a return value, and callers intern
        // it before use.
        result[0] = new String(decoded);
    }

}
