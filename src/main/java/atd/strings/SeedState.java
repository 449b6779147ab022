package atd.strings;

// State holder of the string decoding.
public class SeedState {
    public int seed;
    public int index;
}
