package atd.cipher;

// State holder of the string decoding.
public class ShiftState {
    public int index;
    public char current;
    public int rotation;
}
