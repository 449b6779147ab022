package atd.codec;

// State holder of the string decoding.
public class DecodeCursorState {
    public int key;
    public int position;
}
