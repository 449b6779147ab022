package atd.decoder;

// State holder of the string decoding.
public class CipherState {
    public int index;
    public char current;
    public int rotation;
}
