package atd.codec;

// State holder of the string decoding.
public class MixingCursor {
    public int index;
    public char current;
}
