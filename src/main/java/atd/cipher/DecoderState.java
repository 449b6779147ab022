package atd.cipher;

// State holder of the string decoding.
public class DecoderState {
    public int index;
    public int left;
    public int right;
}
