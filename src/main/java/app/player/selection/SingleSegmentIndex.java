/*
 * SegmentIndex backed by a single ChunkIndex, with segment numbers that are positions in its
 * arrays, starting at 0. Reported times are shifted back by a fixed offset, and time lookups add
 * that offset back before calling ChunkIndex.getChunkIndex.
 */
package app.player.selection;

import extractor.ChunkIndex;

import manifest.RangedUri;

public final class SingleSegmentIndex implements SegmentIndex {
    /**
     * Offset subtracted from the chunk times, in microseconds.
     */
    private final long timeOffsetUs;

    private final ChunkIndex index;

    public SingleSegmentIndex(ChunkIndex index, long timeOffsetUs) {
        this.index = index;
        this.timeOffsetUs = timeOffsetUs;
    }

    public long getSegmentDurationUs(long segmentIndex, long periodDurationUs) {
        return index.durationsUs[(int) segmentIndex];
    }

    public long getSegmentTimeUs(long segmentIndex) {
        // For example, a chunk time of 10,000,000 with an offset of 2,000,000 gives 8,000,000.
        return index.timesUs[(int) segmentIndex] - timeOffsetUs;
    }

    public long getFirstSegmentIndex(long durationUs, long periodDurationUs) {
        return 0;
    }

    @Override
    public long getIndexDurationUs(long durationUs, long periodDurationUs) {
        return -9223372036854775807L;
    }

    public RangedUri getSegment(long segmentIndex) {
        // The URI is null, so the range is relative and is resolved against a base string, as
        // FormatBuilder does. Start and length are the chunk's byte offset and size.
        return new RangedUri(null, index.offsets[(int) segmentIndex],
                index.sizes[(int) segmentIndex]);
    }

    @Override
    public long getSegmentIndexAt(long timeUs, long periodDurationUs) {
        // The offset is added back so the lookup uses the chunk index's own timeline, the reverse
        // of getSegmentTimeUs.
        return index.getChunkIndex(timeUs + timeOffsetUs);
    }

    public boolean isExplicit() {
        return true;
    }

    /**
     * Numbering starts at 0 to match array positions.
     */
    public long getFirstIndex() {
        return 0L;
    }

    public long getSegmentCount(long periodDurationUs) {
        return index.length;
    }

    public long getAvailableSegmentCount(long segmentIndex, long periodDurationUs) {
        return index.length;
    }
}
