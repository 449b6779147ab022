package stringcodec.state;

// State holder of the string decoding.
public class KeyStreamState {
    public int seed;
    public int index;
}
