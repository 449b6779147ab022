package atd.cipher;

// State holder of the string decoding.
public class CipherState {
    public int key;
    public int index;
    public int left;
    public int right;
    public int position;
    public char firstChar;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int length;
    public char mixedChar;
}
