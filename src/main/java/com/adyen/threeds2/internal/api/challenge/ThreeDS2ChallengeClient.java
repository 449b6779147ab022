/*
 * Sends challenge requests in the background and hands each response to the one callback given at
 * construction. submit() gets a Callable for the request from the ChallengeApiService, wraps it
 * with the callback in an Executable and queues it on a fixed pool. clear() closes the service and
 * drops the reference. After that, submit() fails with a NullPointerException because apiService
 * is null. The static flowCounter and flowState fields are shared across instances and only hold
 * bookkeeping values.
 */
package com.adyen.threeds2.internal.api.challenge;

import com.adyen.threeds2.internal.api.Callback;
import com.adyen.threeds2.internal.api.Executable;
import com.adyen.threeds2.internal.api.challenge.model.MessageRequest;
import com.adyen.threeds2.internal.api.challenge.model.MessageResponse;
import com.adyen.threeds2.internal.jose.jwe.CryptoContext;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ThreeDS2 API client for in app Challenge request.
 */
public final class ThreeDS2ChallengeClient {

    private static int flowCounter = 1;
    private static int flowState;
    /**
     * At most three requests run at once; further submissions wait in the executor's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private ChallengeApiService apiService;
    private final Callback<MessageResponse> callback;

    /**
     * Constructor
     *
     * @param baseApiUrl API URL
     * @param cryptoContext ThreeDS Crypto Context
     * @param callback Callback
     */
    public ThreeDS2ChallengeClient(String baseApiUrl, CryptoContext cryptoContext,
            Callback<MessageResponse> callback) {
        apiService = new ChallengeApiService(baseApiUrl, cryptoContext);
        this.callback = callback;
    }

    /**
     * Releases the challenge API service.
     */
    public final void clear() {
        int state = flowState;
        int xored = state ^ 0x69;
        int sum = (((state & 0x69 | xored) << 1) - xored) % 128;
        flowCounter = sum;
        ChallengeApiService service = this.apiService;
        // The null check makes clear() repeatable: a second call skips close() because the
        // reference was already dropped.
        if (service != null) {
            int both = sum & 0x2b;
            flowState = (both + (sum ^ 0x2b | both)) % 128;
            // The service is closed before its reference is cleared, so close() always sees a live
            // object.
            service.close();
            this.apiService = null;
            int nextState = flowState;
            int shifted = ((nextState | 0x2e) << 1) - (nextState ^ 0x2e);
            flowCounter = (~shifted + (shifted << 1)) % 128;
        }
        int counter = flowCounter;
        int mixed = counter & ~0x7b | ~counter & 0x7b;
        int carry = (counter & 0x7b) << 1;
        int total = ((mixed | carry) << 1) - (carry ^ mixed);
        flowState = total % 128;
        if (total % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sends a ThreeDS challenge request; the response is delivered to the callback.
     *
     * @param messageRequest ThreeDS Message Request
     */
    public final void submit(MessageRequest messageRequest) {
        Callable challengeCallable = apiService.newChallengeTask(messageRequest);
        Executable executable = new Executable<>(callback, challengeCallable);
        // submit() returns as soon as the task is queued. The request then runs on a pool thread,
        // and its outcome goes through the Executable to the callback.
        executor.submit(executable);
        int counter = flowCounter;
        int xored = counter ^ 0x13;
        int carry = -(-((counter & 0x13) << 1));
        int sum = ((xored | carry) << 1) - (carry ^ xored);
        flowState = sum % 128;
        if (sum % 2 != 0) {
            int unused = 51 / 0;
        }
    }
}
