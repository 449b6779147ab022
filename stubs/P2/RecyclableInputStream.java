/*
 * Stand-in for Glide's RecyclableBufferedInputStream, in Glide's shrunk package name P2: a buffered
 * stream that supports mark and reset over any stream. Its buffer is its own, not one taken from the
 * pool, so release has nothing to hand back; it leaves the wrapped stream open.
 */
package P2;

import J2.ArrayPool;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class RecyclableInputStream extends BufferedInputStream {

    public RecyclableInputStream(InputStream in, ArrayPool byteArrayPool) {
        super(in);
    }

    public void release() {
    }
}
