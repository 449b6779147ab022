package codec.state;

// State holder of the string decoding.
public class DecodeBuffer {
    public int length;
    public int position;
}
