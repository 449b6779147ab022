package atd.cipher;

// State holder of the string decoding.
public class StreamCipherState {
    public int index;
    public int offset;
}
