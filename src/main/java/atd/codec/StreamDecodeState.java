package atd.codec;

// State holder of the string decoding.
public class StreamDecodeState {
    public int seed;
    public int index;
}
