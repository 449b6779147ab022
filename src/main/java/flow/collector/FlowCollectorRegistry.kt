/*
 * Keeps one coroutine job per consumer that collects a flow and hands each value to that consumer
 * on the given executor. subscribe and unsubscribe share the job map under one lock. A consumer
 * that subscribes twice keeps its first collection until unsubscribe cancels it and frees the slot
 * for a new subscribe.
 */
package flow.collector

import androidx.core.util.Consumer
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FlowCollectorRegistry {

    private val lock = ReentrantLock()
    private val jobs = mutableMapOf<Consumer<*>, Job>()

    // Starts collecting the flow on the executor, at most once per consumer.
    fun <T> subscribe(
        executor: Executor,
        consumer: Consumer<T>,
        flow: Flow<T>,
    ) {
        lock.withLock {
            if (jobs[consumer] == null) {
                // Each subscription gets its own scope with no parent job, so only the stored Job
                // can stop it.
                val scope = CoroutineScope(executor.asCoroutineDispatcher())

                jobs[consumer] = scope.launch {
                    flow.collect { consumer.accept(it) }
                }
            }
        }
    }

    fun unsubscribe(consumer: Consumer<*>) {
        lock.withLock {
            // For an unknown consumer, both steps do nothing.
            jobs[consumer]?.cancel()
            jobs.remove(consumer)
        }
    }
}
