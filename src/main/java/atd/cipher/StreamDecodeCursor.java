package atd.cipher;

// State holder of the string decoding.
public class StreamDecodeCursor {
    public int offset;
    public char feedback;
}
