package atd.codec;

// State holder of the string decoding.
public class BlockIndex {
    public int index;
}
