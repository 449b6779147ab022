package atd.cipher;

// State holder of the string decoding.
public class ChunkCursor {
    public int index;
}
