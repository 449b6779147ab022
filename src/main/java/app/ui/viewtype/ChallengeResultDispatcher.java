/*
 * Routes 3DS2 challenge results to one static handler. If a result arrives while no handler is
 * set, it is held and replayed as soon as setHandler is called.
 */
package app.ui.viewtype;

import com.adyen.threeds2.ChallengeResult;
import com.adyen.threeds2.ChallengeStatusHandler;

/**
 * Forwards challenge results to the current handler and keeps a result
 * that arrives before a handler is set until one is set.
 */
public final class ChallengeResultDispatcher implements ChallengeStatusHandler {

    public static final ChallengeResultDispatcher INSTANCE = new ChallengeResultDispatcher();
    private static ChallengeStatusHandler handler;
    /**
     * Holds only the latest undelivered result, so a second result that arrives before any handler
     * is set overwrites the first.
     */
    private static ChallengeResult pendingResult;

    private ChallengeResultDispatcher() {
    }

    public final void setHandler(ChallengeStatusHandler handler) {
        ChallengeResultDispatcher.handler = handler;
        // The replay goes through onCompletion so the pending slot is cleared after delivery.
        // Setting a null handler leaves the result pending.
        ChallengeResult pendingResult = ChallengeResultDispatcher.pendingResult;
        if (pendingResult != null) {
            INSTANCE.onCompletion(pendingResult);
        }
    }

    @Override
    public void onCompletion(ChallengeResult result) {
        ChallengeStatusHandler handler = ChallengeResultDispatcher.handler;
        if (handler != null) {
            handler.onCompletion(result);
            pendingResult = null;
        } else {
            pendingResult = result;
        }
    }
}
