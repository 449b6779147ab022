package atd.decoding;

// State holder of the string decoding.
public class XorDecodeState {
    public int index;
    public int offset;
}
