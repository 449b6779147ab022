package atd.strings;

// State holder of the string decoding.
public class BlockState {
    public int index;
    public int left;
    public int right;

    // Decoding helpers of the native library that the string hiding calls.
    public static native void prepareKey(int[] keys);
    public static native int roundValue(int value);
}
