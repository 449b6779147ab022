/*
 * Describes the media segments of one representation, addressed by a long segment number: start
 * time, duration, byte range, lookup of a segment by time, and the range of segment numbers. Times
 * are in microseconds.
 */
package app.player.selection;

import manifest.RangedUri;

/**
 * Defines the set of media segments for a given {@link manifest.Representation}.
 */
public interface SegmentIndex {

    long getSegmentDurationUs(long segmentIndex, long periodDurationUs);

    long getSegmentTimeUs(long segmentIndex);

    long getFirstSegmentIndex(long durationUs, long periodDurationUs);

    long getIndexDurationUs(long durationUs, long periodDurationUs);

    RangedUri getSegment(long segmentIndex);

    /**
     * Returns the segment index corresponding to a given time.
     *
     * @param timeUs           The time in microseconds.
     * @param periodDurationUs The duration of the enclosing period in microseconds.
     * @return The segment index.
     */
    long getSegmentIndexAt(long timeUs, long periodDurationUs);

    /**
     * Returns whether the index explicitly defines segments.
     */
    boolean isExplicit();

    long getFirstIndex();

    long getSegmentCount(long periodDurationUs);

    long getAvailableSegmentCount(long segmentIndex, long periodDurationUs);
}
