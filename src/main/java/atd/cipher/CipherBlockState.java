package atd.cipher;

// State holder of the string decoding.
public class CipherBlockState {
    public int index;
    public int left;
    public int right;
}
