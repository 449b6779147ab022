package atd.cipher;

// State holder of the string decoding.
public class KeystreamState {
    public int index;
}
