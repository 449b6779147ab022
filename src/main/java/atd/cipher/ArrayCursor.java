package atd.cipher;

// State holder of the string decoding.
public class ArrayCursor {
    public int length;
    public int index;
}
