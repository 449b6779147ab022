package atd.crypto;

// State holder of the string decoding.
public class CipherState {
    public int index;
    public int left;
    public int right;
}
