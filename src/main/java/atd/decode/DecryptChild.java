package atd.decode;

// State holder of the string decoding.
public class DecryptChild {
    public int index;
    public char current;
    public int rotation;
}
