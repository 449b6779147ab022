package atd.strings;

// State holder of the string decoding.
public class IndexState {
    public int length;
    public int index;
}
