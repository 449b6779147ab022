package cipher.state;

// State holder of the string decoding.
public class TeaBlockState {
    public int index;
}
