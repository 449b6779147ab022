/*
 * The chunks of a media stream, one array entry per chunk in stream order: byte size, byte offset,
 * duration and start time (both in microseconds).
 */
package extractor;

import java.util.Arrays;

public final class ChunkIndex {
    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.length = sizes.length;
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
    }

    /**
     * Returns the chunk that contains timeUs: the last one starting at or before it, or chunk 0 for
     * a time before the first chunk.
     */
    public int getChunkIndex(long timeUs) {
        int index = Arrays.binarySearch(timesUs, timeUs);
        return Math.max(index < 0 ? -index - 2 : index, 0);
    }
}
