package atd.decoder;

// State holder of the string decoding.
public class DecryptionState {
    public int index;
}
