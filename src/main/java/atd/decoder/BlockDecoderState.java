package atd.decoder;

// State holder of the string decoding.
public class BlockDecoderState {
    public int offset;
    public int left;
    public int right;

    // Decoding helpers of the native library that the string hiding calls.
    public static native int roundFunction(int value);
    public static native void permuteSchedule(int[] keys);
}
