package decoder.state;

// State holder of the string decoding.
public class IndexState {
    public int index;
}
