package atd.decode;

// State holder of the string decoding.
public class DecryptResource {
    public int index;
}
