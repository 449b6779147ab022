/*
 * Runs a Callable on whatever thread calls run and reports the outcome to a Callback on the
 * Android main thread. A returned response goes to onResponse, and any Exception goes to onFailure
 * together with a message string that decode rebuilds from an int array. Delivery runs inline when
 * run is already on the main thread and is posted to a main-looper Handler otherwise, so the
 * callback always runs on the main thread.
 */
package com.adyen.threeds2.internal.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import atd.cipher.CipherState;

import com.adyen.threeds2.internal.api.challenge.model.MessageResponse;
import com.adyen.threeds2.internal.deviceinfo.parameter.bluetooth.BluetoothDeviceParameter;
import com.adyen.threeds2.internal.deviceinfo.parameter.build.Serial;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.TransitionAnimationScale;

import java.util.concurrent.Callable;

/**
 * Runs a task and hands its result, or the exception it threw, to a callback on the main thread.
 *
 * @param <T> the response type.
 */
public final class Executable<T extends MessageResponse> implements Runnable {
    /**
     * Eighteen masked keys: sixteen are used one per round and the last two are XORed into the
     * output halves. decode unmasks a fresh copy on each call and never writes to this array.
     */
    private static int[] decodeKey = {-1083308914, 659862287, 737165380, -1332272497, -1044410486, 654213190,
            -241081641, -266803847, 1763585882, 1826239659, 1343914023, 1982297801, -149656176, 1375444178, -1885126955,
            1685635649, 892350355, -546405333};

    final Callback<T> callback;
    private final Callable<T> task;

    public Executable(Callback<T> callback, Callable<T> task) {
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            // Only Exception is caught, so an Error thrown by the task leaves run and neither
            // callback method is called.
            final T response = task.call();
            deliverResponse(response);

        } catch (final Exception exception) {
            int[] encoded = {-756034184, -1927972097, 1588645890, -1286987945, -664303048, -1592001937, 1067301210,
                    -1039346149, 814707557, -494454994, 965348308, -1970847457, -310886919, -1719277298, 1604631195,
                    -1412638760, 1933668981, 1511691031, -605114813, 1259715806, -943220033, -265477352, -1367230861,
                    -1491876390};
            // lastIndexOf finds no '0' in an empty string and returns -1, so length is 47, one
            // less than the 48 chars that the 24 ints decode to.
            int length = TextUtils.lastIndexOf("", '0') + 48;
            deliverFailure(exception, decode(encoded, length).intern());
        }
    }

    private void deliverResponse(final T response) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(response);
            }
        });
    }

    private void deliverFailure(final Exception e, final String str) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(e, str);
            }
        });
    }

    private static void runOnMainThread(Runnable runnable) {
        // If the caller is already on the main thread, the callback runs directly and
        // synchronously instead of being posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();

        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * Decodes an obfuscated string: each pair of ints is one 64-bit block run through a 16-round
     * Feistel network keyed by {@link #decodeKey}; the first {@code length} chars form the result.
     */
    private static String decode(int[] data, int length) {
        CipherState state = new CipherState();
        char[] block = new char[4];
        char[] chars = new char[data.length * 2];

        int[] key = new int[decodeKey.length];
        for (int i = 0; i < key.length; i++) {
            key[i] = BluetoothDeviceParameter.unmask(decodeKey[i]);
        }

        state.index = 0;
        while (state.index < data.length) {
            int index = state.index;
            // Each int is split into its high and low 16-bit halves. Because char is unsigned, the
            // next two assignments rebuild the exact original ints as the left and right halves.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.processKey(key);

            for (int round = 0; round < 16; round++) {
                int next = TransitionAnimationScale.Companion.r(state,
                        CipherState.mix(state.left ^= key[round]), state, state);
                state.left = state.right;
                state.right = next;
            }

            int left = state.left;
            int right = state.right;
            // After the last round the halves are swapped back, and each is XORed with one of the
            // two final keys before being split into four chars.
            state.right = left ^ key[16];
            state.left = right ^ key[17];
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.processKey(key);

            // Each int yields two chars, so the block whose first int is at state.index starts at
            // char offset index * 2.
            int offset = state.index * 2;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
            Serial.Companion.u(state, state);
        }
        // length must not exceed data.length * 2, or the String constructor throws
        // IndexOutOfBoundsException.
        return new String(chars, 0, length);
    }
}
