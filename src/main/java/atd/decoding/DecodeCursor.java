package atd.decoding;

// State holder of the string decoding.
public class DecodeCursor {
    public int position;
    public int offset;
    public int index;
    public char ch;
    public char prevCh;
    public int count;
    public int length;
}
