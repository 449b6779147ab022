package atd.codec;

// State holder of the string decoding.
public class DecodeState {
    public int position;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int index;
    public char charValue;
    public int shift;
    public int length;
    public char current;
}
