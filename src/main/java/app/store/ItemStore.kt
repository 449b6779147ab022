package app.store

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList

internal class ItemStore : Store<Event_Item> {
    private val items = LinkedList<Event_Item>()
    private val mutex = Mutex()

    override suspend fun add(item: Event_Item) {
        mutex.withLock {
            items.add(item)
        }
    }

    override suspend fun get(index: Int): Event_Item? =
        mutex.withLock { items.getOrNull(index) }

    override suspend fun removeAll(toRemove: List<Event_Item>) {
        mutex.withLock {
            items.removeAll(toRemove.toSet())
        }
    }
}
