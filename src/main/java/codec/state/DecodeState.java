package codec.state;

// State holder of the string decoding.
public class DecodeState {
    public int position;
    public int seed;
    public int index;
}
