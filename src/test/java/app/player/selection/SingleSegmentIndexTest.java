/*
 * Checks that a segment index over a chunk index reports chunk times less a fixed offset and chunk
 * byte ranges as segments. It also checks that a segment's DataSpec reads that range from the
 * chosen URL.
 */
package app.player.selection;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import datasource.DataSpec;

import extractor.ChunkIndex;

import manifest.BaseUrl;
import manifest.RangedUri;
import manifest.Representation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleSegmentIndexTest {
    /**
     * The arrays read as sizes, byte offsets, durations and start times, and 2000 is subtracted
     * from each start time.
     */
    private final SingleSegmentIndex index = new SingleSegmentIndex(new ChunkIndex(
            new int[] {100, 200, 300},
            new long[] {0, 100, 300},
            new long[] {1000, 1000, 1000},
            new long[] {10_000, 11_000, 12_000}), 2_000);

    @Test
    public void segmentsAreTheChunksShiftedByTheOffset() {
        assertEquals(9_000, index.getSegmentTimeUs(1));
        // 9500 plus the 2000 offset is 11500, which falls inside chunk 1. Time 0 maps to 2000,
        // before every chunk, and still gives index 0.
        assertEquals(1, index.getSegmentIndexAt(9_500, 0));
        assertEquals(2, index.getSegmentIndexAt(10_000, 0));
        assertEquals(0, index.getSegmentIndexAt(0, 0));
        RangedUri segment = index.getSegment(2);
        assertEquals(300, segment.start);
        assertEquals(300, segment.length);
    }

    @Test
    public void dataSpecOfASegmentReadsItsRangeAndIsKeyedByTheFirstBaseUrl() {
        Representation representation = new Representation(Arrays.asList(
                new BaseUrl("https://cdn1/v/video.mp4", "cdn1", 1, 1),
                new BaseUrl("https://cdn2/v/video.mp4", "cdn2", 1, 1)), null);

        DataSpec spec = FormatBuilder.buildFormat(representation, "https://cdn2/v/video.mp4", index.getSegment(1), 4);

        assertEquals("https://cdn2/v/video.mp4", spec.uri.toString());
        assertEquals(100, spec.position);
        assertEquals(200, spec.length);
        assertEquals(4, spec.flags);
        // The cache key is the representation's first base URL, not the one the data is read from.
        assertEquals("https://cdn1/v/video.mp4", spec.key);
    }
}
