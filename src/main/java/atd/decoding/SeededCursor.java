package atd.decoding;

// State holder of the string decoding.
public class SeededCursor {
    public int seed;
    public int index;
}
