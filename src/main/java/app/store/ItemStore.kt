/*
 * Keeps Event.Item values in an in-memory linked list in arrival order, with each add, lookup and
 * removal serialized by this store's own Mutex.
 */
package app.store

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList

internal class ItemStore : Store<Event.Item> {
    private val items = LinkedList<Event.Item>()
    private val mutex = Mutex()

    override suspend fun add(item: Event.Item) {
        mutex.withLock {
            items.add(item)
        }
    }

    override suspend fun get(index: Int): Event.Item? =
        mutex.withLock { items.getOrNull(index) }

    override suspend fun removeAll(toRemove: List<Event.Item>) {
        mutex.withLock {
            items.removeAll(toRemove.toSet())
        }
    }
}
