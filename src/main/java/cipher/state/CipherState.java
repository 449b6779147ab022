package cipher.state;

// State holder of the string decoding.
public class CipherState {
    public int index;
    public char value;
    public int position;
}
