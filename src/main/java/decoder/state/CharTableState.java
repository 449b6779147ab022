package decoder.state;

// State holder of the string decoding.
public class CharTableState {
    public int length;
    public int index;
}
