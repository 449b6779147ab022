package atd.codec;

// State holder of the string decoding.
public class LongDecodeState {
    public int key;
    public int index;
}
