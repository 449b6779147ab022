package atd.b;

// State holder of the string decoding.
public class DecodeState {
    public int cursor;
    public char mixed;
    public int length;
    public int index;
}
