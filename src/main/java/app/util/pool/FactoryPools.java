/*
 * Wraps a FixedSizePool so that acquire falls back to a factory when the pool gives nothing back,
 * and release resets each object before offering it back. Poolable objects have their recycled
 * flag cleared on acquire and set on release. Two presets are built on this: a bounded pool with a
 * do-nothing resetter, and an ArrayList pool that clears each list on release.
 */
package app.util.pool;

import androidx.core.util.Pools;
import androidx.core.util.Pools.Pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class FactoryPools {
    /**
     * One shared, stateless resetter for pools whose objects need no cleanup.
     */
    private static final Resetter NO_OP_RESETTER= new Resetter() {
        @Override
        public void reset(Object obj) {
        }
    };

    private static Pool createPoolWithDefaultResetter(Pool pool, PoolFactory factory) {
        return createPool(pool, factory, getNoOpResetter());
    }

    private static Pool createPool(Pool pool, PoolFactory factory, Resetter resetter) {
        return new SimplePool(pool, factory, resetter);
    }

    private static Resetter getNoOpResetter() {
        return NO_OP_RESETTER;
    }

    public static Pool createBoundedPool(int maxPoolSize, PoolFactory poolFactory) {
        return createPoolWithDefaultResetter(new Pools.SimplePool(maxPoolSize), poolFactory);
    }

    public static Pool createDefaultPool() {
        // Default preset: an ArrayList pool with a capacity of 20.
        return createListPool(20);
    }

    public static Pool createListPool(int size) {
        return createPool(new Pools.SimplePool(size), () -> new ArrayList<>(),
                new Resetter() {
                    public void reset(Object obj) {
                        // Lists are cleared on release, so an acquired list is always empty,
                        // whether it was reused or newly created.
                        clearList((List) obj);
                    }

                    public void clearList(List list) {
                        list.clear();
                    }
                });
    }

    public static interface PoolFactory {
        Object create();
    }

    public static interface Resetter {
        void reset(Object obj);
    }

    public static interface Poolable {

        PoolStateVerifier getPoolState();
    }

    private static final class SimplePool implements Pool {
        private final PoolFactory factory;
        private final Resetter resetter;
        private final Pool pool;

        SimplePool(Pool pool, PoolFactory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object acquire() {
            Object result = this.pool.acquire();
            // A null from the underlying pool means no stored object is available, so a new one is
            // made. The creation is logged only when verbose logging is enabled for the
            // "FactoryPools" tag.
            if (result == null) {
                result = this.factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().setRecycled(false);
            }
            return result;
        }

        @Override
        public boolean release(Object instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().setRecycled(true);
            }
            // The reset runs before the pool decides whether to keep the object, so even an
            // instance the pool refuses is reset. The return value is the underlying pool's
            // answer.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }
}
