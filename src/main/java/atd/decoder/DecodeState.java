package atd.decoder;

// State holder of the string decoding.
public class DecodeState {
    public int position;
    public int offset;
    public int length;
    public int index;
}
