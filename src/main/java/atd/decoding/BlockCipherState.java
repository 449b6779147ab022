package atd.decoding;

// State holder of the string decoding.
public class BlockCipherState {
    public int index;
    public int left;
    public int right;

    // Decoding helpers of the native library that the string hiding calls.
    public static native int roundFunction(int value);
    public static native void reverseKeys(int[] keys);
}
