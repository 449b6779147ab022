package atd.cipher;

// State holder of the string decoding.
public class StreamCipherState {
    public int index;
    public int offset;

    // Decoding helpers of the native library that the string hiding calls.
    public static native char[] expand(long key, char[] chars, int offset);
}
