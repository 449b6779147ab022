package atd.decode;

// State holder of the string decoding.
public class DecryptState {
    public int index;
}
