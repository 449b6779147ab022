package cipher.state;

// State holder of the string decoding.
public class DigraphState {
    public int index;
    public char first;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
}
