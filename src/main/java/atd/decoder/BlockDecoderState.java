package atd.decoder;

// State holder of the string decoding.
public class BlockDecoderState {
    public int offset;
    public int left;
    public int right;
}
