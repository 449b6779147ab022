package atd.decoder;

// State holder of the string decoding.
public class XorDecodeState {
    public int seed;
    public int index;
}
