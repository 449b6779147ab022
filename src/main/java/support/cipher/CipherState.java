package support.cipher;

// State holder of the string decoding.
public class CipherState {
    public int index;
    public char value;
}
