package atd.decoder;

// State holder of the string decoding.
public class BlockDecodeState {
    public int index;
}
