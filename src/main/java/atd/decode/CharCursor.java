package atd.decode;

// State holder of the string decoding.
public class CharCursor {
    public int index;
}
