package atd.cipher;

// State holder of the string decoding.
public class DecodeCursor {
    public int index;
    public int key;
}
