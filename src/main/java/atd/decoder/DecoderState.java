package atd.decoder;

// State holder of the string decoding.
public class DecoderState {
    public int key;
    public int index;
    public int seed;
}
