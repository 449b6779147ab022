package atd.codec;

// State holder of the string decoding.
public class DecodeBuffer {
    public int index;
    public char current;
    public char previous;
    public int count;
    public int length;
}
