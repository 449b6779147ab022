/*
 * Decrypts a stream read in fixed 8-byte blocks, handing bytes out one block at a time. refill
 * reads one byte ahead so that it knows when a block is the last one, and then trims that block by
 * the padding count stored in its final byte. In cipher mode 2 each decrypted block is XORed with
 * the previous ciphertext block, starting from the supplied iv. rotateInterval and rotateLimit
 * choose which blocks are decrypted at all: within each cycle of rotateLimit blocks, only the
 * first rotateInterval blocks go through the cipher and the rest pass through unchanged.
 */
package atd.b;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockInputStream extends FilterInputStream {
    private final int rounds;
    private final int rotateInterval;
    private final int rotateLimit;

    /**
     * Position of the current block within the rotateLimit cycle, counting from 1.
     */
    private int rotateCount = 1;
    private byte[] block;
    private byte[] iv;
    private byte[] prev; // buffer for IV
    /**
     * bufferPos equal to 8 means the block is used up, so starting both at 8 makes the first read
     * fetch a block.
     */
    private int bufferPos;
    private int bufferLimit;
    /**
     * One byte of lookahead; Integer.MAX_VALUE marks "not read yet" because read() only returns -1
     * to 255.
     */
    private int nextByte;

    private int[] key; // output words of the block cipher
    private int cipherMode;
    private KeySchedule cipher;

    public BlockInputStream(InputStream in, int[] key, byte[] iv, int rounds, boolean mode, int cipherMode) throws IOException {
        // Equal interval and limit make every block go through the cipher.
        this(in, key, iv, rounds, mode, cipherMode, 100, 100);
    }

    public BlockInputStream(InputStream in, int[] key, byte[] iv, int rounds, boolean mode, int cipherMode, int rotateInterval, int rotateLimit) throws IOException {
        super(new BufferedInputStream(in, 4096));
        this.nextByte = Integer.MAX_VALUE;
        // Clamped into 3 to 16, so 1 becomes 3 and 20 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.iv = new byte[8];
        this.prev = new byte[8];
        this.key = new int[2];
        this.bufferPos = 8;
        this.bufferLimit = 8;
        this.cipherMode = cipherMode;
        if (this.cipherMode == 2) {
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }
        // Only the subkeys and sBoxes of this schedule are used, passed to BlockCipher for each
        // block.
        this.cipher = new KeySchedule(key, this.rounds, true, mode);
        this.rotateInterval = rotateInterval;
        this.rotateLimit = rotateLimit;
    }

    private void process() {
        // mode 2 chains blocks: each plaintext is XORed with the previous ciphertext block
        if (this.cipherMode == 2) {
            // The ciphertext is saved before the block is decrypted in place, since it becomes the
            // next iv.
            System.arraycopy(block, 0, prev, 0, block.length);
        }

        // Big-endian packing; the masks drop the sign extension of negative bytes.
        int left = (block[0] << 24 & 0xFF000000) + (block[1] << 16 & 0xFF0000) + (block[2] << 8 & 0xFF00) + (block[3] & 0xFF);
        int right = (block[4] << 24 & 0xFF000000) + (block[5] << 16 & 0xFF0000) + (block[6] << 8 & 0xFF00) + (block[7] & 0xFF);
        // The result lands in key, with key[0] unpacked into the first four bytes.
        BlockCipher.process(left, right, false, this.rounds, this.cipher.subkeys, this.cipher.sBoxes, key);
        left = key[0];
        right = key[1];
        block[0] = (byte) (left >> 24);
        block[1] = (byte) (left >> 16);
        block[2] = (byte) (left >> 8);
        block[3] = (byte) left;
        block[4] = (byte) (right >> 24);
        block[5] = (byte) (right >> 16);
        block[6] = (byte) (right >> 8);
        block[7] = (byte) right;

        if (this.cipherMode == 2) {
            for (int i = 0; i < block.length; i++) {
                block[i] ^= iv[i];
            }

            // The iv only advances on blocks that go through process, so pass-through blocks do
            // not join the chain.
            System.arraycopy(prev, 0, iv, 0, prev.length);
        }
    }

    private int refill() throws IOException {
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = in.read();
        }
        // A new block is fetched only after every byte of the current one has been returned.
        if (this.bufferPos == 8) {
            this.block[0] = (byte) this.nextByte;
            // An empty stream throws here on the first read.
            if (this.nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int nread = 1;
            // Loops because a single read may return fewer bytes than asked for; a short tail
            // throws below.
            do {
                int n = in.read(this.block, nread, 8 - nread);
                if (n <= 0) {
                    break;
                }
                nread += n;
            } while (nread < 8);

            if (nread < 8) {
                throw new IllegalStateException("unexpected block size");
            }

            // Example: with interval 2 and limit 5, blocks 1 and 2 are decrypted, blocks 3 to 5
            // pass through, and then blocks 6 and 7 are decrypted again.
            if (this.rotateInterval == this.rotateLimit) {
                process();
            } else {
                if (this.rotateCount <= this.rotateInterval) {
                    process();
                }

                if (this.rotateCount < this.rotateLimit) {
                    this.rotateCount += 1;
                } else {
                    this.rotateCount = 1;
                }
            }

            this.nextByte = in.read();
            // Example: a final block whose last byte is 3 gets limit 5, so only bytes 0 to 4 are
            // returned.
            this.bufferPos = 0;
            // the last byte of the final block holds the padding length
            this.bufferLimit = nextByte < 0 ? 8 - (this.block[7] & 0xff) : 8;
        }
        return bufferLimit;
    }

    @Override
    public int available() throws IOException {
        // May fetch and decrypt a new block, so it can block or throw, and it counts only the
        // bytes left in the current block.
        return refill() - bufferPos;
    }

    @Override
    public int read() throws IOException {
        refill();
        // return the remaining bytes
        if (bufferPos >= bufferLimit) {
            return -1;
        }
        return block[bufferPos++] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        for (int c = off, limit = off + len; c < limit; c++) {
            refill();
            if (bufferPos >= bufferLimit) {
                // The count returned is the number of bytes copied, c - off; a zero len returns 0
                // without reading.
                return c == off ? -1 : (len - (limit - c));
            }
            b[c] = block[bufferPos++];
        }
        return len;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public long skip(long n) throws IOException {
        // Skipped bytes are still read and decrypted one at a time, so the chaining and the block
        // cycle stay in step.
        long c = 0;
        while (c < n && read() != -1) {
            c++;
        }
        return c;
    }
}
