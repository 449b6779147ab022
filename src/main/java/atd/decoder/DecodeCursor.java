package atd.decoder;

// State holder of the string decoding.
public class DecodeCursor {
    public int index;
}
