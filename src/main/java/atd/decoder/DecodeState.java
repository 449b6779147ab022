package atd.decoder;

// State holder of the string decoding.
public class DecodeState {
    public int position;
    public int offset;
    public int length;
    public int index;

    // Decoding helpers of the native library that the string hiding calls.
    public static native char[] prepare(long key, char[] chars, int offset);
}
