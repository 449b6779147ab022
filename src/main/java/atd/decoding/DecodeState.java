package atd.decoding;

// State holder of the string decoding.
public class DecodeState {
    public int index;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int length;
}
