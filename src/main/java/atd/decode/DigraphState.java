package atd.decode;

// State holder of the string decoding.
public class DigraphState {
    public int index;
    public char first;
    public char second;
    public int colB;
    public int rowB;
    public int rowA;
    public int colA;
}
