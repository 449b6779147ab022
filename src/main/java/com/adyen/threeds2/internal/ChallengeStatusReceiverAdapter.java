/*
 * Turns the challenge callbacks of ChallengeStatusReceiver into ChallengeResult values and hands
 * each one to the ChallengeStatusHandler given at construction. Completion goes through the static
 * onCompleted, with the adapter and the event packed into an array. Cancel, timeout and both error
 * callbacks first rebuild the same short string with decodeString and pass it as the result's
 * first argument. Cancel and timeout build their details from a result code and empty
 * TransactionIdentifiers, while the two error callbacks pass on the event's own details. The
 * static counters are shared by all instances and rewritten on each call.
 */
package com.adyen.threeds2.internal;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import atd.decoder.DecoderState;

import com.adyen.threeds2.ChallengeResult;
import com.adyen.threeds2.ChallengeStatusHandler;
import com.adyen.threeds2.ChallengeStatusReceiver;
import com.adyen.threeds2.CompletionEvent;
import com.adyen.threeds2.ProtocolErrorEvent;
import com.adyen.threeds2.RuntimeErrorEvent;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.system.HapticFeedbackEnabled;
import com.adyen.threeds2.internal.deviceinfo.parameter.webview.WebViewUserAgent;
import com.adyen.threeds2.internal.result.AdditionalDetailsUtilsKt;
import com.adyen.threeds2.internal.result.ResultCode;
import com.adyen.threeds2.internal.result.models.TransactionIdentifiers;

final class ChallengeStatusReceiverAdapter implements ChallengeStatusReceiver {
    private static int decodeState = 0;
    private static int decodeCheck = 1;
    private static int flowCheck = 1;
    private static int flowState = 0;
    private static long decodeKey = -3032817162973933390L;
    private ChallengeStatusHandler challengeResultHandler;
    private TransactionManager mTransactionManager;

    ChallengeStatusReceiverAdapter(TransactionManager tManager, ChallengeStatusHandler resultHandler) {
        mTransactionManager = tManager;
        challengeResultHandler = resultHandler;
    }

    @Override // com.adyen.threeds2.ChallengeStatusReceiver
    public final void completed(CompletionEvent completionEvent) {
        // onCompleted reads only the array, so the three integer arguments have no effect on the
        // result.
        onCompleted(new Object[]{this, completionEvent}, -1113918642, 1113918642, System.identityHashCode(this));
    }

    @Override // com.adyen.threeds2.ChallengeStatusReceiver
    public final void cancelled() {
        ChallengeStatusHandler handler = challengeResultHandler;
        // getOffsetAfter on an empty string at offset 0 returns 0, so the key is 49331, the same
        // key the other callbacks build.
        int key = 49331 - TextUtils.getOffsetAfter("", 0);
        Object[] result = new Object[1];
        decodeString("\u7a9f", key, result);
        String intern = ((String) result[0]).intern();
        // Cancel has no event data, so the details come from USER_CANCEL, a fresh empty
        // TransactionIdentifiers and null for the other two inputs.
        String base64EncodedAdditionalDetails = AdditionalDetailsUtilsKt.getBase64EncodedAdditionalDetails(ResultCode.USER_CANCEL, null, new TransactionIdentifiers(), null);
        handler.onCompletion(new ChallengeResult.Cancelled(intern, base64EncodedAdditionalDetails));
        flowState = (flowCheck + 43) % 128;
    }

    @Override // com.adyen.threeds2.ChallengeStatusReceiver
    public final void timedout() {
        ChallengeStatusHandler handler = challengeResultHandler;
        // The fading-edge length is far below 65536, so the shift gives 0 and the key is again
        // 49331.
        int key = 49331 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] result = new Object[1];
        decodeString("\u7a9f", key, result);
        String intern = ((String) result[0]).intern();
        // Built the same way as in cancelled, but with the TIMEOUT code and wrapped as a Timeout
        // result.
        String base64EncodedAdditionalDetails = AdditionalDetailsUtilsKt.getBase64EncodedAdditionalDetails(ResultCode.TIMEOUT, null, new TransactionIdentifiers(), null);
        handler.onCompletion(new ChallengeResult.Timeout(intern, base64EncodedAdditionalDetails));
        int i = flowCheck + 107;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override // com.adyen.threeds2.ChallengeStatusReceiver
    public final void protocolError(ProtocolErrorEvent protocolErrorEvent) {
        ChallengeStatusHandler handler = challengeResultHandler;
        // Linux process ids stay below 2^22, so the shift gives 0 and the key stays 49331.
        int key = (android.os.Process.myPid() >> 22) + 49331;
        Object[] result = new Object[1];
        decodeString("\u7a9f", key, result);
        String intern = ((String) result[0]).intern();
        // The error's own details are passed through unchanged instead of being built from a
        // result code.
        String additionalDetails = protocolErrorEvent.getAdditionalDetails();
        handler.onCompletion(new ChallengeResult.Error(intern, additionalDetails));
        flowCheck = (flowState + 13) % 128;
    }

    @Override // com.adyen.threeds2.ChallengeStatusReceiver
    public final void runtimeError(RuntimeErrorEvent runtimeErrorEvent) {
        ChallengeStatusHandler handler = challengeResultHandler;
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume returns a positive value, so the sign term is 1 and 49332 - 1 gives 49331.
        int key = 49332 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeString("\u7a9f", key, result);
        String intern = ((String) result[0]).intern();
        String additionalDetails = runtimeErrorEvent.getAdditionalDetails();
        handler.onCompletion(new ChallengeResult.Error(intern, additionalDetails));
        flowState = (flowCheck + 57) % 128;
    }

    // Delivers the completion result; args holds the adapter and the completion event.
    public static Object onCompleted(Object[] args, int first, int second, int third) {
        ChallengeStatusReceiverAdapter adapter = (ChallengeStatusReceiverAdapter) args[0];
        CompletionEvent completionEvent = (CompletionEvent) args[1];
        // Only the transaction status is carried over; unlike the other callbacks, there is no
        // decoded string or details field.
        ChallengeResult.Completed completed = new ChallengeResult.Completed(completionEvent.getTransactionStatus());
        adapter.challengeResultHandler.onCompletion(completed);
        flowCheck = (flowState + 77) % 128;
        return null;
    }

    // Decodes an obfuscated string literal with the given key and stores it in result[0].
    private static void decodeString(String encoded, int key, Object[] result) {
        // encoded must be non-null: with null, strChars stays null and reading its length throws
        // NullPointerException.
        char[] strChars = null;
        if (encoded != null) {
            int i = decodeState + 13;
            decodeCheck = i % 128;
            if (i % 2 == 0) {
                encoded.toCharArray();
                throw null;
            }
            strChars = encoded.toCharArray();
        }
        // The state carries the seed and the index shared by both passes below.
        DecoderState state = new DecoderState();
        state.seed = key;
        int length = strChars.length;
        long[] jArr = new long[length];
        state.index = 0;
        // In the first pass, p transforms each char using the state, and the result is XORed with
        // a 64-bit mask made from two constants. The loop ends only because s moves state.index,
        // since nothing here increments it.
        while (true) {
            int i = state.index;
            if (i >= strChars.length) {
                break;
            }
            decodeCheck = (decodeState + 81) % 128;
            jArr[i] = HapticFeedbackEnabled.Companion.p(strChars[i], state, state) ^ (decodeKey ^ 0xd47e510bbefc6a78L);
            WebViewUserAgent.Companion.s(state, state);
            decodeCheck = (decodeState + 23) % 128;
        }
        char[] cArr = new char[length];
        // The index is reset so that the second pass walks the same positions from the start.
        state.index = 0;
        while (true) {
            int i2 = state.index;
            if (i2 >= strChars.length) {
                break;
            }
            int i3 = decodeCheck + 69;
            decodeState = i3 % 128;
            if (i3 % 2 != 0) {
                cArr[i2] = (char) (int) jArr[i2];
                WebViewUserAgent.Companion.s(state, state);
                throw null;
            }
            // The cast keeps only the low 16 bits of each long as the output char.
            cArr[i2] = (char) (int) jArr[i2];
            WebViewUserAgent.Companion.s(state, state);
        }
        result[0] = new String(cArr);
    }
}
