package atd.cipher;

// State holder of the string decoding.
public class Cursor {
    public int index;
}
