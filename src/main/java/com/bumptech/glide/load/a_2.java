/*
 * Asks each ImageHeaderParser in list order for an image's orientation or type, and stops at the
 * first definite answer. Orientation runs go through getOrientation and type runs through getType.
 * Each public method adapts one kind of source: a marked InputStream reset after every parser, a
 * ParcelFileDescriptorRewinder read through a fresh stream per parser, or a ByteBuffer handed to
 * ByteBufferUtil.rewind after each parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class a_2 {

    /**
     * Runs one parser for an orientation, where -1 means the parser has no answer.
     */
    private interface OrientationReader {
        int a(ImageHeaderParser parser) throws IOException;
    }

    private interface TypeReader {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Each parser gets its own FileInputStream on the rewinder's descriptor, wrapped in a
     * RecyclableBufferedInputStream that uses the pool. After parsing, on both the success and failure
     * paths, the stream's release is called and rewinder.rewindAndGet() is called again.
     */
    public static int a(final List parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
        return getOrientation(parsers, new OrientationReader() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream recyclableInputStream = null;
                int orientation;
                try {
                    recyclableInputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    orientation = imageHeaderParser.getOrientation(recyclableInputStream, byteArrayPool);
                } catch (Throwable throwable) {
                    if (recyclableInputStream != null) {
                        recyclableInputStream.release();
                    }
                    rewinder.rewindAndGet();
                    throw throwable;
                }
                recyclableInputStream.release();
                rewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    /**
     * A null stream returns UNKNOWN without consulting any parser. A stream without mark support
     * is wrapped so that mark and reset work.
     */
    public static ImageHeaderParser.ImageType f(final List parsers, final InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream recyclableInputStream = inputStream.markSupported() ? inputStream : new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        // The mark allows reset to return to the start only while a parser reads at most 5242880
        // bytes, which is 5 × 1024 × 1024.
        recyclableInputStream.mark(5242880);
        final InputStream markedStream = recyclableInputStream;
        return getType(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(markedStream);
                } finally {
                    // The reset runs after every parser, even one that throws, so the next parser
                    // starts reading from the first byte.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * This is the orientation counterpart of f and shares its marking rules. A null stream yields
     * -1.
     */
    public static int b(final List parsers, final InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        InputStream recyclableInputStream = inputStream.markSupported() ? inputStream : new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        recyclableInputStream.mark(5242880);
        final InputStream markedStream = recyclableInputStream;
        return getOrientation(parsers, new OrientationReader() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(markedStream, byteArrayPool);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Returns the first result other than -1, and later parsers are never called. For example, if
     * results are -1 then 6, it returns 6 without reaching a third parser. An empty list returns
     * -1.
     */
    private static int getOrientation(List list, OrientationReader operation) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = operation.a((ImageHeaderParser) list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * This is the type counterpart of a, with the same per-parser stream, release and rewinder
     * steps.
     */
    public static ImageHeaderParser.ImageType e(final List parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
        return getType(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream recyclableInputStream = null;
                ImageHeaderParser.ImageType type;
                try {
                    recyclableInputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    type = imageHeaderParser.getType(recyclableInputStream);
                } catch (Throwable throwable) {
                    if (recyclableInputStream != null) {
                        recyclableInputStream.release();
                    }
                    rewinder.rewindAndGet();
                    throw throwable;
                }
                recyclableInputStream.release();
                rewinder.rewindAndGet();
                return type;
            }
        });
    }

    /**
     * A null buffer yields -1. The buffer is passed to ByteBufferUtil.rewind after each parser,
     * including one that throws.
     */
    public static int c(final List parsers, final ByteBuffer byteBuffer, final ArrayPool byteArrayPool) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        return getOrientation(parsers, new OrientationReader() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(byteBuffer, byteArrayPool);
                } finally {
                    ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * Unlike c, this takes no pool, because the parser reads the buffer directly.
     */
    public static ImageHeaderParser.ImageType g(final List parsers, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return getType(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(byteBuffer);
                } finally {
                    ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * Returns the first type other than UNKNOWN. If every parser answers UNKNOWN, or the list is
     * empty, it returns UNKNOWN.
     */
    private static ImageHeaderParser.ImageType getType(List list, TypeReader operation) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = operation.a((ImageHeaderParser) list.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
