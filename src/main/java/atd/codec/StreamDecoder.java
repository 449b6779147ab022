package atd.codec;

// State holder of the string decoding.
public class StreamDecoder {
    public int index;
    public int offset;
}
