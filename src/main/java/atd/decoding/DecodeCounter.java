package atd.decoding;

// State holder of the string decoding.
public class DecodeCounter {
    public int position;
    public int index;
}
