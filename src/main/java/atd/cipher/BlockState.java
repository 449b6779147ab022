package atd.cipher;

// State holder of the string decoding.
public class BlockState {
    public int index;
    public int left;
    public int right;
}
