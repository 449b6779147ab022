package atd.decoding;

// State holder of the string decoding.
public class CipherBlock {
    public int round;
    public int left;
    public int right;
}
