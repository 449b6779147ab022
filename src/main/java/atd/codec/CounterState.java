package atd.codec;

// State holder of the string decoding.
public class CounterState {
    public int index;
    public char value;
    public int step;
}
