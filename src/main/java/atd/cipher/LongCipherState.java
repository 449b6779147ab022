package atd.cipher;

// State holder of the string decoding.
public class LongCipherState {
    public int index;
}
