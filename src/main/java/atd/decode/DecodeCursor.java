package atd.decode;

// State holder of the string decoding.
public class DecodeCursor {
    public int length;
    public int index;
    public char current;
    public int rotation;
}
