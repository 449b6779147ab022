/*
 * Holds an RSA key pair as a JSON web key whose private half may be absent. One constructor
 * generates a fresh pair through RsaUtil. The other reads base64-encoded big-integer components
 * from a JSON object and rebuilds the keys with RsaUtil. Each JSON member name, and the type
 * string passed to the superclass, is produced at run time by decodeString. toPublicJson emits
 * only the public components, generateCryptoContext wraps this key into a JWE header and content
 * key, and destroy drops both keys.
 */
package com.adyen.threeds2.internal.jose.jwk;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decode.DecodeState;

import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Hardware;
import com.adyen.threeds2.internal.deviceinfo.parameter.displaymetrics.Density;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.InstallNonMarketApps;
import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionAlgorithms;
import com.adyen.threeds2.internal.jose.jwa.contentencryption.ContentEncryptionKey;
import com.adyen.threeds2.internal.jose.jwa.keymanagement.KeyManagementAlgorithms;
import com.adyen.threeds2.internal.jose.jwe.CryptoContext;
import com.adyen.threeds2.internal.jose.jwe.JWEHeader;
import com.adyen.threeds2.internal.jose.util.BigEndianBigInt;
import com.adyen.threeds2.internal.jose.util.RsaUtil;
import com.adyen.threeds2.internal.util.Base64;
import com.adyen.threeds2.internal.util.JSONExtensionsKt;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"NullableProblems"})
public final class RsaJsonWebKey extends JsonWebKeyPair {

    // Rewritten by decodeString on each call and each character; the modulo 128 keeps both in 0 to
    // 127.
    private static int decodeCounter;
    private static int decodeCursor = 1;
    // Key material for decodeString, set by initDecodeKeys from the static initializer. Each value
    // is XORed with the same 64-bit constant before it is mixed into a character.
    private static long decodeMask;
    private static char decodeChar;
    private static int decodeSalt;
    // Shared by all instances and rewritten by most methods with additions taken modulo 128, so
    // they stay in 0 to 127 and hold no key data.
    private static int branchCounter = 1;
    private static int branchCursor;

    // Set by both constructors and cleared to null by destroy.
    private RSAPublicKey publicKey;

    // Null when the parsed JSON lacked the optional private member, and null again after destroy.
    // The generating constructor sets it from the new pair.
    private RSAPrivateKey privateKey;

    static {
        // Has to run before any decodeString call, because decoding reads the values it sets.
        // Static initialisation puts it ahead of every constructor and method here.
        initDecodeKeys();
        Color.blue(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        int step = branchCounter + 105;
        branchCursor = step % 128;
        if (step % 2 != 0) {
            int trap = 60 / 0;
        }
    }

    // Builds a new key pair through RsaUtil.initKeyPair and passes the id on to the superclass.
    public RsaJsonWebKey(String id) {
        // The second argument comes from a static helper, since nothing but static code may run
        // before the super call in a constructor.
        super(id, decodeConstructorArgument());
        KeyPair keyPair = RsaUtil.initKeyPair();
        this.publicKey = (RSAPublicKey) keyPair.getPublic();
        this.privateKey = (RSAPrivateKey) keyPair.getPrivate();
    }

    // Rebuilds the keys from a parsed JSON object after the superclass constructor has handled it.
    // The modulus and public exponent members are required; the private exponent member is
    // optional.
    RsaJsonWebKey(JSONObject jsonWebKey) throws JSONException {
        super(jsonWebKey);
        Base64 base64 = Base64.get();
        // TextUtils.getTrimmedLength of an empty string is 0, so the seed is exactly 1380484997.
        // decodeString adds only its low 16 bits, 0x8785, to the state.
        int modulusSeed = 1380484997 - TextUtils.getTrimmedLength("");
        char modulusMask = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 38534);
        Object[] modulusName = new Object[1];
        // decodeString leaves the member name in modulusName[0]. The same key text and cipher text
        // are used for the modulus member in toPublicJson.
        decodeString("\u8523\u4887\u8652\u8696", modulusSeed, "\u2f12", "\u74d3\uf2b8\u2095\ua959", modulusMask,
                modulusName);
        // JSONObject.getString throws JSONException when the member is missing, so a JSON key
        // without this member fails construction. The base64 text becomes bytes that
        // BigEndianBigInt.fromMagnitude turns into a BigInteger.
        BigInteger modulus = BigEndianBigInt
                .fromMagnitude(base64.decode(jsonWebKey.getString(((String) modulusName[0]).intern())));
        int exponentSeed = 1738227746 - (android.os.Process.myTid() >> 22);
        char exponentMask = (char) (50389 - (ViewConfiguration.getLongPressTimeout() >> 16));
        Object[] exponentName = new Object[1];
        decodeString("\u2284\u9b40\ud567\ud5c4", exponentSeed, "\u2357", "\u74d3\uf2b8\u2095\ua959", exponentMask,
                exponentName);
        // Follows the same path as the modulus: a missing member makes the constructor throw
        // JSONException.
        BigInteger publicExponent = BigEndianBigInt
                .fromMagnitude(base64.decode(jsonWebKey.getString(((String) exponentName[0]).intern())));
        float pointLength = PointF.length(0.0F, 0.0F);
        char privateMask = (char) (56347 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] privateName = new Object[1];
        decodeString("\uee47\u0bf3\u1bff\uc0dc",
                -15993874 + (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), "\u2318",
                "\u74d3\uf2b8\u2095\ua959", privateMask, privateName);
        // Stays null when the member is absent. The key then becomes public-only, with privateKey
        // set to null below.
        BigInteger privateExponent = null;
        // has only tests that the member is present. The name is decoded a second time below, with
        // its own seed and mask, before the value is read.
        if (jsonWebKey.has(((String) privateName[0]).intern())) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int privateSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 15993875;
            // MotionEvent.axisFromString returns -1 for an unknown name such as the empty string,
            // so the mask here is 56347.
            char lookupMask = (char) (MotionEvent.axisFromString("") + 56348);
            Object[] lookupName = new Object[1];
            decodeString("\uee47\u0bf3\u1bff\uc0dc", privateSeed, "\u2318", "\u74d3\uf2b8\u2095\ua959", lookupMask,
                    lookupName);
            privateExponent = BigEndianBigInt
                    .fromMagnitude(base64.decode(jsonWebKey.getString(((String) lookupName[0]).intern())));
        }

        // The public key is built from the two required components parsed above.
        this.publicKey = RsaUtil.createPublicKey(modulus, publicExponent);
        // The private key reuses the public modulus. Without a private exponent no private key
        // object is created at all.
        this.privateKey = (privateExponent != null) ? RsaUtil.createPrivateKey(modulus, privateExponent)
                : null;
    }

    // Gives the superclass the same key text and cipher text that toPublicJson uses for the value
    // of its first member.
    private static String decodeConstructorArgument() {
        // Color.red(0) is 0, so the seed is 677907391.
        int seed = Color.red(0) + 677907391;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // A positive elapsed CPU time gives a sign term of 1 and a mask of 28725; a time of zero
        // gives 28724.
        char mask = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28724);
        Object[] result = new Object[1];
        decodeString("\ubff2\u680b\u3528\u5c70", seed, "\u0bb0\ufb71\u54e7", "\u74d3\uf2b8\u2095\ua959", mask, result);
        return ((String) result[0]).intern();
    }

    // Called from the static initializer. Calling it again only writes the same three constants.
    static void initDecodeKeys() {
        decodeSalt = -644335929;
        decodeChar = '\u36c7';
        decodeMask = 8389036367876735508L;
    }

    // Decodes an obfuscated string literal and stores it in result[0]
    private static void decodeString(String keyText, int seed, String cipherText, String stateText, char mask,
            Object[] result) {
        // keyText, cipherText and stateText must be non-null. A null leaves a null array whose
        // length is read below, which throws NullPointerException.
        int step = decodeCounter + 89;
        decodeCursor = step % 128;
        Object stateSource;
        if (step % 2 == 0) {
            int trap = 10 / 0;
            if (stateText == null) {
                stateSource = stateText;
            } else {
                stateSource = stateText.toCharArray();
            }
        } else if (stateText == null) {
            stateSource = stateText;
        } else {
            stateSource = stateText.toCharArray();
        }
        char[] stateChars = (char[]) stateSource;
        char[] cipherChars = (char[]) (cipherText != null ? cipherText.toCharArray() : cipherText);
        char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
        DecodeState state = new DecodeState();
        // key[0] needs keyText to have at least one char, and mixed[2] needs stateText to have
        // three. Every call in this class passes four chars for each.
        int keyLength = keyChars.length;
        char[] key = new char[keyLength];
        int stateLength = stateChars.length;
        char[] mixed = new char[stateLength];
        // key and mixed are working copies that the loop rewrites char by char while it derives
        // each output char.
        System.arraycopy(keyChars, 0, key, 0, keyLength);
        System.arraycopy(stateChars, 0, mixed, 0, stateLength);
        // Only the first key char is masked, and only the third state char gets the seed, cut to
        // 16 bits by the char cast. So different seed and mask pairs on the same texts give
        // different output.
        key[0] ^= mask;
        mixed[2] += (char) seed;
        // The output has exactly one char per cipher char, so a one-char cipher text yields a
        // one-char string.
        int length = cipherChars.length;
        char[] plain = new char[length];
        state.index = 0;
        while (state.index < length) {
            int next = Headers.ContentTypeWithCharset.nextIndex(state);
            int current = InstallNonMarketApps.Companion.v(state);
            // key[state.index % 4] stays within bounds only because every key text here is four
            // chars long. 32718 is the fixed multiplier given to both mix helpers.
            Hardware.Companion.w(state, key[state.index % 4] * 32718, mixed[next]);
            mixed[current] = Density.Companion.mixChar(key[current] * 32718, mixed[next]);
            // The char that the helper calls leave in state.value becomes the new key char at the
            // current index and is XORed into the output.
            char value = key[current] = state.value;
            int position = state.index;
            // The three decode constants are each XORed with the same 64-bit value and then cast
            // down, so only their low bits reach the 16-bit result.
            plain[position] = (char) (int) (value ^ cipherChars[position] ^ (decodeMask ^ 0xdd32f8b4d99836c7L)
                    ^ (int) (decodeSalt ^ 0xdd32f8b4d99836c7L)
                    ^ (char) (int) (decodeChar ^ 0xdd32f8b4d99836c7L));
            // The index advances only after the write, which keeps plain aligned with the cipher
            // text one char to one char.
            state.index = position + 1;
            decodeCounter = (decodeCursor + 67) % 128;
        }
        // Callers read result[0] and intern it, so equal names share one String instance.
        result[0] = new String(plain);
    }

    @Override
    public final JSONObject toPublicJson() {

        Base64 base64 = Base64.get();
        // Reads publicKey directly, so a call after destroy throws NullPointerException.
        String modulusStr = base64.encodeToString(BigEndianBigInt.getMagnitude(this.publicKey.getModulus()));
        String exponentStr = base64.encodeToString(BigEndianBigInt.getMagnitude(this.publicKey.getPublicExponent()));
        JSONObject jsonObject = new JSONObject();

        try {
            int typeSeed = Drawable.resolveOpacity(0, 0) + 22719253;
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char typeMask = (char) ((decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 12171);
            Object[] typeName = new Object[1];
            decodeString("\u15ef\u5aab\u8b01\uf02f", typeSeed, "\uf5f1\u1b60\uc8f0", "\u74d3\uf2b8\u2095\ua959",
                    typeMask, typeName);
            String typeKey = ((String) typeName[0]).intern();
            int valueSeed = android.os.Process.getGidForName("") + 677907392;
            char valueMask = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 28725);
            Object[] typeValue = new Object[1];
            // The value uses the same key text and cipher text as decodeConstructorArgument.
            decodeString("\ubff2\u680b\u3528\u5c70", valueSeed, "\u0bb0\ufb71\u54e7", "\u74d3\uf2b8\u2095\ua959",
                    valueMask, typeValue);
            jsonObject.put(typeKey, ((String) typeValue[0]).intern());
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int modulusSeed = 1380484996 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            char modulusMask = (char) (TextUtils.lastIndexOf("", '0') + 38535);
            Object[] modulusName = new Object[1];
            decodeString("\u8523\u4887\u8652\u8696", modulusSeed, "\u2f12", "\u74d3\uf2b8\u2095\ua959", modulusMask,
                    modulusName);
            jsonObject.put(((String) modulusName[0]).intern(), modulusStr);
            int exponentSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1738227746;
            char exponentMask = (char) (50388 - TextUtils.lastIndexOf("", '0', 0));
            Object[] exponentName = new Object[1];
            // Uses the same key text and cipher text as the exponent lookup in the parsing
            // constructor.
            decodeString("\u2284\u9b40\ud567\ud5c4", exponentSeed, "\u2357", "\u74d3\uf2b8\u2095\ua959",
                    exponentMask, exponentName);
            jsonObject.put(((String) exponentName[0]).intern(), exponentStr);
        } catch (JSONException e) {
            // Any JSONException from put becomes the SDK's crypto-failure runtime error, so
            // callers face no checked exception.
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        }

        branchCounter = (branchCursor + 33) % 128;
        branchCursor = (branchCounter + 107) % 128;
        return jsonObject;
    }

    @Override
    public final CryptoContext generateCryptoContext() throws JSONException {
        JSONObject aad = new JSONObject();
        String id = this.getId();
        // A null or empty id leaves the extra header object empty. Otherwise the id is stored
        // under a decoded member name.
        if (id != null && !id.isEmpty()) {
            branchCursor = (branchCounter + 5) % 128;
            int seed = 1221286963 - View.MeasureSpec.getSize(0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char mask = (char) (42792 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
            Object[] idName = new Object[1];
            decodeString("\u334c\ucb5c\u2848\ueba7", seed, "\ubfed\u578f\uf496", "\u74d3\uf2b8\u2095\ua959", mask,
                    idName);
            aad.put(((String) idName[0]).intern(), id);
        }
        JWEHeader header = new JWEHeader(KeyManagementAlgorithms.RSA_OAEP_256,
                ContentEncryptionAlgorithms.A128CBC_HS256, aad);
        // aad goes to JSONExtensionsKt.destroy right after it is handed to the JWEHeader
        // constructor.
        JSONExtensionsKt.destroy(aad);
        // The header's own key management algorithm creates the content encryption key from the
        // header and this key pair.
        final ContentEncryptionKey contentEncryptionKey = header.getKeyManagementAlgorithm().createContentEncryptionKey(header, this);
        CryptoContext context = new CryptoContext(header, contentEncryptionKey, this);
        int step = branchCursor + 17;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return context;
    }

    @Override
    public final PublicKey getPublicKey() {
        int step = branchCursor + 81;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            getRsaPublicKey();
            throw null;
        }
        RSAPublicKey rsaPublicKey = getRsaPublicKey();
        int nextStep = branchCursor + 47;
        branchCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 15 / 0;
        }
        return rsaPublicKey;
    }

    @Override
    public final PrivateKey getPrivateKey() {
        int step = branchCursor + 21;
        branchCounter = step % 128;
        RSAPrivateKey rsaPrivateKey;
        if (step % 2 == 0) {
            rsaPrivateKey = getRsaPrivateKey();
            int trap = 73 / 0;
        } else {
            rsaPrivateKey = getRsaPrivateKey();
        }
        branchCursor = (branchCounter + 33) % 128;
        return rsaPrivateKey;
    }

    @Override
    public final void destroy() {
        branchCounter = (branchCursor + 75) % 128;
        super.destroy();
        this.publicKey = null;
        try {
            if (this.privateKey != null) {
                // If destroy throws, the assignment below is skipped, so the catch sets the field
                // to null as well.
                this.privateKey.destroy();
                this.privateKey = null;
            }
        } catch (Throwable ignored) {
            this.privateKey = null;
            return;
        }
        int step = branchCursor + 33;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final boolean isDestroyed() {
        int publicMissing;
        if (this.publicKey == null) {
            int step = branchCursor + 25;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                publicMissing = 1;
            } else {
                publicMissing = 0;
            }
        } else {
            branchCounter = (branchCursor + 81) % 128;
            publicMissing = 0;
        }
        int privateMissing = this.privateKey == null ? 1 : 0;
        if (publicMissing != 0) {
            int step = branchCursor + 95;
            int next = step % 128;
            branchCounter = next;
            if (step % 2 == 0) {
                throw null;
            }
            if (privateMissing != 0) {
                next += 93;
                branchCursor = next % 128;
                return true;
            }
        }
        branchCounter = (branchCursor + 115) % 128;
        return false;
    }

    // Returns the field as it stands, which is null once destroy has run.
    public final RSAPublicKey getRsaPublicKey() {
        int step = branchCursor + 101;
        branchCounter = step % 128;
        RSAPublicKey key;
        if (step % 2 == 0) {
            key = this.publicKey;
            int trap = 46 / 0;
        } else {
            key = this.publicKey;
        }
        return key;
    }

    // Returns the field as it stands: null for a public-only key or after destroy.
    public final RSAPrivateKey getRsaPrivateKey() {
        int cursor = RsaJsonWebKey.branchCursor;
        RSAPrivateKey key = this.privateKey;
        int step = cursor + 93;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 39 / 0;
        }
        return key;
    }
}
