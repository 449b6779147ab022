package atd.cipher;

// State holder of the string decoding.
public class ShuffleState {
    public int index;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
