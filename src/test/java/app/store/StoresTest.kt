/*
 * Checks that two kinds of store keep every item added by 500 concurrent coroutines, return null
 * past the last index, and leave the one survivor at index 0 after removeAll.
 */
package app.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric like the others: kotlinx.coroutines looks up android.os.Build, which fails outside the sandbox.
@RunWith(RobolectricTestRunner::class)
class StoresTest {

    @Test
    fun storesAddGetAndRemoveUnderTheMutex() = runBlocking {
        check(EventStore()) { Event() }
        check(ItemStore()) { Event.Item() }
    }

    private suspend fun <T> check(store: Store<T>, create: () -> T) {
        val items = List(500) { create() }
        // coroutineScope returns only when every launched add has finished, so the reads below see
        // all 500 items.
        coroutineScope { items.forEach { launch(Dispatchers.Default) { store.add(it) } } }

        assertEquals(items.toSet(), (0 until 500).map { store.get(it) }.toSet())
        // Indexes 0 to 499 are filled, so 500 is past the end.
        assertNull(store.get(500))

        val kept = store.get(250)!!
        store.removeAll(items - kept)
        assertEquals(kept, store.get(0))
        assertNull(store.get(1))
    }
}
