package atd.decoder;

// State holder of the string decoding.
public class CharState {
    public int index;
}
