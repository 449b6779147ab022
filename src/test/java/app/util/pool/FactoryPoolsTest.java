/*
 * Tests two pools from FactoryPools. One is a list pool that empties lists on release and hands
 * them back. The other is a size-bounded pool that builds items from a factory and marks them as
 * recycled or in use.
 */
package app.util.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools.Pool;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    @Test
    public void listPoolHandsOutClearsAndReusesLists() {
        Pool pool = FactoryPools.createListPool(1);
        @SuppressWarnings("unchecked")
        List<String> list = (List<String>) pool.acquire();
        list.add("entry");

        assertTrue(pool.release(list));
        // release clears the list, so a reused list starts empty.
        assertTrue(list.isEmpty());
        assertSame(list, pool.acquire());
        // With size 1, the one stored list is gone, so a new list is made.
        assertNotSame(list, pool.acquire());
    }

    @Test
    public void boundedPoolFlipsTheRecycledFlagAndKeepsOnlyItsSize() {
        Pool pool = FactoryPools.createBoundedPool(1, Item::new);
        Item first = (Item) pool.acquire();
        Item second = (Item) pool.acquire();
        // Item starts with recycled set to true, so false here shows that acquire cleared it.
        assertFalse(first.recycled);

        assertTrue(pool.release(first));
        // The size-1 pool is already full, so second is refused, yet it is still marked recycled.
        assertFalse(pool.release(second));
        assertTrue(first.recycled && second.recycled);
        assertSame(first, pool.acquire());
        assertFalse(first.recycled);
    }

    private static final class Item implements FactoryPools.Poolable, PoolStateVerifier {
        boolean recycled = true;

        @Override
        public PoolStateVerifier getPoolState() {
            return this;
        }

        @Override
        public void setRecycled(boolean isRecycled) {
            recycled = isRecycled;
        }
    }
}
