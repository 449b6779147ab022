package atd.decoder;

// State holder of the string decoding.
public class ShiftDecoderState {
    public int index;
    public char currentChar;
    public int rotation;
}
