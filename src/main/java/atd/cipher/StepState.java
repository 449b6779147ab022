package atd.cipher;

// State holder of the string decoding.
public class StepState {
    public int index;
    public int shift;
}
