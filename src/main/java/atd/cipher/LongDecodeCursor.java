package atd.cipher;

// State holder of the string decoding.
public class LongDecodeCursor {
    public int position;
}
