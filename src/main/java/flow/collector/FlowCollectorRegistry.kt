package flow.collector

import androidx.core.util.Consumer as a_2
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
    private val jobs = mutableMapOf<a_2<*>, Job>()

    // Starts collecting the flow on the executor, at most once per consumer.
    fun <T> subscribe(
        executor: Executor,
        consumer: a_2<T>,
        flow: Flow<T>,
    ) {
        lock.withLock {
            if (jobs[consumer] == null) {
                val scope = CoroutineScope(executor.asCoroutineDispatcher())

                jobs[consumer] = scope.launch {
                    flow.collect { consumer.accept(it) }
                }
            }
        }
    }

    fun unsubscribe(consumer: a_2<*>) {
        lock.withLock {
            jobs[consumer]?.cancel()
            jobs.remove(consumer)
        }
    }
}
