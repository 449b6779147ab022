package atd.decoding;

// State holder of the string decoding.
public class IndexHolder {
    public int index;
}
