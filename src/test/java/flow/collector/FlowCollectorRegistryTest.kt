/*
 * Checks FlowCollectorRegistry. Subscribing the same consumer twice to a flow starts only one
 * collection, later values reach that consumer, and unsubscribing ends the collection. Collection
 * happens on another thread, so the test polls with waitUntil rather than asserting at once.
 */
package flow.collector

import androidx.core.util.Consumer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric like the others: kotlinx.coroutines looks up android.os.Build, which fails outside the sandbox.
@RunWith(RobolectricTestRunner::class)
class FlowCollectorRegistryTest {

    @Test
    fun collectsOncePerConsumerAndStopsOnUnsubscribe() {
        val registry = FlowCollectorRegistry()
        val flow = MutableStateFlow(0)
        val received = CopyOnWriteArrayList<Int>()
        val consumer = Consumer<Int> { received.add(it) }
        val executor = Executors.newSingleThreadExecutor()

        registry.subscribe(executor, consumer, flow)
        // The second subscribe for the same consumer must not add a collector; two collectors
        // would give [0, 0, 1, 1] and a subscription count of 2.
        registry.subscribe(executor, consumer, flow)
        // A StateFlow hands its current value to a new collector, so 0 arrives before any update.
        waitUntil { received.isNotEmpty() }
        flow.value = 1
        waitUntil { 1 in received }
        assertEquals(listOf(0, 1), received)
        assertEquals(1, flow.subscriptionCount.value)

        registry.unsubscribe(consumer)
        // Unsubscribing stops the collection on the other thread, so the test waits for the flow's
        // subscriber count to fall to 0.
        waitUntil { flow.subscriptionCount.value == 0 }
        executor.shutdown()
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Polls every 5 ms and fails after 5 seconds, so a lost value or a collector that never
        // stops fails the test rather than hanging it.
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(5)
        }
    }
}
