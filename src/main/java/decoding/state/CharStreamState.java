package decoding.state;

// State holder of the string decoding.
public class CharStreamState {
    public int index;
    public char value;
}
