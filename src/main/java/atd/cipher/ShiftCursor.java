package atd.cipher;

// State holder of the string decoding.
public class ShiftCursor {
    public int index;
    public char current;
    public int shift;
}
