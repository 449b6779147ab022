package delegate;

/**
 * Marker for the component views' base delegate.
 */
public interface BaseDelegate {
}
