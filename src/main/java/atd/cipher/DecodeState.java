package atd.cipher;

// State holder of the string decoding.
public class DecodeState {
    public int index;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int position;
    public int offset;
    public char first;
    public char second;
    public int row;
    public int columns;
    public int column;
    public int left;
    public int right;
    public int colA;
    public int dim;
    public int rowA;
    public int colB;
    public char currentChar;
    public char previousChar;
    public int counter;
}
