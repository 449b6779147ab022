package atd.codec;

// State holder of the string decoding.
public class DecodeIndex {
    public int position;
    public int index;
}
