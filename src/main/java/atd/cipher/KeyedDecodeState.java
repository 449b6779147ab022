package atd.cipher;

// State holder of the string decoding.
public class KeyedDecodeState {
    public int position;
    public int offset;
}
