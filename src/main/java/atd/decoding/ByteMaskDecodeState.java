package atd.decoding;

// State holder of the string decoding.
public class ByteMaskDecodeState {
    public int index;
}
