package atd.codec;

// State holder of the string decoding.
public class CipherState {
    public int seed;
    public int index;
    public int leftHalf;
    public int rightHalf;
    public char mixed;
}
