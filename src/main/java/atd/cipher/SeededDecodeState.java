package atd.cipher;

// State holder of the string decoding.
public class SeededDecodeState {
    public int seed;
    public int index;
}
