package atd.decode;

// State holder of the string decoding.
public class DecodeContext {
    public int position;
    public char current;
    public char previous;
    public int count;
}
