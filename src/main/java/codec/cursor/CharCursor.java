package codec.cursor;

// State holder of the string decoding.
public class CharCursor {
    public int position;
}
