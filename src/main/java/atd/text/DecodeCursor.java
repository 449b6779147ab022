package atd.text;

// State holder of the string decoding.
public class DecodeCursor {
    public int position;
    public int offset;
}
