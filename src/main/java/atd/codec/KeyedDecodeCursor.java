package atd.codec;

// State holder of the string decoding.
public class KeyedDecodeCursor {
    public int index;
    public int offset;

    // Decoding helpers of the native library that the string hiding calls.
    public static native char[] prepare(long key, char[] chars, int offset);
}
