package app.util.pool;

/**
 * Tracks whether a pooled object is in the pool (recycled) or handed out.
 */
public interface PoolStateVerifier {

    void setRecycled(boolean isRecycled);
}
