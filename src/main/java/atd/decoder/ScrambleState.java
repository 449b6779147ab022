package atd.decoder;

// State holder of the string decoding.
public class ScrambleState {
    public int index;
    public char value;
}
