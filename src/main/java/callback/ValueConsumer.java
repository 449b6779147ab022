package callback;

/**
 * Takes a value that is present (the challenge handler's null-safe dispatch).
 */
public interface ValueConsumer {

    void accept(Object value);
}
