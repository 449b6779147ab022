/*
 * Builds and checks locale strings. getDefault joins the default Locale's language and country
 * with text produced by decodeString. parseLocale splits an input on a pattern decoded the same
 * way and builds a Locale from one, two or three parts. validateNullable accepts null; for any
 * other value it throws the InvalidInputException from InputError.LOCALE unless isComplete accepts
 * what parseLocale builds. decodeString reads decodeTable, which the static initializer fills
 * before any caller can run, and parity checks on counters kept modulo 128 choose branches
 * throughout.
 */
package com.adyen.threeds2.internal.util;

import atd.decoder.DecodeIndex;

import com.adyen.threeds2.exception.InvalidInputException;
import com.adyen.threeds2.internal.deviceinfo.DeviceInformation;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.Locale;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.UsbMassStorageEnabled;
import com.adyen.threeds2.internal.error.InputError;
import com.adyen.threeds2.internal.exception.NoConstructorException;

public final class LocaleHelper {
    // Counters driving the opaque branch checks of the string decoder.
    private static int decodeState;
    private static int decodeSeed = 1;
    // Counters driving the opaque branch checks of the other methods.
    private static int branchSeed = 1;
    private static char[] decodeTable;
    private static int branchState;

    static {
        // Has to run before decodeString, which both getDefault and parseLocale call.
        initDecodeTable();
        int check = branchSeed + 105;
        branchState = check % 128;
        if (check % 2 != 0) {
            int trap = 39 / 0;
        }
    }

    /**
     * Throws on every construction, reflective ones included, so the class is used only through
     * its static methods.
     */
    private LocaleHelper() {
        throw new NoConstructorException();
    }

    static void initDecodeTable() {
        // decodeString copies params[1] characters starting at params[0] from this table, so that
        // range must fit within its length.
        decodeTable = new char[]{'\u26e6'};
    }

    // Decodes an obfuscated string from the decode table and stores it in out[0].
    private static void decodeString(String encoded, boolean reverse, int[] params, Object[] out) {
        try {
            // ISO-8859-1 gives one byte per character. Each byte then picks which of two mixers
            // handles that position. A null encoded leaves flags null and skips the mixing step
            // entirely.
            byte[] flags = (byte[]) (encoded != null ? encoded.getBytes("ISO-8859-1") : encoded);
            DecodeIndex cursor = new DecodeIndex();
            int start = params[0];
            int count = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] table = LocaleHelper.decodeTable;
            // Each entry is mapped through Locale.Companion.B into a new array, so decodeTable
            // itself is left unchanged.
            if (table != null) {
                int check = decodeSeed + 121;
                decodeState = check % 128;
                int tableLength;
                char[] mapped;
                if (check % 2 != 0) {
                    tableLength = table.length;
                    mapped = new char[tableLength];
                } else {
                    tableLength = table.length;
                    mapped = new char[tableLength];
                }
                restart: while (true) {
                    for (int position = 0; position < tableLength; position++) {
                        int loopCheck = decodeState + 97;
                        decodeSeed = loopCheck % 128;
                        if (loopCheck % 2 == 0) {
                            mapped[position] = Locale.Companion.B(table[position]);
                            continue restart;
                        }
                        mapped[position] = Locale.Companion.B(table[position]);
                    }
                    table = mapped;
                    break;
                }
            }
            char[] chars = new char[count];
            // Throws IndexOutOfBoundsException if start + count passes the end of the table or
            // count is negative.
            System.arraycopy(table, start, chars, 0, count);
            if (flags != null) {
                char[] mixed = new char[count];
                cursor.index = 0;
                char previous = '\0';
                // The mixing is chained: each output character depends on its input character and
                // on the previous output character, starting from '\0'.
                while (true) {
                    int index = cursor.index;
                    if (index >= count) {
                        break;
                    }
                    int loopCheck = decodeSeed + 65;
                    decodeState = loopCheck % 128;
                    // The counter parity flips the meaning of a flag: on odd loopCheck a 0 byte
                    // selects JSONExtensionsKt.z, on even loopCheck a 1 byte does, and any other
                    // byte goes to UsbMassStorageEnabled.Companion.A.
                    if (loopCheck % 2 != 0 ? flags[index] == 0
                            : flags[index] == 1) {
                        mixed[index] = JSONExtensionsKt.z(chars[index],
                                previous);
                    } else {
                        mixed[index] = UsbMassStorageEnabled.Companion.A(chars[index],
                                previous);
                    }
                    previous = mixed[cursor.index];
                    DeviceInformation.Companion.C(cursor, cursor);
                    decodeSeed = (decodeState + 85) % 128;
                }
                chars = mixed;
            }
            // Rotates left by rotation places: with count 5 and rotation 2, "abcde" becomes
            // "cdeab", since split is 3 and "ab" lands at positions 3 and 4.
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal is applied after the rotation, so the two steps cannot be swapped without
            // changing the output.
            if (reverse) {
                char[] reversed = new char[count];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    if (index >= count) {
                        break;
                    }
                    reversed[index] = chars[count - index - 1];
                    index++;
                    cursor.index = index;
                }
                chars = reversed;
            }
            if (subtrahend > 0) {
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    if (index >= count) {
                        break;
                    }
                    // Compound subtraction narrows back to char, so results wrap modulo 65536; for
                    // example 'd' minus 3 gives 'a'.
                    chars[index] -= params[2];
                    index++;
                    cursor.index = index;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String getDefault() {
        java.util.Locale locale = java.util.Locale.getDefault();
        StringBuilder builder = new StringBuilder().append(locale.getLanguage());
        int[] params = {};
        Object[] decoded = new Object[1];
        decodeString("", true, params, decoded);
        // For language "en" and country "US" the result is "en", then the decoded text, then "US";
        // intern returns the canonical instance of the decoded text.
        String result = builder.append(((String) decoded[0]).intern()).append(locale.getCountry()).toString();
        int check = branchState + 71;
        branchSeed = check % 128;
        if (check % 2 == 0) {
            int trap = 92 / 0;
        }
        return result;
    }

    /**
     * Returns true only for a non-null locale whose language and country are both non-null.
     */
    private static boolean isComplete(java.util.Locale locale) {
        if (locale != null) {
            int check = branchState + 85;
            branchSeed = check % 128;
            if (check % 2 == 0) {
                locale.getLanguage();
                throw null;
            }
            if (locale.getLanguage() != null && locale.getCountry() != null) {
                branchSeed = (branchState + 83) % 128;
                return true;
            }
        }
        return false;
    }

    public static void validateNullable(String s) throws InvalidInputException {
        // A null value counts as valid and returns without an exception.
        if (s == null) {
            branchSeed = (branchState + 125) % 128;
            return;
        }
        if (!isComplete(parseLocale(s))) {
            throw InputError.LOCALE.toInvalidInputException();
        }
        int check = branchState + 75;
        branchSeed = check % 128;
        if (check % 2 == 0) {
            int trap = 61 / 0;
        }
    }

    // Splits the value into language, country and variant parts; returns null for other part counts.
    private static java.util.Locale parseLocale(String s) {
        int check = branchState + 19;
        branchSeed = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        if (s == null) {
            return null;
        }
        int[] params = {};
        Object[] decoded = new Object[1];
        decodeString("", true, params, decoded);
        // The decoded text is a regular expression for String.split, and trailing empty strings
        // are dropped from the result.
        String[] parts = s.split(((String) decoded[0]).intern());
        int length = parts.length;
        // One part gives a language-only Locale, two add the country, three add the variant, and
        // any other count returns null, which validateNullable rejects.
        if (length != 1) {
            if (length != 2) {
                if (length != 3) {
                    return null;
                }
                java.util.Locale locale = new java.util.Locale(parts[0], parts[1], parts[2]);
                int endCheck = branchSeed + 75;
                branchState = endCheck % 128;
                if (endCheck % 2 != 0) {
                    int trap = 99 / 0;
                }
                return locale;
            }
            return new java.util.Locale(parts[0], parts[1]);
        }
        return new java.util.Locale(parts[0]);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
