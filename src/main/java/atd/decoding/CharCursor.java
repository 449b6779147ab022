package atd.decoding;

// State holder of the string decoding.
public class CharCursor {
    public int index;
    public char value;
}
