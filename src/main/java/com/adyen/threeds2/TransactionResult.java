/*
 * Represents the outcome of a transaction step as one of two variants: Success, which holds a
 * non-null Transaction, or Failure, which holds a status string and a details string. Failure's
 * getters and its decode routine write to static counters that are shared by every Failure
 * instance and kept within 0 to 127 by modulo 128. When the Kotlin default-argument constructor is
 * called without a status, defaultTransactionStatus builds one with decode. Decode maps pairs of
 * characters through a character grid and then XORs every character with a fixed mask.
 */
package com.adyen.threeds2;

import android.graphics.Color;
import android.graphics.PointF;

import atd.cipher.DecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.settings.secure.RttCallingMode;
import com.adyen.threeds2.internal.security.checker.SecurityCheckerImpl;
import com.adyen.threeds2.internal.util.AlreadyDestroyedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface TransactionResult {

    /**
     * The constructor rejects null through Kotlin's parameter check, so getTransaction cannot
     * return null.
     */
    public final class Success implements TransactionResult {

        private final Transaction transaction;

        public Success(Transaction transaction) {
            Intrinsics.checkNotNullParameter(transaction, "");
            this.transaction = transaction;
        }

        public final Transaction getTransaction() {
            return this.transaction;
        }
    }

    public final class Failure implements TransactionResult {
        /**
         * Decode passes this char through RttCallingMode.Companion.f to get the grid's row width,
         * and turns encodedGrid's cells into grid entries the same way.
         */
        private static char encodedGridWidth = '\ufb08';
        /**
         * These counters are only ever assigned values reduced modulo 128, so they stay within 0
         * to 127 and are shared by all instances.
         */
        private static int decodeStepCounter;
        private static int decodeParityCounter = 1;
        private static int accessParity = 1;
        private static int accessCounter;
        private final String transactionStatus;

        private final String additionalDetails;

        private static char[] encodedGrid = {'\ucec6'};

        public final String getAdditionalDetails() {
            int counter = accessCounter;
            String additionalDetails = this.additionalDetails;
            int step = counter + 123;
            accessParity = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return additionalDetails;
        }

        public final String getTransactionStatus() {
            int i = accessCounter = (accessParity + 83) % 128;
            String str = this.transactionStatus;
            accessParity = (i + 51) % 128;
            return str;
        }

        /**
         * Both arguments must be non-null, because checkNotNullParameter throws on null.
         */
        public Failure(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(str2, "");
            this.transactionStatus = str;
            this.additionalDetails = str2;
        }

        /**
         * This is the Kotlin default-argument bridge. Bit 0 of i means the caller left out the
         * status, so defaultTransactionStatus supplies it, while str2 is passed through in both
         * cases.
         */
        public /* synthetic */ Failure(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? defaultTransactionStatus() : str, str2);
        }

        private static String defaultTransactionStatus() {
            // PointF.length(0, 0) is 0, so the sign expression gives 0 and decodedLength is 1, one
            // per character of the encoded string. Color.blue(0) is 0, so offset is 109.
            float length = PointF.length(0.0F, 0.0F);
            int decodedLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1;
            byte offset = (byte) (Color.blue(0) + 109);
            Object[] out = new Object[1];
            decode(decodedLength, offset, "\u363c", out);
            // Interning returns the canonical String instance for equal contents.
            return ((String) out[0]).intern();
        }

        /**
         * Decodes an obfuscated string by pairwise substitution over a character grid and stores it in out[0].
         */
        private static void decode(int length, byte offset, String encoded, Object[] out) {
            // If encoded is null, chars is null, and any later read of chars then fails.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            DecodeState state = new DecodeState();
            char[] encodedGrid = Failure.encodedGrid;
            char[] grid;
            // Each grid cell is the matching encodedGrid char passed through f. If encodedGrid is
            // null, grid stays null.
            if (encodedGrid != null) {
                int gridLength = encodedGrid.length;
                grid = new char[gridLength];
                int index = 0;
                while (index < gridLength) {
                    int step = decodeStepCounter + 35;
                    decodeParityCounter = step % 128;
                    if (step % 2 == 0) {
                        grid[index] = RttCallingMode.Companion.f(encodedGrid[index]);
                        continue;
                    }
                    grid[index] = RttCallingMode.Companion.f(encodedGrid[index]);
                    index++;
                }
            } else {
                grid = encodedGrid;
            }
            // Width is the row length, so a cell at (row, column) sits at grid index row * width +
            // column.
            char width = RttCallingMode.Companion.f(encodedGridWidth);
            char[] result = new char[length];
            int pairedLength;
            // An odd length leaves the last character without a partner, so it is decoded alone by
            // subtracting offset. Example: length 1 gives pairedLength 0, the pair loop is
            // skipped, and result[0] = chars[0] - offset.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                result[pairedLength] = (char) (chars[pairedLength] - offset);
                decodeParityCounter = (decodeStepCounter + 61) % 128;
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                decodeStepCounter = (decodeParityCounter + 125) % 128;
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= pairedLength) {
                        break;
                    }
                    char first = chars[index];
                    state.firstChar = first;
                    char second = chars[index + 1];
                    state.secondChar = second;
                    // When both characters of a pair are equal, each is shifted down by offset and
                    // no grid lookup is made.
                    if (first == second) {
                        result[index] = (char) (first - offset);
                        index++;
                        result[index] = (char) (second - offset);
                    } else {
                        int column = AlreadyDestroyedException.g(state, state, width, state, state, width,
                                state, state, width, state, state, width, state);
                        int secondColumn = state.secondColumn;
                        // Matching columns select the column rule. Otherwise the rows are
                        // compared, and pairs that share neither row nor column use the rectangle
                        // swap.
                        if (column == secondColumn) {
                            decodeParityCounter = (decodeStepCounter + 43) % 128;
                            int firstIndex = SecurityCheckerImpl.h(state, state, width, width, state, state,
                                    width, width, state, width, state);
                            // The second character's cell comes from its row and column in the
                            // state, while the first character's cell comes from h.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            int pairIndex = state.index;
                            result[pairIndex] = grid[firstIndex];
                            result[pairIndex + 1] = grid[secondIndex];
                        } else {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            if (firstRow == secondRow) {
                                // same row: both characters move one column back
                                int firstColumn = state.firstColumn = (state.firstColumn + width - 1) % width;
                                // Adding width - 1 instead of subtracting 1 keeps the value
                                // non-negative. With width 5, column 0 becomes (0 + 4) % 5 = 4,
                                // which wraps to the end of the row.
                                int shiftedSecondColumn = state.secondColumn = (secondColumn + width - 1) % width;
                                int pairIndex = state.index;
                                result[pairIndex] = grid[firstRow * width + firstColumn];
                                result[pairIndex + 1] = grid[secondRow * width + shiftedSecondColumn];
                            } else {
                                // rectangle: the characters swap their columns
                                int secondIndex = secondRow * width + state.firstColumn;
                                int pairIndex = state.index;
                                // The first character takes the second character's column in its
                                // own row, and the second character takes the first character's
                                // column in its row.
                                result[pairIndex] = grid[firstRow * width + secondColumn];
                                result[pairIndex + 1] = grid[secondIndex];
                                decodeStepCounter = (decodeParityCounter + 105) % 128;
                            }
                        }
                    }
                    // The index moves forward by two so that each pair is read once.
                    state.index += 2;
                }
            }
            // The XOR runs over all length characters, including an unpaired last one, so it is
            // applied after both the offset and the grid steps.
            for (int i = 0; i < length; i++) {
                result[i] ^= 0x359a;
            }
            String decoded = new String(result);
            int step = decodeStepCounter + 99;
            decodeParityCounter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // The caller reads out[0] and casts it to String.
            out[0] = decoded;
        }
    }
}
