package atd.decoder;

// State holder of the string decoding.
public class XorDecoderState {
    public int index;
    public int offset;

    // Decoding helpers of the native library that the string hiding calls.
    public static native char[] prepareChars(long key, char[] chars, int offset);
}
