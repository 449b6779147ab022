package atd.cipher;

// State holder of the string decoding.
public class CharShiftState {
    public int index;
    public char current;
    public int shift;
    public int rotation;
}
