package atd.decode;

// State holder of the string decoding.
public class DecodeState {
    public int index;
    public char current;
    public char previous;
    public int count;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int position;
    public char value;
    public int key;
}
