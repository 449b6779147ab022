package atd.decoder;

// State holder of the string decoding.
public class IndexHolder {
    public int index;
}
