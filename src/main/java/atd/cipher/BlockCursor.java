package atd.cipher;

// State holder of the string decoding.
public class BlockCursor {
    public int index;
    public int left;
    public int right;
}
