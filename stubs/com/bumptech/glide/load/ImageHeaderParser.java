/*
 * Stand-in for Glide's ImageHeaderParser under the member names that com.bumptech.glide.load.a_2
 * calls (Glide's own jar on Maven Central names them differently). A parser reads an image's header
 * and tells its type, or its EXIF orientation (-1 when it cannot tell).
 */
package com.bumptech.glide.load;

import J2.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {

    enum ImageType {
        GIF, JPEG, PNG, WEBP, UNKNOWN
    }

    ImageType a(ByteBuffer buffer) throws IOException;

    int b(ByteBuffer buffer, ArrayPool byteArrayPool) throws IOException;

    int c(InputStream inputStream, ArrayPool byteArrayPool) throws IOException;

    ImageType d(InputStream inputStream) throws IOException;
}
