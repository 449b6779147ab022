package cipher.state;

// State holder of the string decoding.
public class FeistelState {
    public int index;
    public int left;
    public int right;
}
