package atd.strings;

// State holder of the string decoding.
public class TeaDecodeState {
    public int index;
}
