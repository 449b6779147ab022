package atd.decoder;

// State holder of the string decoding.
public class KeystreamState {
    public int index;
    public char output;
}
