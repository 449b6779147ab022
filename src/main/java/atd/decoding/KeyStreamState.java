package atd.decoding;

// State holder of the string decoding.
public class KeyStreamState {
    public int index;
    public char value;
}
