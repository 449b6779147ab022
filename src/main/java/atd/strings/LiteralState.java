package atd.strings;

// State holder of the string decoding.
public class LiteralState {
    public int position;
    public char current;
    public char previous;
    public int count;
}
