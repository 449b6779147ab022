package atd.cipher;

// State holder of the string decoding.
public class CharCipherState {
    public int index;
}
