package atd.decoder;

// State holder of the string decoding.
public class DecodeIndex {
    public int index;
}
