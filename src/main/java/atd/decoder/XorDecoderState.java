package atd.decoder;

// State holder of the string decoding.
public class XorDecoderState {
    public int index;
    public int offset;
}
