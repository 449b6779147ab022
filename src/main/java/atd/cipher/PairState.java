package atd.cipher;

// State holder of the string decoding.
public class PairState {
    public int index;
    public int pos;
    public char charA;
    public char charB;
    public int colA;
    public int rowB;
    public int rowA;
    public int colB;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
