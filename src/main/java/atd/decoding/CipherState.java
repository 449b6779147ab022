package atd.decoding;

// State holder of the string decoding.
public class CipherState {
    public int index;
}
