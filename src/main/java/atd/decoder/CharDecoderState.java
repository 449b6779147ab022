package atd.decoder;

// State holder of the string decoding.
public class CharDecoderState {
    public int position;
    public char current;
    public char previous;
    public int index;
}
