package atd.codec;

// State holder of the string decoding.
public class CharDecoder {
    public int position;
    public int index;
}
