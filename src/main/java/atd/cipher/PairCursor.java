package atd.cipher;

// State holder of the string decoding.
public class PairCursor {
    public int index;
}
