package decoder.state;

// State holder of the string decoding.
public class DecodeState {
    public int index;
    public char current;
    public char previous;
    public int count;
}
