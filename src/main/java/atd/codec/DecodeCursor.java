package atd.codec;

// State holder of the string decoding.
public class DecodeCursor {
    public int index;
    public int length;
}
