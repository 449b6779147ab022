package atd.cipher;

// State holder of the string decoding.
public class StepState {
    public int index;
    public int shift;

    // Decoding helpers of the native library that the string hiding calls.
    public static native char[] scramble(long key, char[] chars, int offset);
}
