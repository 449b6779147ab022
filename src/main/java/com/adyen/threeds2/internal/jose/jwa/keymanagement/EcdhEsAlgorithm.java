package com.adyen.threeds2.internal.jose.jwa.keymanagement;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import decoding.state.FeistelState;

import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionAlgorithm;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;
import com.adyen.threeds2.internal.jose.jwe.JWEHeader;
import com.adyen.threeds2.internal.jose.jwk.ECJsonWebKey;
import com.adyen.threeds2.internal.jose.jwk.JsonWebKey;
import com.adyen.threeds2.internal.jose.util.ConcatKdf;
import com.adyen.threeds2.internal.jose.util.Curve;
import com.adyen.threeds2.internal.jose.util.ECUtil;

import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import org.json.JSONException;
import org.json.JSONObject;

final class EcdhEsAlgorithm extends KeyAgreementAlgorithm {
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int[] keySchedule;
    private static int flowCounter = 1;
    private static int flowState;

    static {
        initKeySchedule();
        TextUtils.getTrimmedLength("");
        flowState = (flowCounter + 65) % 128;
    }

    @Override
    public final ContentEncryptionKey createContentEncryptionKey(JWEHeader header, JsonWebKey key) throws JSONException {
        JsonWebKey.assertKeyType(key, ECJsonWebKey.class);
        ContentEncryptionAlgorithm contentEncryptionAlgorithm = header.getContentEncryptionAlgorithm();
        ECJsonWebKey recipientKey = (ECJsonWebKey) key;
        ECJsonWebKey ephemeralKey = new ECJsonWebKey(null, Curve.P256);
        ECPublicKey publicKey = recipientKey.getPublicKeyField();
        ECPrivateKey privateKey = ephemeralKey.getPrivateKeyField();
        JSONObject headerJson = header.toJsonObject();
        int[] firstEncoded = {1183970969, -1426703569};
        int firstLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
        Object[] firstResult = new Object[1];
        decode(firstEncoded, firstLength, firstResult);
        String partyUInfo = headerJson.optString(((String) firstResult[0]).intern(), null);
        int[] secondEncoded = {1734028774, 755637776};
        int secondLength = ExpandableListView.getPackedPositionType(0L) + 3;
        Object[] secondResult = new Object[1];
        decode(secondEncoded, secondLength, secondResult);
        ContentEncryptionKey contentEncryptionKey = createContentEncryptionKey(contentEncryptionAlgorithm, partyUInfo,
                headerJson.optString(((String) secondResult[0]).intern(), null), publicKey, privateKey);
        int branch = flowState + 107;
        flowCounter = branch % 128;
        if (branch % 2 == 0) {
            int unused = 69 / 0;
        }
        return contentEncryptionKey;
    }

    @Override
    public final ContentEncryptionKey createContentEncryptionKey(ContentEncryptionAlgorithm contentEncryptionAlgorithm, String partyUInfo, String partyVInfo, ECPublicKey publicKey, ECPrivateKey privateKey) {
        byte[] deriveKeyForSharedSecret = ConcatKdf.deriveKeyForSharedSecret(ECUtil.generateSharedSecret(publicKey, privateKey), contentEncryptionAlgorithm.getKeyBitSize(), contentEncryptionAlgorithm.getName(), partyUInfo, partyVInfo);
        ContentEncryptionKey contentEncryptionKey = new ContentEncryptionKey(deriveKeyForSharedSecret, contentEncryptionAlgorithm);
        int branch = flowCounter + 63;
        flowState = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        return contentEncryptionKey;
    }

    @Override
    public final String getName() {
        int branch = flowCounter + 95;
        flowState = branch % 128;
        Object name;
        if (branch % 2 != 0) {
            int[] encoded = {};
            float maxVolume = AudioTrack.getMaxVolume();
            int length = 103 / (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decode(encoded, length, result);
            name = result[0];
        } else {
            int[] encoded = {};
            float maxVolume = AudioTrack.getMaxVolume();
            int length = 8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decode(encoded, length, result);
            name = result[0];
        }
        return ((String) name).intern();
    }

    static void initKeySchedule() {
        keySchedule = new int[]{};
    }

    // Decodes an obfuscated string with a 16-round Feistel network and stores it in result[0].
    private static void decode(int[] encoded, int outputLength, Object[] result) {
        FeistelState state = new FeistelState();
        char[] block = new char[4];
        char[] chars = new char[encoded.length * 2];
        int[] keys = keySchedule;
        if (keys != null) {
            int branch = decodeCounter + 35;
            decodeState = branch % 128;
            int keyCount;
            int[] unmasked;
            if (branch % 2 == 0) {
                keyCount = keys.length;
                unmasked = new int[keyCount];
            } else {
                keyCount = keys.length;
                unmasked = new int[keyCount];
            }
            for (int i = 0; i < keyCount; i++) {
                unmasked[i] = BluetoothDeviceParameter.unmaskKey(keys[i]);
            }
            keys = unmasked;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        int[] source = keySchedule;
        if (source != null) {
            int branch = decodeCounter + 35;
            decodeState = branch % 128;
            int sourceCount;
            int[] unmasked;
            int i;
            if (branch % 2 == 0) {
                sourceCount = source.length;
                unmasked = new int[sourceCount];
                i = 1;
            } else {
                sourceCount = source.length;
                unmasked = new int[sourceCount];
                i = 0;
            }
            for (; i < sourceCount; i++) {
                unmasked[i] = BluetoothDeviceParameter.unmaskKey(source[i]);
            }
            source = unmasked;
        }
        System.arraycopy(source, 0, roundKeys, 0, keyCount);
        state.index = 0;
        decodeCounter = (decodeState + 79) % 128;
        while (true) {
            int index = state.index;
            if (index >= encoded.length) {
                break;
            }
            int word = encoded[index];
            char c0 = block[0] = (char) (word >> 16);
            char c1 = block[1] = (char) word;
            char c2 = block[2] = (char) (encoded[index + 1] >> 16);
            index++;
            char c3 = block[3] = (char) encoded[index];
            state.left = (c0 << 16) + c1;
            state.right = (c2 << 16) + c3;
            FeistelState.permuteKeys(roundKeys);
            for (int round = 0; round < 16; round++) {
                int mixed = TransitionAnimationScale.Companion.r(state,
                        FeistelState.substitute(state.left ^= roundKeys[round]), state, state);
                state.left = state.right;
                state.right = mixed;
            }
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
            FeistelState.permuteKeys(roundKeys);
            int position = state.index;
            chars[position * 2] = block[0];
            chars[position * 2 + 1] = block[1];
            chars[position * 2 + 2] = block[2];
            chars[position * 2 + 3] = block[3];
            Serial.Companion.u(state, state);
            decodeState = (decodeCounter + 59) % 128;
        }
        result[0] = new String(chars, 0, outputLength);
    }
}
