/*
 * Holds events in insertion order in an in-memory linked list, guarding every add, lookup and
 * removal with one coroutine Mutex.
 */
package app.store

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList

internal class EventStore : Store<Event> {
    private val items = LinkedList<Event>()
    private val mutex = Mutex()

    override suspend fun add(event: Event) {
        mutex.withLock {
            items.add(event)
        }
    }

    override suspend fun get(index: Int): Event? =
        mutex.withLock { items.getOrNull(index) }

    override suspend fun removeAll(toRemove: List<Event>) {
        mutex.withLock {
            // Removes every stored event equal to a listed one, not only the first match.
            items.removeAll(toRemove.toSet())
        }
    }
}
