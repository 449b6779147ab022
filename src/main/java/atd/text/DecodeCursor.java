package atd.text;

// State holder of the string decoding.
public class DecodeCursor {
    public int position;
    public int offset;

    // Decoding helpers of the native library that the string hiding calls.
    public static native char[] transform(long key, char[] chars, int offset);
}
