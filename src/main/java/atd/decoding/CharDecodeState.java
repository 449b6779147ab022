package atd.decoding;

// State holder of the string decoding.
public class CharDecodeState {
    public int index;
}
