package atd.codec;

// State holder of the string decoding.
public class ArrayDecodeState {
    public int length;
    public int index;
}
