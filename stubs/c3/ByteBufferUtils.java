/*
 * Stand-in for Glide's ByteBufferUtil, in Glide's shrunk package name c3: release rewinds a buffer
 * that a parser has read, so the next reader starts at its first byte.
 */
package c3;

import java.nio.ByteBuffer;

public final class ByteBufferUtils {
    private ByteBufferUtils() {
    }

    public static void release(ByteBuffer buffer) {
        buffer.rewind();
    }
}
