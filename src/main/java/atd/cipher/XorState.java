package atd.cipher;

// State holder of the string decoding.
public class XorState {
    public int seed;
    public int index;
}
