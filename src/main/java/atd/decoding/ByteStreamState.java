package atd.decoding;

// State holder of the string decoding.
public class ByteStreamState {
    public int position;
    public char current;
    public char previous;
    public int count;
}
