package atd.b;

// State holder of the string decoding.
public class PairState {
    public int index;
}
