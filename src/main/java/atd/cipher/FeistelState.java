package atd.cipher;

// State holder of the string decoding.
public class FeistelState {
    public int position;
    public int left;
    public int right;
}
