package atd.cipher;

// State holder of the string decoding.
public class CipherCounter {
    public int index;
}
