package atd.codec;

// State holder of the string decoding.
public class CharDecoder {
    public int position;
    public int index;

    // Decoding helpers of the native library that the string hiding calls.
    public static native char[] decode(long key, char[] chars, int offset);
}
