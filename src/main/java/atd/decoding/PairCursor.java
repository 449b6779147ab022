package atd.decoding;

// State holder of the string decoding.
public class PairCursor {
    public int index;
}
