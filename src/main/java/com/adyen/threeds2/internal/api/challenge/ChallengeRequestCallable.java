/*
 * Wraps one challenge message request as a Callable so it can run on an executor. Both call() and
 * fetchResponse() go through the static dispatch method, which routes to invoke(). invoke() asks
 * the service for a request callable, passes it with the request to ChallengeApiService.execute
 * and returns the MessageResponse. The static flowCounter and flowState fields are shared by every
 * instance and updated without locking; they do not change which request is sent. Any exception
 * from the call is rethrown unchecked through sneakyThrow, so checked failures reach the caller
 * unchanged.
 */
package com.adyen.threeds2.internal.api.challenge;

import android.annotation.SuppressLint;

import com.adyen.threeds2.internal.api.challenge.model.MessageRequest;
import com.adyen.threeds2.internal.api.challenge.model.MessageResponse;
import com.adyen.threeds2.internal.exception.ThreeDS2ChallengeException;

import java.util.concurrent.Callable;

final class ChallengeRequestCallable implements Callable {
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Service and request are fixed at construction; invoke() reads them from the instance passed
     * in args[0].
     */
    private ChallengeApiService service;
    private MessageRequest request;

    ChallengeRequestCallable(ChallengeApiService service, MessageRequest request) {
        this.service = service;
        this.request = request;
    }

    /**
     * args[0] must be a ChallengeRequestCallable. Otherwise the cast fails, and the
     * ClassCastException is rethrown like any other failure.
     */
    private static Object invoke(Object[] args) {
        try {
            ChallengeRequestCallable task = (ChallengeRequestCallable) args[0];
            int counter = flowCounter;
            int xored = counter ^ 0x41;
            int carry = -(-((counter & 0x41) << 1));
            int sum = (xored & carry) + (carry | xored);
            ChallengeRequestCallable.flowState = sum % 128;
            MessageResponse response;
            if (sum % 2 != 0) {
                response = ChallengeApiService.execute(task.service.createCallable(task.request),
                        task.request);
                int unused = 9 / 0;
            } else {
                response = ChallengeApiService.execute(task.service.createCallable(task.request),
                        task.request);
            }
            int state = ChallengeRequestCallable.flowState;
            int stateXored = state ^ 0xf;
            int stateCarry = -(-((state & 0xf) << 1));
            flowCounter = ((stateXored ^ stateCarry) + ((stateCarry & stateXored) << 1)) % 128;
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Runs invoke() when the selector pair matches, otherwise re-dispatches with the matching pair.
    public static Object dispatch(Object[] args, int selector, int operand, int hash) {
        int notSelector = ~selector;
        int notOperand = ~operand;
        Object result;
        // In 32-bit arithmetic the expression reduces to selector + operand, so invoke() runs only
        // when the pair sums to 1. For example, call() passes -1167650597 and 1167650597 (sum 0),
        // which takes this branch. It then re-dispatches with -289693689 and 289693690 (sum 1),
        // which reaches invoke(). The hash argument is never read.
        if (selector * 678 + operand * -676 + notSelector * 677 + (notSelector | notOperand) * -677
                + ~(selector | notOperand) * 677 != 1) {
            ChallengeRequestCallable task = (ChallengeRequestCallable) args[0];
            flowCounter = (flowState + 101) % 128;
            // Only args[0] is forwarded, so any further entries in args are dropped.
            result = (MessageResponse) dispatch(new Object[]{task}, -289693689, 289693690, System.identityHashCode(task));
            flowState = (flowCounter + 51) % 128;
        } else {
            result = invoke(args);
        }
        return result;
    }

    @SuppressLint("SyntheticAccessor")
    private MessageResponse fetchResponse() throws ThreeDS2ChallengeException {
        // This pair already sums to 1, so the call goes straight to invoke() without the extra
        // re-dispatch.
        return (MessageResponse) dispatch(new Object[]{this}, -289693689, 289693690, System.identityHashCode(this));
    }

    @Override
    @SuppressLint("SyntheticAccessor")
    public final Object call() throws Exception {
        return dispatch(new Object[]{this}, -1167650597, 1167650597, System.identityHashCode(this));
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)"; the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
