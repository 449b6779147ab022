/*
 * Holds key material as a byte array behind the JsonWebKey base type. One constructor copies bytes
 * given by the caller; the other base64-decodes them from a member of a parsed JSON object.
 * destroy fills the array with zeros, and getEncoded hands out copies. The member name and the
 * string passed to the superclass come from decodeString, which works from a static byte table and
 * arithmetic on seeds.
 */
package com.adyen.threeds2.internal.jose.jwk;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import atd.decode.DecodeContext;

import com.adyen.threeds2.internal.api.Request;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.AndroidId;
import com.adyen.threeds2.internal.util.Base64;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"NullableProblems"})
public final class SharedJsonWebKey extends JsonWebKey {

    // Rewritten by decodeString; the modulo 128 keeps both in 0 to 127.
    private static int decodeCounter;
    private static int decodeCursor = 1;
    // decodeOffset, decodeSeed, decodeBase and decodeBytes are set by initDecodeKeys from the
    // static initializer, before any decoding.
    private static int decodeOffset;
    private static int decodeSeed;
    private static int decodeBase;
    private static short[] decodeShorts;
    private static byte[] decodeBytes;
    // Shared by all instances and rewritten with additions modulo 128; they hold no key data.
    private static int branchCounter = 1;
    private static int branchCursor;

    // Private to this instance: getEncoded returns clones, so the zero fill in destroy does not
    // reach copies already handed out, and those copies stay with their callers.
    private final byte[] keyBytes;

    static {
        initDecodeKeys();
        android.os.Process.getGidForName("");
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", '0', 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        SystemClock.currentThreadTimeMillis();
        int step = branchCounter + 109;
        branchCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Clones the caller's array, so the caller may wipe its own copy without changing this key. A
    // null array throws NullPointerException.
    public SharedJsonWebKey(String id, byte[] keyBytes) {
        super(id, decodeConstructorArgument());
        this.keyBytes = keyBytes.clone();
    }

    // Reads a required member: JSONObject.getString throws JSONException when it is missing, and
    // the base64 text becomes the key bytes.
    SharedJsonWebKey(JSONObject jsonWebKey) throws JSONException {
        super(jsonWebKey);
        Base64 base64 = Base64.get();
        int start = TextUtils.getCapsMode("", 0, 0) - 125;
        float complexToFloat = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and the mask is 101.
        byte mask = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 101);
        float secondFloat = TypedValue.complexToFloat(0);
        // The same zero sign term makes the index 102206130.
        int index = 102206130 - (secondFloat > 0.0F ? 1 : secondFloat == 0.0F ? 0 : -1);
        int seed = 1809374659 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        short shift = (short) TextUtils.getOffsetAfter("", 0);
        Object[] result = new Object[1];
        decodeString(start, mask, index, seed, shift, result);
        this.keyBytes = base64.decode(jsonWebKey.getString(((String) result[0]).intern()));
    }

    private static String decodeConstructorArgument() {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // A positive elapsed CPU time gives a start of -123; a time of zero gives -124.
        int start = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 124;
        byte mask = (byte) (ExpandableListView.getPackedPositionChild(0L) - 122);
        // MotionEvent.axisFromString returns -1 for an empty name, so the index is 102206130.
        int index = 102206129 - MotionEvent.axisFromString("");
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the seed becomes 1809374663.
        int seed = 1792597447 - Color.rgb(0, 0, 0);
        // ImageFormat.getBitsPerPixel returns -1 for the unknown format 0, so the shift is 0.
        short shift = (short) (-1 - ImageFormat.getBitsPerPixel(0));
        Object[] result = new Object[1];
        decodeString(start, mask, index, seed, shift, result);
        return ((String) result[0]).intern();
    }

    static void initDecodeKeys() {
        decodeOffset = 2059821255;
        decodeSeed = 386479905;
        decodeBytes = new byte[]{29, -8, -119, -119};
        decodeBase = -2094131721;
    }

    // Decodes an obfuscated string literal and stores it in result[0]
    private static void decodeString(int start, byte mask, int index, int seed, short shift, Object[] result) {
        // Builds result[0] one char at a time. Each char after the first is the previous char plus
        // a table entry, adjusted by shift and XORed with mask; the table is read backwards.
        DecodeContext context = new DecodeContext();
        StringBuilder builder = new StringBuilder();
        // When AndroidId.Companion.l returns -1, the length is read from the table itself, and
        // tableBased also adds 1 to the starting position below.
        int length = AndroidId.Companion.l(start, decodeBase);
        int tableBased;
        if (length == -1) {
            tableBased = 1;
        } else {
            tableBased = 0;
        }
        if (tableBased != 0) {
            int step = (decodeCursor + 15) % 128;
            decodeCounter = step;
            byte[] bytes = SharedJsonWebKey.decodeBytes;
            if (bytes != null) {
                step += 103;
                decodeCursor = step % 128;
                int count;
                byte[] unmasked;
                if (step % 2 == 0) {
                    count = bytes.length;
                    unmasked = new byte[count];
                } else {
                    count = bytes.length;
                    unmasked = new byte[count];
                }
                for (int k = 0; k < count; k++) {
                    decodeCursor = (decodeCounter + 113) % 128;
                    unmasked[k] = Request.Builder.n(bytes[k]);
                }
                bytes = unmasked;
            }
            if (bytes != null) {
                // The length is one table entry plus decodeBase, cut to a signed byte, so it lies
                // between -128 and 127.
                length = (byte) ((byte) (int) (SharedJsonWebKey.decodeBytes[AndroidId.Companion.l(index, decodeOffset)]
                        ^ 0x22a72a72832e1589L) + (int) (decodeBase ^ 0x22a72a72832e1589L));
            } else {
                length = (short) ((short) (int) (decodeShorts[index + (int) (decodeOffset ^ 0x22a72a72832e1589L)]
                        ^ 0x22a72a72832e1589L) + (int) (decodeBase ^ 0x22a72a72832e1589L));
            }
        }
        // A length of zero or less leaves the builder empty, so result[0] is an empty string.
        if (length > 0) {
            // position starts at the last entry for this string and moves down by one for each
            // further char.
            context.position = index + length - 2 + (int) (decodeOffset ^ 0x22a72a72832e1589L) + tableBased;
            ((StringBuilder) JsonWebKey.k(context, seed, decodeSeed, builder)).append(context.current);
            context.previous = context.current;
            byte[] bytes = SharedJsonWebKey.decodeBytes;
            if (bytes != null) {
                int maskStep = decodeCursor + 87;
                decodeCounter = maskStep % 128;
                int count;
                byte[] masked;
                if (maskStep % 2 != 0) {
                    count = bytes.length;
                    masked = new byte[count];
                } else {
                    count = bytes.length;
                    masked = new byte[count];
                }
                for (int k = 0; k < count; k++) {
                    masked[k] = (byte) (int) (bytes[k] ^ 0x22a72a72832e1589L);
                }
                bytes = masked;
            }
            int hasBytes;
            if (bytes != null) {
                decodeCounter = (decodeCursor + 91) % 128;
                hasBytes = 1;
            } else {
                hasBytes = 0;
            }
            // count starts at 1 because the first char has already been appended, so length chars
            // are produced in total.
            context.count = 1;
            while (context.count < length) {
                int step = decodeCounter + 71;
                decodeCursor = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                if (hasBytes != 0) {
                    byte value = (byte) (int) (SharedJsonWebKey.decodeBytes[context.position--]
                            ^ 0x22a72a72832e1589L);
                    // The sum with previous wraps at 16 bits through the char cast, and shift and
                    // mask apply to every entry.
                    context.current = (char) (context.previous + ((byte) (value + shift) ^ mask));
                } else {
                    short value = (short) (int) (decodeShorts[context.position--] ^ 0x22a72a72832e1589L);
                    context.current = (char) (context.previous + ((short) (value + shift) ^ mask));
                }
                builder.append(context.current);
                context.previous = context.current;
                context.count++;
            }
        }
        result[0] = builder.toString();
    }

    @Override
    public final void destroy() {
        // Calls the superclass destroy first. The field is final, so afterwards it stays non-null
        // but holds only zeros, and getEncoded then returns zeros of the same length.
        super.destroy();
        if (this.keyBytes != null) {
            Arrays.fill(this.keyBytes, (byte) 0);
            branchCounter = (branchCursor + 5) % 128;
        }
        branchCounter = (branchCursor + 21) % 128;
    }

    // Returns a new clone on each call, so callers may wipe what they receive without affecting
    // this key.
    public final byte[] getEncoded() {
        branchCursor = (branchCounter + 117) % 128;
        byte[] encoded = this.keyBytes.clone();
        branchCounter = (branchCursor + 93) % 128;
        return encoded;
    }
}
