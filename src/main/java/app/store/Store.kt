package app.store

/**
 * A list of items that coroutines share.
 */
internal interface Store<T> {

    suspend fun add(item: T)

    suspend fun get(index: Int): T?

    suspend fun removeAll(toRemove: List<T>)
}
