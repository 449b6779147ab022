package atd.decoder;

// State holder of the string decoding.
public class CounterHolder {
    public int seed;
    public int index;
}
