package atd.decoding;

// State holder of the string decoding.
public class MixingCursor {
    public int index;
    public char result;
}
