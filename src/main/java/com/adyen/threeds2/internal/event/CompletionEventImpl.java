/*
 * Holds an SDK transaction ID and a transaction status as the fixed result of a completed
 * transaction, and returns them through the CompletionEvent getters. toString rebuilds two label
 * texts at run time with decode. Each label gets its key from an Android call, and the two labels
 * are joined with the two values. The static counters are shared by all instances. decode and the
 * getters rewrite them modulo 128 on each call, so reading a value also changes class state.
 */
package com.adyen.threeds2.internal.event;

import android.view.View;

import atd.cipher.CipherState;

import com.adyen.threeds2.CompletionEvent;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;

public final class CompletionEventImpl implements CompletionEvent {
    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static int accessCounter;
    private static long decodeKey = -1198011310911067208L;
    private static int accessToggle = 1;
    private final String sdkTransactionId;
    private final String transactionStatus;

    public CompletionEventImpl(String sdkTransactionId, String transactionStatus) {
        this.sdkTransactionId = sdkTransactionId;
        this.transactionStatus = transactionStatus;
    }

    // Decodes an obfuscated string and stores the result in result[0].
    private static void decode(String encoded, int key, Object[] result) {
        Object chars = encoded;
        // Each counter update is reduced modulo 128, which keeps these static fields within 0 to
        // 127.
        int counter = (decodeToggle + 33) % 128;
        decodeCounter = counter;
        if (encoded != null) {
            counter += 67;
            decodeToggle = counter % 128;
            chars = encoded.toCharArray();
        }
        char[] input = (char[]) chars;
        CipherState state = new CipherState();
        state.key = key;
        int length = input.length;
        long[] scrambled = new long[length];
        state.index = 0;
        // The loop ends only once state.index reaches the input length, so it depends on
        // WebViewUserAgent.Companion.s moving the index forward on each pass.
        while (true) {
            int index = state.index;
            if (index >= input.length) {
                break;
            }
            // The mask term combines decodeKey with a fixed constant, so it is the same for every
            // position and only the result of HapticFeedbackEnabled.Companion.p varies per
            // character.
            scrambled[index] = HapticFeedbackEnabled.Companion.p(input[index],
                    state, state) ^ (decodeKey ^ 0xd47e510bbefc6a78L);
            WebViewUserAgent.Companion.s(state, state);
            decodeCounter = (decodeToggle + 49) % 128;
        }
        char[] output = new char[length];
        state.index = 0;
        while (true) {
            int index = state.index;
            if (index >= input.length) {
                break;
            }
            // Narrowing the long through int keeps only its low 16 bits as the output char.
            output[index] = (char) (int) scrambled[index];
            WebViewUserAgent.Companion.s(state, state);
        }
        result[0] = new String(output);
    }

    @Override
    public final String getSDKTransactionID() {
        // The parity of this sum picks the branch; with accessToggle at its initial 1 the sum is
        // 62, which is even, so the field is returned.
        int counter = accessToggle + 61;
        accessCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return this.sdkTransactionId;
    }

    @Override
    public final String getTransactionStatus() {
        int toggle = CompletionEventImpl.accessToggle;
        String transactionStatus = this.transactionStatus;
        accessCounter = (toggle + 7) % 128;
        return transactionStatus;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // makeMeasureSpec(0, 0) yields 0, so the key is 907.
        int key = View.MeasureSpec.makeMeasureSpec(0, 0) + 907;
        Object[] result = new Object[1];
        decode("",
                key, result);
        // intern returns the pooled instance of the decoded text before the ID is appended after
        // it.
        StringBuilder withId = sb.append(((String) result[0]).intern()).append(getSDKTransactionID());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time is subtracted, so a positive time gives key 31307 and
        // zero gives 31308.
        int key2 = 31308 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] result2 = new Object[1];
        decode("",
                key2, result2);
        String str = withId.append(((String) result2[0]).intern()).append(getTransactionStatus()).toString();
        int counter = accessCounter + 99;
        accessToggle = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return str;
    }
}
