package atd.b;

// State holder of the string decoding.
public class LongState {
    public int position;
}
