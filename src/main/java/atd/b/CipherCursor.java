package atd.b;

// State holder of the string decoding.
public class CipherCursor {
    public int index;
}
