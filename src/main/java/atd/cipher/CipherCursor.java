package atd.cipher;

// State holder of the string decoding.
public class CipherCursor {
    public int index;
    public char current;
    public int rotation;
}
