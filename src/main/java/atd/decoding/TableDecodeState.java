package atd.decoding;

// State holder of the string decoding.
public class TableDecodeState {
    public int length;
    public int index;
}
