package atd.cipher;

// State holder of the string decoding.
public class DecodeBuffer {
    public int position;
    public char current;
    public char previous;
    public int count;
}
