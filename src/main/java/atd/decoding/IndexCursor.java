package atd.decoding;

// State holder of the string decoding.
public class IndexCursor {
    public int index;
}
