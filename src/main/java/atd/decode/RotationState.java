package atd.decode;

// State holder of the string decoding.
public class RotationState {
    public int index;
    public char value;
    public int shift;
}
