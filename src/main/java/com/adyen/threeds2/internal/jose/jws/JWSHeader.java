/*
 * Parses a base64url-encoded header JSON into a signing algorithm, resolved against the caller's
 * supported list, and an ordered list of X.509 certificates built from a JSON array of strings.
 * The getters expose the algorithm and a copy of the list. destroy releases the base component,
 * drops the algorithm and destroys every certificate, so the getters should only be used before
 * it. Each method also updates the shared static counters.
 */
package com.adyen.threeds2.internal.jose.jws;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import atd.cipher.DecoderState;

import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;
import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.jose.jwa.signing.SigningAlgorithm;
import com.adyen.threeds2.internal.jose.jwa.signing.SigningAlgorithms;
import com.adyen.threeds2.internal.jose.util.JsonWebComponent;
import com.adyen.threeds2.internal.jose.util.X509Util;
import com.adyen.threeds2.internal.result.ResultCode;
import com.adyen.threeds2.internal.util.X509CertificateExtensionsKt;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JWSHeader extends JsonWebComponent {
    /**
     * Each counter update stores another counter plus a constant, modulo 128, so values stay in
     * 0..127; they are static and shared by every instance.
     */
    private static int compatState = 1, displayHintState = 0, stateCount = 1, stateBounds = 0;
    // Key schedule for decodeString (placeholder values).
    private static int[] keyWords = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * The {@link SigningAlgorithm} used to sign and verify the JWS.
     */
    private SigningAlgorithm algorithm;
    /**
     * The {@link X509Certificate certificates} carried in the header; the first one's key verifies the signature.
     */
    private List<X509Certificate> certificates;

    /**
     * A missing field, a wrong JSON type or an unparsable certificate is mapped to CRYPTO_FAILURE,
     * so the header is either fully built or not built at all.
     */
    JWSHeader(String base64Encoded, List<SigningAlgorithm> supportedAlgorithms)
            throws ThreeDS2ChallengeException {
        super(base64Encoded, ResultCode.JWS_HEADER_NOT_BASE64URL_ENCODED);
        try {
            JSONObject jsonObject = toJsonObject();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String[] strings = new String[1];
            // The length is 4 minus the sign of the scroll friction, so a positive friction gives
            // 3, zero gives 4 and a negative value gives 5 characters.
            decodeString(new int[]{-412730279, -1776082061}, (4 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))), strings);
            algorithm = SigningAlgorithms.forName(jsonObject.getString(strings[0].intern()), supportedAlgorithms);
            certificates = new ArrayList<>();
            String[] strings2 = new String[1];
            // Key-code maximums below 65536 shift to 0, which gives a length of 3.
            decodeString(new int[]{1906316323, 74695781}, ((KeyEvent.getMaxKeyCode() >> 16) + 3), strings2);
            JSONArray jsonArray = jsonObject.getJSONArray(strings2[0].intern());
            // Array order is kept. A non-string element makes getString throw JSONException, and a
            // bad certificate throws CertificateException; both reach the catch below.
            for (int i = 0; i < jsonArray.length(); i++) {
                certificates.add(X509Util.generateCertificate(jsonArray.getString(i)));
            }
        } catch (JSONException | CertificateException e) {
            // JSON and certificate failures become the same runtime error, so callers cannot tell
            // them apart.
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        }
    }

    @Override // com.adyen.threeds2.internal.jose.util.JsonWebComponent
    public final void destroy() {
        displayHintState = (compatState + 119) % 128;
        if (displayHintState % 2 != 0) {
            super.destroy();
            algorithm = null;
            List<X509Certificate> certificates = this.certificates;
            int unused = 14 / 0;
            if (certificates == null) {
                return;
            }
        } else {
            // The null check lets a repeated destroy return early, because the first call sets the
            // list to null at its end.
            super.destroy();
            algorithm = null;
            if (certificates == null) {
                return;
            }
        }
        // Each certificate is destroyed before the list is cleared, so no entry is skipped.
        Iterator<X509Certificate> it = certificates.iterator();
        while (it.hasNext()) {
            displayHintState = (compatState + 35) % 128;
            if (displayHintState % 2 != 0) {
                X509CertificateExtensionsKt.destroy(it.next());
                int unused = 19 / 0;
            } else {
                X509CertificateExtensionsKt.destroy(it.next());
            }
        }
        // After this, getCertificates passes null to the ArrayList constructor and throws
        // NullPointerException.
        certificates.clear();
        certificates = null;
        compatState = (displayHintState + 75) % 128;
    }

    public final List<X509Certificate> getCertificates() {
        // The copy stops callers from changing the header's list, but the certificate objects
        // themselves are shared.
        ArrayList arrayList = new ArrayList(certificates);
        int i = displayHintState + 89;
        compatState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return arrayList;
    }

    public final SigningAlgorithm getSigningAlgorithm() {
        int i = displayHintState;
        // After destroy this returns null.
        SigningAlgorithm signingAlgorithm = algorithm;
        compatState = (i + 41) % 128;
        return signingAlgorithm;
    }

    // Decodes an obfuscated string block by block; the first `length` chars land in result[0].
    private static void decodeString(int[] encoded, int length, Object[] result) {
        DecoderState state = new DecoderState();
        char[] block = new char[4];
        // Each int holds two chars, so two ints give 4 chars; the requested length must not exceed
        // this size.
        char[] output = new char[(encoded.length * 2)];
        int[] keys = keyWords;
        // This unmasked array only sets the size of roundKeys; the values are taken from the
        // second unmasking below.
        if (keys != null) {
            int[] unmasked = new int[keys.length];
            stateCount = (stateBounds + 33) % 128;
            for (int i = 0; i < unmasked.length; i++) {
                unmasked[i] = BluetoothDeviceParameter.unmaskKey(keys[i]);
            }
            keys = unmasked;
        }
        int[] roundKeys = new int[keys.length];
        int[] copySource = keyWords;
        if (copySource != null) {
            int[] unmasked = new int[copySource.length];
            for (int i = 0; i < unmasked.length; i++) {
                unmasked[i] = BluetoothDeviceParameter.unmaskKey(copySource[i]);
            }
            copySource = unmasked;
        }
        // roundKeys has as many entries as keyWords, 18, which covers round keys 0 to 15 and the
        // final keys 16 and 17.
        System.arraycopy(copySource, 0, roundKeys, 0, roundKeys.length);
        state.index = 0;
        stateBounds = (stateCount + 21) % 128;
        // Each pass reads encoded[index] and encoded[index + 1], so the input must have an even
        // length.
        while (state.index < encoded.length) {
            block[0] = (char) (encoded[state.index] >> 16);
            block[1] = (char) encoded[state.index];
            block[2] = (char) (encoded[state.index + 1] >> 16);
            block[3] = (char) encoded[state.index + 1];
            // Two 16-bit chars are packed back into each 32-bit half of the 64-bit block.
            state.left = (block[1] & 65535) + (block[0] << 16);
            state.right = (block[3] & 65535) + (block[2] << 16);
            // The same array is passed before and after each block, so any change it makes carries
            // over to the next block.
            DecoderState.expandKeys(roundKeys);
            // Over sixteen rounds, the left half is XORed with the round key and transformed, the
            // result is mixed, and the halves are swapped.
            for (int round = 0; round < 16; round++) {
                stateBounds = (stateCount + 103) % 128;
                int mixed = TransitionAnimationScale.Companion.r(state, DecoderState.transform(state.left ^= roundKeys[round]), state, state);
                state.left = state.right;
                state.right = mixed;
            }
            int left = state.left;
            int right = state.right;
            // The halves are swapped back and XORed with keys 17 and 16 to undo the swap from the
            // last round.
            state.left = right ^ roundKeys[17];
            state.right = left ^ roundKeys[16];
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            DecoderState.expandKeys(roundKeys);
            int index = state.index;
            // The four chars of a block go to positions index*2 to index*2+3.
            output[index * 2] = block[0];
            output[(index * 2) + 1] = block[1];
            output[(index * 2) + 2] = block[2];
            output[(index * 2) + 3] = block[3];
            Serial.Companion.u(state, state);
        }
        // Only the first length chars are kept; with two ints and a length of 3, the fourth char
        // is dropped.
        result[0] = new String(output, 0, length);
    }
}
