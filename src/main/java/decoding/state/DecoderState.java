package decoding.state;

// State holder of the string decoding.
public class DecoderState {
    public int index;
    public char current;
    public char previous;
    public int counter;
}
