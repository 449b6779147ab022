package atd.cipher;

// State holder of the string decoding.
public class CipherState {
    public int key;
    public int index;
    public int left;
    public int right;
    public int position;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int length;
    public char mixedChar;

    // Decoding helpers of the native library that the string hiding calls.
    public static native int roundFunction(int value);
    public static native int mix(int value);
    public static native void processKey(int[] keys);
    public static native void permuteSchedule(int[] keys);
}
