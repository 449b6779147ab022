package atd.decoder;

// State holder of the string decoding.
public class BlockCipherState {
    public int index;
    public int left;
    public int right;
}
