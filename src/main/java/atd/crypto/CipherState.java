package atd.crypto;

// State holder of the string decoding.
public class CipherState {
    public int index;
    public int left;
    public int right;

    // Decoding helpers of the native library that the string hiding calls.
    public static native int feistel(int value);
    public static native void reverseKeys(int[] keys);
}
