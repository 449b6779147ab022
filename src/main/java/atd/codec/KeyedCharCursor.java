package atd.codec;

// State holder of the string decoding.
public class KeyedCharCursor {
    public int seed;
    public int position;
}
