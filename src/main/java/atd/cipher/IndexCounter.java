package atd.cipher;

// State holder of the string decoding.
public class IndexCounter {
    public int index;
}
