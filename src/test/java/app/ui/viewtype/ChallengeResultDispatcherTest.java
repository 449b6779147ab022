/*
 * Checks that the shared dispatcher holds a result that arrives before any handler exists and
 * hands it over once a handler is set.
 */
package app.ui.viewtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.adyen.threeds2.ChallengeResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ChallengeResultDispatcherTest {

    @After
    public void tearDown() {
        // INSTANCE is a singleton, so the handler is cleared to keep it from reaching other tests.
        ChallengeResultDispatcher.INSTANCE.setHandler(null);
    }

    @Test
    public void resultBeforeAHandlerIsHeldAndReplayedOnce() {
        ChallengeResult.Completed first = new ChallengeResult.Completed("N");
        ChallengeResult.Completed latest = new ChallengeResult.Completed("Y");
        ChallengeResultDispatcher.INSTANCE.onCompletion(first);
        ChallengeResultDispatcher.INSTANCE.onCompletion(latest);

        List<ChallengeResult> received = new ArrayList<>();
        ChallengeResultDispatcher.INSTANCE.setHandler(received::add);
        // Only the latest result is held, and setting a handler a second time does not replay it.
        ChallengeResultDispatcher.INSTANCE.setHandler(received::add);

        assertEquals(1, received.size());
        assertSame(latest, received.get(0));
    }
}
