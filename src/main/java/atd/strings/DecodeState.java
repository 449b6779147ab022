package atd.strings;

// State holder of the string decoding.
public class DecodeState {
    public int key;
    public int index;
    public int position;
    public char current;
    public char previous;
    public int count;
}
