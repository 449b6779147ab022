package atd.strings;

// State holder of the string decoding.
public class CharState {
    public int index;
}
