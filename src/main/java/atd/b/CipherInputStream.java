/*
 * Decrypts a stream by XORing each block with keystream words that Lcg produces, with a block size
 * of 4 to 8 bytes taken from key2. Two four-word long arrays are seeded from the key ints, each
 * mixed with key4. Each block that is keyed first advances that state and then XORs its bytes with
 * one word of keyA. keyIndex cycles 0 to 3 to pick that word. Reading, lookahead, padding and the
 * rotateInterval/rotateLimit cycle work as in BlockInputStream.
 */
package atd.b;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CipherInputStream extends FilterInputStream {
    private final int blockSize;
    private final int rotateInterval;
    private final int rotateLimit;

    private int rotateCount = 1;
    private byte[] buffer;
    private int bufferPos;
    private int bufferLimit;
    private int nextByte;

    /**
     * Starts at 0 and selects which keyA word keys the next block.
     */
    private short keyIndex;
    private long[] keyA;
    private long[] keyB;

    public CipherInputStream(InputStream in, int key0, int key1, short key2, int key3, int key4) throws IOException {
        this(in, key0, key1, key2, key3, key4, 100, 100);
    }

    public CipherInputStream(InputStream in, int key0, int key1, short key2, int key3, int key4, int rotateInterval, int rotateLimit) throws IOException {
        super(new BufferedInputStream(in, 4096));
        this.nextByte = Integer.MAX_VALUE;
        // Clamped so that 2 becomes 4 and 12 becomes 8; this is also how many low bytes of a keyA
        // word are used.
        this.blockSize = Math.min(Math.max(key2, 4), 8 /* (64 bits / 8bits) */);
        this.buffer = new byte[this.blockSize];
        this.keyA = new long[4];
        this.keyB = new long[4];
        this.bufferLimit = this.bufferPos = this.blockSize;
        // The seed depends on the clamped blockSize, so that field must be set first.
        this.keyA = Lcg.seed(key0 ^ key4, this.blockSize ^ key4);
        this.keyB = Lcg.seed(key1 ^ key4, key3 ^ key4);
        this.rotateInterval = rotateInterval;
        this.rotateLimit = rotateLimit;
    }

    private int refill() throws IOException {
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = in.read();
        }

        // Only reached once the whole block has been consumed; empty input throws just below.
        if (this.bufferPos == this.blockSize) {
            this.buffer[0] = (byte) this.nextByte;

            if (this.nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int nread = 1;

            do {
                int n = in.read(this.buffer, nread, this.blockSize - nread);

                if (n <= 0) {
                    break;
                }

                nread += n;
            } while (nread < this.blockSize);

            if (nread < this.blockSize) {
                throw new IllegalStateException("unexpected block size");
            }

            // Blocks beyond rotateInterval within each rotateLimit cycle are returned as read, and
            // keyIndex does not advance for them.
            if (this.rotateInterval == this.rotateLimit) {
                rotateKeys();
            } else {
                if (this.rotateCount > this.rotateInterval) {
                    // do not rotate
                } else {
                    rotateKeys();
                }

                if (this.rotateCount < this.rotateLimit) {
                    this.rotateCount += 1;
                } else {
                    this.rotateCount = 1;
                }
            }

            this.nextByte = in.read();
            this.bufferPos = 0;
            // the last byte of the final block holds the padding length
            this.bufferLimit = nextByte < 0 ? this.blockSize - (this.buffer[this.blockSize - 1] & 0xff) : this.blockSize;
        }

        return this.bufferLimit;
    }

    private void rotateKeys() {
        // step rewrites slot (keyIndex + 3) % 4, while the XOR uses slot keyIndex; on the first
        // block, slot 3 changes and the seed word keyA[0] is applied.
        Lcg.step(keyA, keyB, keyIndex);

        // apply key
        for (int c = 0; c < this.blockSize; c++) {
            // Byte c of the block takes byte c of the word, counting from the low byte.
            this.buffer[c] ^= (this.keyA[keyIndex] >> c * 8) & 0xff;
        }
        // Wraps 3 back to 0.
        keyIndex = (short) (++keyIndex % 4);
    }

    @Override
    public int available() throws IOException {
        return this.refill() - this.bufferPos;
    }

    @Override
    public int read() throws IOException {
        this.refill();

        // return the remaining bytes
        if (this.bufferPos >= this.bufferLimit) {
            return -1;
        }

        return this.buffer[this.bufferPos++] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        for (int c = off, limit = off + len; c < limit; c++) {
            this.refill();
            if (this.bufferPos >= this.bufferLimit) {
                // Returns the number of bytes copied, or -1 if none were copied.
                return c == off ? -1 : (len - (limit - c));
            }
            b[c] = this.buffer[this.bufferPos++];
        }
        return len;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public long skip(long n) throws IOException {
        long c = 0;
        // Skipping still decrypts each byte, so the keystream stays aligned.
        while (c < n && this.read() != -1) {
            c++;
        }
        return c;
    }
}
