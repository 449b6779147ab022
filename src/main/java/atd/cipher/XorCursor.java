package atd.cipher;

// State holder of the string decoding.
public class XorCursor {
    public int index;
    public int offset;
}
