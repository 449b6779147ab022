/*
 * Offers an Android-style logging surface, with priority constants running from VERBOSE 2 to
 * ASSERT 7 and overloads named d, e, i, v and w. Their shown bodies only advance static counters
 * kept modulo 128 and, when a Throwable is passed, call getStackTraceString; they then return 0
 * without writing anything. getStackTraceString renders a full stack trace, except that it gives
 * an empty string for null or for a cause chain holding an UnknownHostException. setPriority
 * accepts 2 through 7 and otherwise throws IllegalArgumentException built from decodeString
 * output, which relies on the key set during static initialization.
 */
package com.adyen.threeds2.internal.util;

import android.text.AndroidCharacter;

import atd.decoder.DecodeState;

import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.DtmfToneWhenDialing;
import com.adyen.threeds2.internal.deviceinfo.parameter.wifi.NetworkId;
import com.adyen.threeds2.internal.exception.NoConstructorException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public final class ThreeDsLogger {
    // Counters driving the opaque branch checks of the string decoder.
    private static int decodeState;
    private static int decodeSeed = 1;
    public static final int ASSERT = 7;
    public static final int DEBUG = 3;
    public static final int ERROR = 6;
    public static final int INFO = 4;
    public static final int VERBOSE = 2;
    public static final int WARN = 5;
    // Counters driving the opaque branch checks of the logging methods.
    private static int branchState;
    private static long decodeKey;
    private static int branchSeed;

    static {
        branchSeed = 1;
        // decodeKey has to be set before decodeString, which setPriority calls.
        initDecodeKey();
        int check = branchState + 19;
        branchSeed = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    private ThreeDsLogger() {
        throw new NoConstructorException();
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(String encoded, int offset, Object[] out) {
        Object fallback = encoded;
        int check = decodeState + 119;
        decodeSeed = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : fallback);
        DecodeState state = new DecodeState();
        // The stored key is XORed with a fixed mask before use. The first four characters of the
        // prepared array are mixed into every later position through position % 4, and they are
        // dropped from the result.
        char[] decoded = DecodeState.prepare(ThreeDsLogger.decodeKey ^ 0xd2475cee066f1363L, chars, offset);
        state.position = 4;
        while (true) {
            int position = state.position;
            if (position >= decoded.length) {
                break;
            }
            // index counts from 0 at position 4 and is passed to NetworkId.Companion.o together
            // with the unmasked decodeKey.
            int index = state.offset = position - 4;
            decoded[position] = NetworkId.Companion.o(decoded[position] ^ decoded[position % 4],
                    index, ThreeDsLogger.decodeKey);
            DtmfToneWhenDialing.Companion.t(state, state);
        }
        String result = new String(decoded, 4, decoded.length - 4);
        int endCheck = decodeSeed + 53;
        decodeState = endCheck % 128;
        if (endCheck % 2 != 0) {
            throw null;
        }
        out[0] = result;
    }

    /**
     * tag and message are not read; only the counter changes, and the return value is always 0.
     */
    public static int d(String tag, String message) {
        branchState = (branchSeed + 107) % 128;
        return 0;
    }

    public static int e(String tag, String message) {
        int seed = ThreeDsLogger.branchSeed;
        branchState = (seed + 41) % 128;
        int check = seed + 15;
        branchState = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return 0;
    }

    // Returns an empty string for null and for any chain containing an UnknownHostException.
    public static String getStackTraceString(Throwable e) {
        try {
            if (e == null) {
                int check = branchSeed + 3;
                branchState = check % 128;
                if (check % 2 != 0) {
                    int trap = 66 / 0;
                }
                return "";
            }
            Throwable cause = e;
            // Walks the whole cause chain, so a nested UnknownHostException suppresses the trace
            // just as a top-level one does.
            while (cause != null) {
                if (cause instanceof UnknownHostException) {
                    int check = branchSeed + 53;
                    branchState = check % 128;
                    if (check % 2 != 0) {
                        int trap = 57 / 0;
                    }
                    return "";
                }
                cause = cause.getCause();
                branchSeed = (branchState + 67) % 128;
            }
            // Prints e with its full trace, causes included, into an in-memory buffer; the flush
            // makes sure everything is written before toString reads it.
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            e.printStackTrace(printWriter);
            printWriter.flush();
            return writer.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int i(String tag, String message) {
        int check = (branchState = (branchSeed + 35) % 128) + 19;
        branchSeed = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return 0;
    }

    static void initDecodeKey() {
        decodeKey = 6792189753419436441L;
    }

    public static void setPriority(int priority) {
        int state = (branchSeed + 109) % 128;
        branchState = state;
        // The accepted range 2..7 matches VERBOSE through ASSERT; the value is not stored, so 1 or
        // 8 throws and 2 through 7 only move the counter.
        if (2 <= priority && priority <= 7) {
            state += 115;
            branchSeed = state % 128;
            return;
        }
        StringBuilder builder = new StringBuilder();
        // '0' has no mirrored form, so getMirror returns it unchanged and offset is 0.
        int offset = AndroidCharacter.getMirror('0') - 48;
        Object[] decoded = new Object[1];
        decodeString("",
                offset, decoded);
        // The message is the decoded text followed by the rejected number, so setPriority(9)
        // produces a message ending in "9".
        String message = builder.append(((String) decoded[0]).intern()).append(priority).toString();
        throw new IllegalArgumentException(message);
    }

    public static int v(String tag, String message) {
        branchSeed = ((branchState = (branchSeed + 101) % 128) + 119) % 128;
        return 0;
    }

    public static int w(String tag, String message) {
        int check = (branchSeed = (branchState + 21) % 128) + 71;
        branchState = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return 0;
    }

    /**
     * The trace text is built and then not used; the method returns 0 whatever e holds.
     */
    public static int d(String tag, String message, Throwable e) {
        int check = branchSeed + 125;
        branchState = check % 128;
        int parity = check % 2;
        getStackTraceString(e);
        return 0;
    }

    public static int e(String tag, String message, Throwable e) {
        int check = branchSeed + 85;
        branchState = check % 128;
        int parity = check % 2;
        getStackTraceString(e);
        int endCheck = branchSeed + 81;
        branchState = endCheck % 128;
        if (endCheck % 2 != 0) {
            throw null;
        }
        return 0;
    }

    public static int i(String tag, String message, Throwable e) {
        branchSeed = (branchState + 51) % 128;
        getStackTraceString(e);
        int check = branchSeed + 117;
        branchState = check % 128;
        if (check % 2 != 0) {
            int trap = 72 / 0;
        }
        return 0;
    }

    public static int v(String tag, String message, Throwable e) {
        branchSeed = (branchState + 55) % 128;
        // As with the other Throwable overloads, the result is not kept, so passing null or an
        // UnknownHostException only costs the chain walk.
        getStackTraceString(e);
        branchSeed = (branchState + 11) % 128;
        return 0;
    }

    public static int w(String tag, String message, Throwable e) {
        branchState = (branchSeed + 119) % 128;
        getStackTraceString(e);
        int check = branchSeed + 1;
        branchState = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return 0;
    }

    public static int w(String tag, Throwable e) {
        branchState = (branchSeed + 45) % 128;
        getStackTraceString(e);
        int check = branchSeed + 111;
        branchState = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return 0;
    }

    /**
     * The generic cast lets a checked Throwable leave getStackTraceString without a throws clause,
     * and the call never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
