/*
 * Drives the a_2 calls with a list of recording parsers over a six-byte image. Each Parser notes
 * the first byte it is handed and then moves past it, so its list shows whether it started from
 * byte 1 and how often it was consulted. The first test puts an unsure parser before a sure one,
 * with a third parser after both. The second test has only an unsure parser and also passes null
 * sources.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// LruArrayPool logs through android.util.Log.
@RunWith(RobolectricTestRunner.class)
public class ImageHeaderParserChainTest {
    /**
     * Six bytes, so each parser's read (one byte plus a skip of three, or two buffer gets) stays
     * inside the data.
     */
    private static final byte[] IMAGE = {1, 2, 3, 4, 5, 6};

    /** Records the first byte it sees, reads on past it, and answers the given type and orientation. */
    private static final class Parser implements ImageHeaderParser {
        /**
         * One entry per call on this parser, in call order, which the assertions compare.
         */
        final List<Integer> firstBytes = new ArrayList<>();
        private final ImageType type;
        private final int orientation;

        Parser(ImageType type, int orientation) {
            this.type = type;
            this.orientation = orientation;
        }

        private void read(InputStream in) throws IOException {
            firstBytes.add(in.read());
            // Moving the position on means that a stream handed on without rewinding would give
            // the next parser 5 instead of 1: byte 1 is read, then bytes 2, 3 and 4 are skipped.
            in.skip(3);
        }

        private void read(ByteBuffer buffer) {
            firstBytes.add((int) buffer.get());
            // The second get leaves the position at 2, so a buffer handed on unchanged would show
            // 3 as the next first byte.
            buffer.get();
        }

        @Override
        public ImageType getType(ByteBuffer buffer) {
            read(buffer);
            return type;
        }

        @Override
        public int getOrientation(ByteBuffer buffer, ArrayPool pool) {
            read(buffer);
            return orientation;
        }

        @Override
        public int getOrientation(InputStream in, ArrayPool pool) throws IOException {
            read(in);
            return orientation;
        }

        @Override
        public ImageType getType(InputStream in) throws IOException {
            read(in);
            return type;
        }
    }

    /** A stream without mark support, which the chain has to wrap. */
    private static InputStream unmarkable() {
        // FilterInputStream passes mark support through from the ByteArrayInputStream, so
        // markSupported is overridden to report false.
        return new FilterInputStream(new ByteArrayInputStream(IMAGE)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void firstDefiniteAnswerWinsAndEachParserReadsFromTheStart() throws IOException {
        Parser unsure = new Parser(ImageHeaderParser.ImageType.UNKNOWN, -1);
        Parser sure = new Parser(ImageHeaderParser.ImageType.PNG, 6);
        Parser never = new Parser(ImageHeaderParser.ImageType.JPEG, 3);
        List<Parser> parsers = Arrays.asList(unsure, sure, never);

        // f gets the unmarkable stream, b a plain markable stream and c a buffer. Each call is
        // asserted to give the sure parser's answer, PNG or 6, passing over the unsure parser's
        // UNKNOWN and -1.
        assertSame(ImageHeaderParser.ImageType.PNG, a_2.f(parsers, unmarkable(), new LruArrayPool()));
        assertEquals(6, a_2.b(parsers, new ByteArrayInputStream(IMAGE), null));
        assertEquals(6, a_2.c(parsers, ByteBuffer.wrap(IMAGE), null));

        // Three 1s in each list: one per call, and every read began at byte 1 even though the
        // previous parser had already read further.
        assertEquals(Arrays.asList(1, 1, 1), unsure.firstBytes);
        assertEquals(Arrays.asList(1, 1, 1), sure.firstBytes);
        // Empty, because once the sure parser had answered, never was not consulted in any of the
        // three calls.
        assertEquals(Arrays.asList(), never.firstBytes);
    }

    @Test
    public void withoutAnAnswerOrASourceTheChainIsUnsure() throws IOException {
        List<Parser> parsers = Arrays.asList(new Parser(ImageHeaderParser.ImageType.UNKNOWN, -1));

        assertSame(ImageHeaderParser.ImageType.UNKNOWN, a_2.g(parsers, ByteBuffer.wrap(IMAGE)));
        assertEquals(-1, a_2.b(parsers, unmarkable(), new LruArrayPool()));
        // Null sources with null pools are asserted to give UNKNOWN and -1 rather than throwing.
        assertSame(ImageHeaderParser.ImageType.UNKNOWN, a_2.f(parsers, null, null));
        assertEquals(-1, a_2.c(parsers, null, null));
    }
}
