package atd.codec;

// State holder of the string decoding.
public class ByteState {
    public int index;
    public char value;
}
