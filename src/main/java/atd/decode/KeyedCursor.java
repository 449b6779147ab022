package atd.decode;

// State holder of the string decoding.
public class KeyedCursor {
    public int key;
    public int index;
}
