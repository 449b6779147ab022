package atd.codec;

// State holder of the string decoding.
public class PairState {
    public int index;
    public char first;
    public char second;
    public int col2;
    public int row2;
    public int row1;
    public int col1;
}
