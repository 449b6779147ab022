package atd.codec;

// State holder of the string decoding.
public class StreamDecoder {
    public int index;
    public int offset;

    // Decoding helpers of the native library that the string hiding calls.
    public static native char[] transform(long key, char[] chars, int offset);
}
