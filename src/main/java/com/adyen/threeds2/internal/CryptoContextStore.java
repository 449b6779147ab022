/*
 * Encrypts JSON objects into JsonWebEncryption results, using a fresh CryptoContext from a
 * caller-supplied generator for each one, and keeps every context it creates so that release can
 * destroy them together. encryptJson turns the JSON into UTF-8 bytes and registers the new
 * context. It then reflectively calls a CryptoContext method that takes a byte array, with a name
 * built by decodeString, and zeroes the plaintext afterwards.
 */
package com.adyen.threeds2.internal;

import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.jose.jwe.CryptoContext;
import com.adyen.threeds2.internal.jose.jwe.CryptoContextGenerator;
import com.adyen.threeds2.internal.jose.jwe.JsonWebEncryption;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Environment used to generate and store {@link CryptoContext} instances.
 */
public final class CryptoContextStore {
    /**
     * Holds each context made by encryptJson until release; it is null after release, so
     * encryptJson must not run after release.
     */
    private ArrayList<CryptoContext> contexts;

    public CryptoContextStore() {
        contexts = new ArrayList<>();
    }

    JsonWebEncryption encryptJson(CryptoContextGenerator contextGenerator, JSONObject json) {
        try {
            byte[] payload = json.toString().getBytes(Charsets.UTF_8);
            CryptoContext context = contextGenerator.generateCryptoContext();
            // The context is stored before the call below, so release destroys it even if that
            // call fails.
            contexts.add(context);
            JsonWebEncryption encryption;
            try {
                Object[] decoded = new Object[1];
                decodeString((byte) 0, (byte) 0, (byte) 0, decoded);
                encryption = (JsonWebEncryption) CryptoContext.class.getMethod((String) decoded[0], byte[].class).invoke(context, payload);
            } catch (Throwable th) {
                // Rethrows the exception raised by the reflectively invoked method
                Throwable cause = th.getCause();
                // Invoke wraps the target method's failures, so their cause is rethrown to reach
                // the JSONException and GeneralSecurityException catch.
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (payload != null) {
                // Wipes the plaintext copy once the result exists.
                Arrays.fill(payload, (byte) 0);
            }
            return encryption;
        } catch (JSONException | GeneralSecurityException e) {
            throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(e);
        } catch (Throwable th) {
            // Other throwables, checked ones included, pass through unchanged.
            throw sneakyThrow(th);
        }
    }

    void release() {
        if (contexts != null) {
            for (CryptoContext context : contexts) {
                if (context != null) {
                    context.destroy();
                }
            }
            contexts.clear();
            contexts = null;
        }
    }

    /**
     * Decodes a string from the encoded table and stores it in {@code out[0]}.
     */
    private static void decodeString(short base, short trim, byte start, Object[] out) {
        // The output has 7 minus 3 times trim chars, and each char after the first is the previous
        // value minus the next table byte, plus 2.
        int reduction = trim * 3;
        int index = start * 3 + 4;
        byte[] data = encodedStrings;
        int value = base * 3 + 101;
        byte[] chars = new byte[7 - reduction];
        int last = 6 - reduction;
        int position = -1;
        if (data == null) {
            index++;
            value = last + -value + 2;
            position = -1;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value = value + -delta + 2;
        }
    }

    private static byte[] encodedStrings;
    private static int stringSeed;

    static {
        encodedStrings = new byte[]{};
        stringSeed = 232;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable propagate unchanged, and the return type
        // allows throw sneakyThrow(...).
        throw (T) thrown;
    }

}
