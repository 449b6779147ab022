package decoding.state;

// State holder of the string decoding.
public class DecodeState {
    public int position;
}
