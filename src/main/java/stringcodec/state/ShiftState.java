package stringcodec.state;

// State holder of the string decoding.
public class ShiftState {
    public int position;
    public char current;
    public char previous;
    public int count;
}
