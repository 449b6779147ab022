package atd.cipher;

// State holder of the string decoding.
public class CipherContext {
    public int position;
    public char value;
}
