package atd.codec;

// State holder of the string decoding.
public class KeyedDecodeCursor {
    public int index;
    public int offset;
}
