package atd.codec;

// State holder of the string decoding.
public class KeystreamDecodeState {
    public int index;
    public char keystreamChar;
}
