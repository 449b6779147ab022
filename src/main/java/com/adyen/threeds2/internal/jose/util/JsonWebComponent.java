package com.adyen.threeds2.internal.jose.util;

import android.text.TextUtils;
import android.widget.ExpandableListView;

import atd.obfuscation.DigraphState;

import com.adyen.threeds2.internal.Destroyable;
import com.adyen.threeds2.internal.api.challenge.model.type.ErrorType;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;
import com.adyen.threeds2.internal.result.ResultCode;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;
import com.adyen.threeds2.internal.util.Base64;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonWebComponent implements Destroyable {
    private static final Base64 base64;
    private final byte[] rawBytes;

    private boolean destroyed = false;

    // Counters driving the obfuscated control flow of the string decoder.
    private static int decodeStep;
    private static int decodeCheck = 1;
    // Substitution table and its row width for the string decoder.
    private static char[] decodeTable;
    private static char decodeWidth;
    // Counters driving the obfuscated control flow of the other members.
    private static int flowStep;
    private static int flowState;

    static {
        flowState = 1;
        initDecodeTable();
        base64 = Base64.get();
        flowState = (flowStep + 45) % 128;
    }

    public JsonWebComponent(final byte[] raw) {
        rawBytes = raw.clone();
    }

    /**
     * Decodes an obfuscated string by substituting character pairs through a table,
     * then unmasking every character.
     */
    private static void decodeString(byte key, String encoded, int length, Object[] out) {
        int counter = decodeStep + 123;
        decodeCheck = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        char[] input = encoded != null ? encoded.toCharArray() : null;
        DigraphState state = new DigraphState();
        char[] maskedTable = decodeTable;
        char[] table;
        if (maskedTable != null) {
            int tableLength = maskedTable.length;
            table = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
                table[index] = RttCallingMode.Companion.f(maskedTable[index]);
            }
        } else {
            table = maskedTable;
        }
        char width = RttCallingMode.Companion.f(decodeWidth);
        char[] result = new char[length];
        int pairLength;
        if (length % 2 != 0) {
            pairLength = length - 1;
            result[pairLength] = (char) (input[pairLength] - key);
        } else {
            pairLength = length;
        }
        if (pairLength > 1) {
            state.position = 0;
            while (true) {
                int position = state.position;
                if (position >= pairLength) {
                    break;
                }
                int roundCounter = decodeStep + 105;
                decodeCheck = roundCounter % 128;
                if (roundCounter % 2 == 0
                        ? (state.firstChar = input[position])
                        == (state.secondChar = input[position >>> 1])
                        : (state.firstChar = input[position])
                        == (state.secondChar = input[position + 1])) {
                    result[position] = (char) (state.firstChar - key);
                    position++;
                    result[position] = (char) (state.secondChar - key);
                } else {
                    int firstColumn = AlreadyDestroyedException.g(state, state, width, state, state, width,
                            state, state, width, state, state, width, state);
                    int secondColumn = state.secondColumn;
                    if (firstColumn == secondColumn) {
                        int firstIndex = SecurityCheckerImpl.shiftedColumnIndex(state, state, width, width, state,
                                state, width, width, state, width, state);
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        int target = state.position;
                        result[target] = table[firstIndex];
                        result[target + 1] = table[secondIndex];
                    } else {
                        int firstRow = state.firstRow;
                        int secondRow = state.secondRow;
                        if (firstRow == secondRow) {
                            int shiftedFirstColumn = state.firstColumn = (state.firstColumn + width - 1) % width;
                            int shiftedSecondColumn = state.secondColumn = (secondColumn + width - 1) % width;
                            int target = state.position;
                            result[target] = table[firstRow * width + shiftedFirstColumn];
                            result[target + 1] = table[secondRow * width + shiftedSecondColumn];
                            decodeStep = (decodeCheck + 83) % 128;
                        } else {
                            int secondIndex = secondRow * width + state.firstColumn;
                            int target = state.position;
                            result[target] = table[firstRow * width + secondColumn];
                            result[target + 1] = table[secondIndex];
                        }
                    }
                }
                state.position += 2;
            }
        }
        for (int index = 0; index < length; index++) {
            result[index] ^= 0x359a;
        }
        String decoded = new String(result);
        decodeStep = (decodeCheck + 19) % 128;
        out[0] = decoded;
    }

    static void initDecodeTable() {
        decodeWidth = '\ufb0c';
        decodeTable = new char[]{};
    }

    @Override
    public void destroy() {
        int counter = flowState + 57;
        flowStep = counter % 128;
        if (counter % 2 != 0) {
            byte[] raw = this.rawBytes;
            int unused = 50 / 0;
            if (raw != null) {
                Arrays.fill(this.rawBytes, (byte) 0);
            }
        } else if (this.rawBytes != null) {
            Arrays.fill(this.rawBytes, (byte) 0);
        }

        destroyed = true;
        flowState = (flowStep + 41) % 128;
    }

    protected final Base64 getBase64() {
        int counter = flowStep + 25;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return base64;
    }

    /**
     * Get a copy of the raw bytes.
     *
     * @return a byte array.
     */
    public final byte[] getRaw() {
        flowStep = (flowState + 79) % 128;
        byte[] copy = rawBytes.clone();
        int counter = flowStep + 9;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return copy;
    }

    /**
     * Indicates whether this JWT block has been destroyed.
     *
     * @return {@code true} if this JWT block has been destroyed,
     * {@code false} otherwise.
     */
    @Override
    public boolean isDestroyed() {
        int state = flowState;
        int counter = state + 71;
        flowStep = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        boolean result = this.destroyed;
        state += 21;
        flowStep = state % 128;
        if (state % 2 != 0) {
            int unused = 95 / 0;
        }
        return result;
    }

    /**
     * Get base-64 encoded string of the raw bytes.
     *
     * @return a base-64 encoded string.
     */
    public final String toBase64String() {
        flowState = (flowStep + 95) % 128;
        String encoded = getBase64().encodeToString(rawBytes);
        flowStep = (flowState + 71) % 128;
        return encoded;
    }

    /**
     * Get a {@link JSONObject} generated from the raw bytes.
     *
     * @return {@link JSONObject}.
     * @throws JSONException if the raw bytes are not a {@link JSONObject}.
     */
    public final JSONObject toJsonObject() throws JSONException {
        JSONObject object = new JSONObject(new String(getRaw(), getBase64().getCharset()));
        int counter = flowStep + 113;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return object;
    }

    public JsonWebComponent(final String base64String, final ResultCode resultCode) throws ThreeDS2ChallengeException {
        if (Base64.isURLEncodedString(base64String)) {
            rawBytes = getBase64().decode(base64String);
            return;
        }
        Object companion = ThreeDS2ChallengeException.Companion;
        byte key = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 78);
        int length = TextUtils.indexOf("", "", 0, 0) + 31;
        Object[] out = new Object[1];
        decodeString(key, "",
                length, out);
        String message = ((String) out[0]).intern();
        ErrorType type = ErrorType.DATA_DECRYPTION_FAILURE;
        throw new ThreeDS2ChallengeException(message, type, resultCode);
    }
}
