package atd.codec;

// State holder of the string decoding.
public class CipherState {
    public int seed;
    public int index;
    public int leftHalf;
    public int rightHalf;
    public char mixed;

    // Decoding helpers of the native library that the string hiding calls.
    public static native int roundFunction(int value);
    public static native void permuteKey(int[] keys);
}
