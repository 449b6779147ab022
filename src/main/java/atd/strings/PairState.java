package atd.strings;

// State holder of the string decoding.
public class PairState {
    public int index;
}
