package atd.util;

// State holder of the string decoding.
public class LoopCounter {
    public int index;
}
