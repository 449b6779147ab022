/*
 * Represents an elliptic-curve key pair as a JSON Web Key, built either by generating a fresh pair
 * on a given curve or by rebuilding the public point and an optional private scalar from JSON.
 * generateCryptoContext creates an ephemeral P-256 pair and derives a shared secret from its
 * private key and this key's public key through ECDH and Concat KDF. It then bundles that secret
 * with a JWE header into a CryptoContext. JSON member names and the parent's second constructor
 * argument come from decodeString at runtime, so toPublicJson and the JSON constructor agree by
 * passing the same packed words. destroy clears the curve and both keys, which isDestroyed then
 * reports.
 */
package com.adyen.threeds2.internal.jose.jwk;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.cipher.DecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;
import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionAlgorithm;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionAlgorithms;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;
import com.adyen.threeds2.internal.jose.jwa.keymanagement.KeyManagementAlgorithms;
import com.adyen.threeds2.internal.jose.jwe.CryptoContext;
import com.adyen.threeds2.internal.jose.jwe.JWEHeader;
import com.adyen.threeds2.internal.jose.util.BigEndianBigInt;
import com.adyen.threeds2.internal.jose.util.ConcatKdf;
import com.adyen.threeds2.internal.jose.util.Curve;
import com.adyen.threeds2.internal.jose.util.ECUtil;
import com.adyen.threeds2.internal.util.Base64;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;

import org.json.JSONException;
import org.json.JSONObject;

public final class ECJsonWebKey extends JsonWebKeyPair {
    /**
     * Static counters updated modulo 128 as methods run; they are shared by every instance and
     * each value stays within 0..127.
     */
    private static int opSeqB;
    private static int opSeqA = 1;
    /**
     * Key words for decodeString, filled by initEncodedKeys from the static initializer before any
     * string is decoded.
     */
    private static int[] $decoded_keys;
    private static int hintState = 0;
    private static int hintIndex = 1;
    private Curve curve;
    private ECPublicKey publicKey;
    private ECPrivateKey privateKey;

    static {
        // Must run first: the constructors call decodeFirst, and decodeString reads $decoded_keys
        // without re-filling it.
        initEncodedKeys();
        ViewConfiguration.getScrollBarSize();
        int i = hintState + 93;
        hintIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Result goes to the parent constructor. toPublicJson decodes the same words with length 2 (0
     * + 2), so with a positive global action key timeout (1 + 1) both calls yield the same text.
     */
    private static String decodeFirst() {
        Object[] holder = new Object[1];
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decodeString(new int[]{-928259913, -14413350}, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1, holder);
        return ((String) holder[0]).intern();
    }

    // Decodes an obfuscated string from packed 32-bit words using the decoded key schedule.
    private static void decodeString(int[] data, int length, Object[] out) {
        // Each pair of input words is split into four 16-bit chars, which form a left and a right
        // 32-bit half. These pass through 16 rounds that XOR in one schedule entry each, and the
        // four chars that come out fill chars. The result is cut to the requested length, so
        // callers compute length from an Android call whose sign or value they expect to be fixed.
        DecodeState state = new DecodeState();
        char[] block = new char[4];
        char[] chars = new char[(data.length * 2)];
        int[] keys = $decoded_keys;
        // This pass only fixes the schedule size; its decoded words are not read afterwards.
        if (keys != null) {
            opSeqA = (opSeqB + 35) % 128;
            int count = keys.length;
            int[] decodedKeys = new int[count];
            int k = 0;
            while (k < count) {
                decodedKeys[k] = BluetoothDeviceParameter.decodeKeyWord($decoded_keys[k]);
                k++;
                opSeqA = (opSeqB + 61) % 128;
            }
            keys = decodedKeys;
        }
        // The schedule has 18 entries: 0..15 feed the 16 rounds, and 16 and 17 are XORed into the
        // halves after the final swap.
        int[] schedule = new int[keys.length];
        int[] source = $decoded_keys;
        if (source != null) {
            int count = source.length;
            int[] decodedSource = new int[count];
            opSeqB = (opSeqA + 53) % 128;
            int k = 0;
            while (k < count) {
                int seq = opSeqA + 53;
                opSeqB = seq % 128;
                if (seq % 2 != 0) {
                    decodedSource[k] = BluetoothDeviceParameter.decodeKeyWord($decoded_keys[k]);
                    k++;
                } else {
                    decodedSource[k] = BluetoothDeviceParameter.decodeKeyWord($decoded_keys[k]);
                    k++;
                }
            }
            source = decodedSource;
        }
        // The copy starts from freshly decoded words on every call, so the expandKey calls below
        // cannot carry state from one decode to the next.
        System.arraycopy(source, 0, schedule, 0, schedule.length);
        state.index = 0;
        while (state.index < data.length) {
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            DecodeState.expandKey(schedule);
            // Feistel step: left is XORed with the round entry, the round function result is
            // combined into the new right, and the old right becomes the new left.
            for (int round = 0; round < 16; round++) {
                int mixed = TransitionAnimationScale.Companion.r(state,
                        DecodeState.roundFunction(state.left ^= schedule[round]), state, state);
                state.left = state.right;
                state.right = mixed;
            }
            // Undoes the swap made by the last round before the closing XORs with schedule[17] and
            // schedule[16].
            int swap = state.right;
            state.right = state.left;
            state.left = swap;
            state.left ^= schedule[17];
            state.right ^= schedule[16];
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            DecodeState.expandKey(schedule);
            int index = state.index;
            // Each pass writes four chars, so chars needs twice as many slots as there are input
            // words.
            chars[index * 2] = block[0];
            chars[(index * 2) + 1] = block[1];
            chars[(index * 2) + 2] = block[2];
            chars[(index * 2) + 3] = block[3];
            Serial.Companion.u(state, state);
        }
        out[0] = new String(chars, 0, length);
    }

    static void initEncodedKeys() {
        $decoded_keys = new int[]{1415426403, -962740754, -1785056868, -1729383799, -824806752, -298013953, -758817951, 37173342, 944316480, -539246519, 251480099, -820233548, -212981751, 531460354, -1740511227, -1808351900, 2000388779, 1540601085};
    }

    /**
     * Generates a new random pair on keyCurve; the casts assume ECUtil returns an EC pair.
     */
    public ECJsonWebKey(String id, Curve keyCurve) {
        super(id, decodeFirst());
        curve = keyCurve;
        KeyPair keyPair = ECUtil.initKeyPair(curve);
        publicKey = (ECPublicKey) keyPair.getPublic();
        privateKey = (ECPrivateKey) keyPair.getPrivate();
    }

    /**
     * Computes the raw ECDH secret from this private key and the other public key, then feeds it
     * to Concat KDF with the requested length in bits set to the secret's own size. A 32-byte
     * P-256 secret gives 32 << 3 = 256 bits, so 32 bytes come out.
     */
    public byte[] deriveSharedKey(String algorithmId, String partyUInfo, String partyVInfo, ECPublicKey otherPublicKey) {
        hintIndex = (hintState + 17) % 128;
        byte[] sharedSecret = ECUtil.generateSharedSecret(otherPublicKey, privateKey);
        byte[] deriveKeyForSharedSecret = ConcatKdf.deriveKeyForSharedSecret(sharedSecret, sharedSecret.length << 3, algorithmId, partyUInfo, partyVInfo);
        hintIndex = (hintState + 17) % 128;
        return deriveKeyForSharedSecret;
    }

    @Override
    public void destroy() {
        hintIndex = (hintState + 77) % 128;
        // The parent clears its own state before the fields here are nulled.
        super.destroy();
        curve = null;
        publicKey = null;
        ECPrivateKey currentPrivateKey = privateKey;
        if (currentPrivateKey == null) {
            return;
        }
        // The field is nulled before destroy is attempted, so it is cleared even when destroy
        // throws.
        privateKey = null;
        int i = hintState + 37;
        hintIndex = i % 128;
        try {
            if (i % 2 == 0) {
                currentPrivateKey.destroy();
                throw null;
            }
            currentPrivateKey.destroy();
        } catch (Throwable ignored) {
            // failures while destroying the private key are ignored
        }
    }

    @Override
    public CryptoContext generateCryptoContext() throws JSONException {
        // The ephemeral pair is always on P-256 and is combined below with this key's public key,
        // so this key is expected on that curve too.
        ECJsonWebKey ephemeralKey = new ECJsonWebKey(getId(), Curve.P256);
        JSONObject headerParams = new JSONObject();
        String id = ephemeralKey.getId();
        // The ephemeral id is added to the header only when it is non-null and non-empty.
        if (id != null) {
            boolean empty;
            int i = hintIndex + 95;
            hintState = i % 128;
            if (i % 2 != 0) {
                empty = id.isEmpty();
                int unused = 77 / 0;
            } else {
                empty = id.isEmpty();
            }
            if (!empty) {
                int j = hintState + 121;
                hintIndex = j % 128;
                Object[] idName = new Object[1];
                if (j % 2 == 0) {
                    decodeString(new int[]{-1887040985, 2131692550}, 2 % (ViewConfiguration.getMaximumDrawingCacheSize() << 113), idName);
                } else {
                    decodeString(new int[]{-1887040985, 2131692550}, 3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), idName);
                }
                headerParams.put(((String) idName[0]).intern(), id);
            }
        }
        Object[] keyName = new Object[1];
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Length is 4 minus the sign of elapsedRealtime; since boot that is positive, so 3 chars
        // are kept.
        decodeString(new int[]{1486266340, -1897940074}, 4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), keyName);
        // The header carries the ephemeral public key, which lets the holder of this key's private
        // half derive the same secret.
        headerParams.put(((String) keyName[0]).intern(), ephemeralKey.toPublicJson());
        ContentEncryptionAlgorithm algorithm = ContentEncryptionAlgorithms.A128CBC_HS256;
        JWEHeader jweHeader = new JWEHeader(KeyManagementAlgorithms.ECDH_ES, algorithm, headerParams);
        // Algorithm id and party U info are null and party V info is this key's id, so the
        // recipient must pass the same values to get matching bytes.
        byte[] sharedKey = ephemeralKey.deriveSharedKey(null, null, getId(), getPublicKeyField());
        JsonWebKey sharedJsonWebKey = new SharedJsonWebKey(getId(), sharedKey);
        // With direct key management the derived bytes are used as the content key; 32 bytes match
        // the 16-byte MAC and 16-byte AES parts of A128CBC_HS256.
        ContentEncryptionKey contentEncryptionKey = KeyManagementAlgorithms.DIRECT.createContentEncryptionKey(algorithm, sharedKey);
        CryptoContext cryptoContext = new CryptoContext(jweHeader, contentEncryptionKey, sharedJsonWebKey);
        // Destroyed right after being handed to the CryptoContext.
        sharedJsonWebKey.destroy();
        hintState = (hintIndex + 13) % 128;
        return cryptoContext;
    }

    @Override
    public PrivateKey getPrivateKey() {
        hintIndex = (hintState + 13) % 128;
        if (hintIndex % 2 == 0) {
            ECPrivateKey privateKeyField = getPrivateKeyField();
            int i = 87 / 0;
            return privateKeyField;
        }
        return getPrivateKeyField();
    }

    @Override
    public PublicKey getPublicKey() {
        hintState = (hintIndex + 61) % 128;
        ECPublicKey publicKeyField = getPublicKeyField();
        hintState = (hintIndex + 71) % 128;
        if (hintState % 2 != 0) {
            int i = 87 / 0;
        }
        return publicKeyField;
    }

    @Override
    public boolean isDestroyed() {
        // Returns true only when the curve and both keys are null. A key read from JSON without a
        // private part still has its curve and public key, so it reports false.
        int state = hintState;
        int i = state + 61;
        hintIndex = i % 128;
        int curveMissing;
        if (i % 2 == 0) {
            Curve currentCurve = curve;
            int unused = 98 / 0;
            curveMissing = currentCurve != null ? 0 : 1;
        } else {
            curveMissing = curve != null ? 0 : 1;
        }
        int publicKeyMissing = publicKey == null ? 1 : 0;
        int privateKeyMissing;
        if (privateKey == null) {
            state += 39;
            hintIndex = state % 128;
            privateKeyMissing = 1;
        } else {
            privateKeyMissing = 0;
        }
        if (curveMissing != 0) {
            int index = hintIndex;
            hintState = (index + 85) % 128;
            // privateKeyMissing ^ 1 differs from 1 only when privateKeyMissing is 1, so this
            // checks that the private key is also null.
            if (publicKeyMissing != 0 && (privateKeyMissing ^ 1) != 1) {
                index += 33;
                hintState = index % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public JSONObject toPublicJson() {
        // Only the public point is written; the private scalar never appears in this JSON.
        ECPoint w = publicKey.getW();
        Base64 base64 = Base64.get();
        // Coordinates are Base64 of their unsigned big-endian magnitudes, which the JSON
        // constructor reverses with fromMagnitude.
        String encodedX = base64.encodeToString(BigEndianBigInt.getMagnitude(w.getAffineX()));
        String encodedY = base64.encodeToString(BigEndianBigInt.getMagnitude(w.getAffineY()));
        JSONObject json = new JSONObject();
        try {
            Object[] firstKey = new Object[1];
            decodeString(new int[]{974718528, 1968771091}, 3 - TextUtils.indexOf("", "", 0, 0), firstKey);
            String intern = ((String) firstKey[0]).intern();
            Object[] firstValue = new Object[1];
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            decodeString(new int[]{-928259913, -14413350}, (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 2, firstValue);
            json.put(intern, ((String) firstValue[0]).intern());
            Object[] curveKey = new Object[1];
            // View.getDefaultSize(0, 0) returns 0 for an unspecified measure spec, so 3 chars are
            // kept.
            decodeString(new int[]{1817772041, -1691225893}, View.getDefaultSize(0, 0) + 3, curveKey);
            // Uses the curve's API name, which Curve.of resolves again in the JSON constructor.
            json.put(((String) curveKey[0]).intern(), this.curve.getApiName());
            Object[] xKey = new Object[1];
            // getPackedPositionChild(0L) is -1 for a group position, so the negation gives a
            // length of 1.
            decodeString(new int[]{-1386757499, 1684058335}, -ExpandableListView.getPackedPositionChild(0L), xKey);
            json.put(((String) xKey[0]).intern(), encodedX);
            Object[] yKey = new Object[1];
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            decodeString(new int[]{-1367236768, 902040251}, elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1, yKey);
            json.put(((String) yKey[0]).intern(), encodedY);
        } catch (JSONException e) {
            // JSON errors surface as an unchecked SDK crypto failure, so callers need no checked
            // handling.
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        }
        hintState = (hintIndex + 47) % 128;
        int i = hintState + 105;
        int j = i % 128;
        hintIndex = j;
        if (i % 2 == 0) {
            int unused = 98 / 0;
        }
        j += 73;
        hintState = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
        return json;
    }

    /**
     * Returns the raw field, which is null after destroy or when the key was read from JSON
     * without a private part.
     */
    public ECPrivateKey getPrivateKeyField() {
        hintIndex = (hintState + 37) % 128;
        ECPrivateKey key = privateKey;
        hintState = (hintIndex + 107) % 128;
        if (hintState % 2 != 0) {
            int i = 4 / 0;
        }
        return key;
    }

    /**
     * Returns the raw field, which is null after destroy.
     */
    public ECPublicKey getPublicKeyField() {
        int i = hintState + 19;
        hintIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        ECPublicKey key = publicKey;
        hintState = (hintIndex + 121) % 128;
        if (hintState % 2 != 0) {
            int unused = 22 / 0;
        }
        return key;
    }

    ECJsonWebKey(JSONObject json) throws JSONException {
        super(json);
        Base64 base64 = Base64.get();
        Object[] xKey = new Object[1];
        float minVolume = AudioTrack.getMinVolume();
        // Uses the same words as the x entry in toPublicJson; getMinVolume is 0.0, so the length
        // is 0 + 1.
        decodeString(new int[]{-1386757499, 1684058335}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1, xKey);
        BigInteger x = BigEndianBigInt.fromMagnitude(base64.decode(json.getString(((String) xKey[0]).intern())));
        Object[] yKey = new Object[1];
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decodeString(new int[]{-1367236768, 902040251}, elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1, yKey);
        BigInteger y = BigEndianBigInt.fromMagnitude(base64.decode(json.getString(((String) yKey[0]).intern())));
        Object[] privateKeyName = new Object[1];
        decodeString(new int[]{930301854, 2098336427}, 1 - (ViewConfiguration.getPressedStateDuration() >> 16), privateKeyName);
        BigInteger privateValue;
        // The private member is optional: the name is decoded once for the presence check and
        // again for the lookup. Without it the key holds only a public part.
        if (json.has(((String) privateKeyName[0]).intern())) {
            Object[] privateKeyLookup = new Object[1];
            decodeString(new int[]{930301854, 2098336427}, TextUtils.getCapsMode("", 0, 0) + 1, privateKeyLookup);
            privateValue = BigEndianBigInt.fromMagnitude(base64.decode(json.getString(((String) privateKeyLookup[0]).intern())));
        } else {
            privateValue = null;
        }
        Object[] curveKey = new Object[1];
        // Color.red(0) is 0, so 3 chars are kept. The curve must be resolved before either key is
        // built, since both creators take it.
        decodeString(new int[]{1817772041, -1691225893}, 3 - Color.red(0), curveKey);
        this.curve = Curve.of(json.getString(((String) curveKey[0]).intern()));
        this.publicKey = ECUtil.createPublicKey(this.curve, x, y);
        // A public-only JSON leaves privateKey null, so deriveSharedKey cannot be used on such a
        // key.
        this.privateKey = privateValue != null ? ECUtil.createPrivateKey(this.curve, privateValue) : null;
    }
}
