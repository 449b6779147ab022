package atd.cipher;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Reads an encrypted asset; the decryption is in the native library, which reads the key and tables held here.
public class DecryptingInputStream extends FilterInputStream {
    private final int length;
    private final byte[] key;
    private final byte[][] tables;

    public DecryptingInputStream(InputStream in, int length, byte[] key, byte[][] tables) {
        super(in);
        this.length = length;
        this.key = key;
        this.tables = tables;
    }

    @Override
    public native int read() throws IOException;

    @Override
    public native int read(byte[] buffer, int offset, int count) throws IOException;
}
