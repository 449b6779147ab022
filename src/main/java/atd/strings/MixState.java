package atd.strings;

// State holder of the string decoding.
public class MixState {
    public int index;
    public char output;
}
