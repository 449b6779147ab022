package atd.codec;

// State holder of the string decoding.
public class CharCursor {
    public int position;
}
