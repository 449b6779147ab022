package stringcodec.state;

// State holder of the string decoding.
public class CharIndexState {
    public int index;
}
