/*
 * Base for security checks: subclasses supply a stored id, a stored message, a severity and a
 * context test. generateWarning turns a positive test into a Warning whose id and message are
 * decoded text. All decoding goes through dispatch, which hands the first argument to decode. Two
 * static counters are stepped by every method here and are shared by all subclasses and instances.
 */
package com.adyen.threeds2.internal.security;

import android.content.Context;

import com.adyen.threeds2.internal.Warning;
import com.adyen.threeds2.internal.util.StringObfuscator;

import kotlin.jvm.internal.Intrinsics;

public abstract class SecurityCheck {

    // Counters that drive the opaque branch predicates below.
    private static int cursor = 0;
    private static int phase = 1;


    protected abstract String getObfuscatedId();

    protected abstract String getObfuscatedMessage();

    protected abstract com.adyen.threeds2.Warning.Severity getSeverity();

    protected abstract boolean shouldWarn(Context context);

    // Entry point to the decoder; the numeric arguments are ignored.
    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        return decode(args);
    }

    public final Warning generateWarning(Context context) {
        int step = cursor + 77;
        phase = step % 128;
        if (step % 2 == 0) {
            Intrinsics.checkNotNullParameter(context, "");
            shouldWarn(context);
            throw null;
        }
        Intrinsics.checkNotNullParameter(context, "");
        // getId, getMessage and getSeverity are evaluated only when shouldWarn returns true;
        // otherwise null is returned and nothing is decoded.
        if (shouldWarn(context)) {
            Warning warning = new Warning(this.getId(), this.getMessage(), this.getSeverity());
            int current = cursor;
            // (current ^ 0x5e) + 2*(current & 0x5e) - 1 is current + 93.
            int next = (current ^ 0x5e) + ((current & 0x5e) << 1) - 1;
            phase = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return warning;
        }
        int current = phase;
        int diff = current ^ 0x7d;
        cursor = (((current & 0x7d | diff) << 1) - diff) % 128;
        return null;
    }

    public final String getId() {
        int current = phase;
        // 2*(current | 0x3b) - (current ^ 0x3b) is current + 59.
        cursor = (((current | 0x3b) << 1)
                - (current ^ 0x3b)) % 128;
        String id = (String) dispatch(new Object[]{getObfuscatedId()}, -392906034, 392906034,
                (int) System.currentTimeMillis());
        int latest = cursor;
        int common = latest & 0x15;
        phase = (((latest ^ 0x15 | common) << 1) - ((latest | 0x15) & ~common))
                % 128;
        return id;
    }

    public final String getMessage() {
        int current = cursor;
        // (current & 0x77) + (current | 0x77) is current + 119. With cursor 0 this is 119, which
        // is odd, so the normal path runs.
        int sum = (current & 0x77) + (current | 0x77);
        phase = sum % 128;
        if (sum % 2 == 0) {
            String message = (String) dispatch(new Object[]{getObfuscatedMessage()}, -392906034, 392906034,
                    (int) System.currentTimeMillis());
            throw null;
        }
        String message = (String) dispatch(new Object[]{getObfuscatedMessage()}, -392906034, 392906034,
                (int) System.currentTimeMillis());
        int latest = cursor;
        int common = latest & 0x41;
        int next = ((latest | 0x41) & ~common) + (common << 1);
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return message;
    }

    private static Object decode(Object[] args) {
        String obfuscated = (String) args[0];
        int current = phase;
        // (current & 0xc) + (current | 0xc) - 1 is current + 11.
        int sum = (current & 0xc) + (current | 0xc) - 1;
        cursor = sum % 128;
        int parity = sum % 2;
        String deobfuscated = StringObfuscator.deobfuscate(obfuscated);
        // Rejects a null decode result before it is returned as a String.
        Intrinsics.checkNotNullExpressionValue(deobfuscated, "");
        if (parity != 0) {
            throw null;
        }
        return deobfuscated;
    }

    private static String decodeString(String obfuscated) {
        // Makes the same call that getId and getMessage make, for a string already in hand.
        return (String) dispatch(new Object[]{obfuscated}, -392906034, 392906034, (int) System.currentTimeMillis());
    }

}
