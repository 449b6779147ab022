package atd.cipher;

// State holder of the string decoding.
public class CharMixState {
    public int index;
    public char value;
}
