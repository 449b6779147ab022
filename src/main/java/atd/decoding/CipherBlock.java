package atd.decoding;

// State holder of the string decoding.
public class CipherBlock {
    public int round;
    public int left;
    public int right;

    // Decoding helpers of the native library that the string hiding calls.
    public static native int substitute(int value);
    public static native void expandKey(int[] keys);
}
