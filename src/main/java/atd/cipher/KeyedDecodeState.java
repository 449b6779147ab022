package atd.cipher;

// State holder of the string decoding.
public class KeyedDecodeState {
    public int position;
    public int offset;

    // Decoding helpers of the native library that the string hiding calls.
    public static native char[] prepare(long key, char[] chars, int offset);
}
