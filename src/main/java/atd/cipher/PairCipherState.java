package atd.cipher;

// State holder of the string decoding.
public class PairCipherState {
    public int index;
    public int position;
}
