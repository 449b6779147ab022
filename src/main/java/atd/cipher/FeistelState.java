package atd.cipher;

// State holder of the string decoding.
public class FeistelState {
    public int position;
    public int left;
    public int right;

    // Decoding helpers of the native library that the string hiding calls.
    public static native int roundFunction(int value);
    public static native void swapKeyOrder(int[] keys);
}
