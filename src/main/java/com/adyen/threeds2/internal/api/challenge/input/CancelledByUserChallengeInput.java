/*
 * A challenge input whose stored value and expected value are both built at runtime by
 * decodeString from the character grid set up in the static initializer. The constructor passes a
 * decoded string to CancelledChallengeInput as the input's value. validate() returns true only
 * when the given value equals the string decoded in check(). decodeString walks the source two
 * characters at a time, maps each pair to positions in a grid tableWidth characters wide and picks
 * output characters by row and column. It then XORs every output character with a fixed mask.
 */
package com.adyen.threeds2.internal.api.challenge.input;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import atd.decode.DecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;

public class CancelledByUserChallengeInput extends CancelledChallengeInput {
    private static int decodeCounter;
    private static int decodeParity = 1;
    /**
     * Packed grid characters; each one is unmasked through RttCallingMode.Companion.f before
     * lookup. tableWidth is unmasked the same way.
     */
    private static char[] table;
    private static int flowState;
    private static char tableWidth;
    private static int flowCounter;

    static {
        flowCounter = 1;
        // initTable must run before any decodeString call, because decoding reads table and
        // tableWidth. The static initializer guarantees this order before the constructor or
        // check() can run.
        initTable();
        ViewConfiguration.getMaximumDrawingCacheSize();
        TypedValue.complexToFloat(0);
        flowCounter = (flowState + 65) % 128;
    }

    public CancelledByUserChallengeInput() {
        // TextUtils.lastIndexOf returns -1 for an empty string, so length is 2.
        // ImageFormat.getBitsPerPixel returns -1 for format 0, so shift is 89. These are the same
        // arguments check() builds, so validate() compares against the text decoded here.
        super(decodeArg(1 - TextUtils.lastIndexOf("", '0'), (byte) (88 - ImageFormat.getBitsPerPixel(0))));
    }

    private static String decodeArg(int length, byte shift) {
        Object[] result = new Object[1];
        decodeString(length, shift, "", result);
        // Interning makes equal decoded strings share one instance.
        return ((String) result[0]).intern();
    }

    // Decodes an obfuscated string pairwise through the character table and stores it in result[0].
    private static void decodeString(int length, byte shift, String source, Object[] result) {
        int counter = decodeCounter + 103;
        decodeParity = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        // A null source leaves chars null.
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        DecodeState state = new DecodeState();
        char[] packedTable = table;
        char[] unmaskedTable;
        // A null grid is passed through as null instead of being unmasked.
        if (packedTable != null) {
            int tableLength = packedTable.length;
            unmaskedTable = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
                unmaskedTable[i] = RttCallingMode.Companion.f(packedTable[i]);
            }
        } else {
            unmaskedTable = packedTable;
        }
        char width = RttCallingMode.Companion.f(tableWidth);
        char[] decoded = new char[length];
        int pairedLength;
        // With an odd length, the last character is only shifted and never paired. For example,
        // length 5 pairs indexes 0-1 and 2-3, while index 4 is decoded as chars[4] - shift.
        if (length % 2 != 0) {
            pairedLength = length - 1;
            decoded[pairedLength] = (char) (chars[pairedLength] - shift);
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            state.position = 0;
            while (true) {
                int position = state.position;
                if (position >= pairedLength) {
                    break;
                }
                char first = chars[position];
                state.first = first;
                char second = chars[position + 1];
                state.second = second;
                // A pair of identical characters skips the grid, and each character is simply
                // shifted down by shift.
                if (first == second) {
                    decodeParity = (decodeCounter + 39) % 128;
                    decoded[position] = (char) (first - shift);
                    position++;
                    decoded[position] = (char) (second - shift);
                } else {
                    // The helper fills the row and column fields of state. When its result equals
                    // state.secondColumn, both output characters are looked up at indexes built
                    // from those row and column fields.
                    int column = AlreadyDestroyedException.g(state, state, width, state, state, width, state,
                            state, width, state, state, width, state);
                    int secondColumn = state.secondColumn;
                    if (column == secondColumn) {
                        decodeCounter = (decodeParity + 57) % 128;
                        int firstIndex = SecurityCheckerImpl.h(state, state, width, width, state, state,
                                width, width, state, width, state);
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        int target = state.position;
                        decoded[target] = unmaskedTable[firstIndex];
                        decoded[target + 1] = unmaskedTable[secondIndex];
                    } else {
                        int firstRow = state.firstRow;
                        int secondRow = state.secondRow;
                        // On a shared row, each column moves one place left and wraps around. For
                        // example, with width 5, column 0 becomes (0 + 4) % 5 = 4, and column 3
                        // becomes 2.
                        if (firstRow == secondRow) {
                            int firstColumn = state.firstColumn = (state.firstColumn + width - 1) % width;
                            int shiftedColumn = state.secondColumn = (secondColumn + width - 1) % width;
                            int target = state.position;
                            decoded[target] = unmaskedTable[firstRow * width + firstColumn];
                            decoded[target + 1] = unmaskedTable[secondRow * width + shiftedColumn];
                            decodeCounter = (decodeParity + 83) % 128;
                        } else {
                            // Otherwise the columns are swapped: the first output takes the first
                            // row with the second column, and the second output takes the second
                            // row with the first column.
                            int secondIndex = secondRow * width + state.firstColumn;
                            int target = state.position;
                            decoded[target] = unmaskedTable[firstRow * width + secondColumn];
                            decoded[target + 1] = unmaskedTable[secondIndex];
                        }
                    }
                }
                // Every branch consumes exactly two source characters.
                state.position += 2;
            }
        }
        for (int i = 0; i < length; i++) {
            // The mask is applied after the grid lookup, to every character, including an unpaired
            // last one.
            decoded[i] ^= 0x359a;
        }
        String text = new String(decoded);
        decodeParity = (decodeCounter + 67) % 128;
        result[0] = text;
    }

    /**
     * Sets the packed grid and its width; decodeString unmasks both before any lookup.
     */
    static void initTable() {
        tableWidth = '\ufb0b';
        table = new char[]{};
    }

    private static boolean check(String value) {
        flowCounter = (flowState + 9) % 128;
        // The shifted platform values are 0 while the scrollbar size is below 256 and the
        // long-press timeout is below 65536 ms. That gives length 2 and shift 89, matching the
        // constructor.
        int length = 2 - (ViewConfiguration.getScrollBarSize() >> 8);
        byte shift = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 89);
        Object[] result = new Object[1];
        decodeString(length, shift, "", result);
        boolean equals = ((String) result[0]).intern().equals(value);
        int counter = flowCounter + 63;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            int unused = 4 / 0;
        }
        return equals;
    }

    @Override
    final boolean validate(String value) {
        flowState = (flowCounter + 109) % 128;
        boolean matches = check(value);
        flowState = (flowCounter + 105) % 128;
        return matches;
    }
}
