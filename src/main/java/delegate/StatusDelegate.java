package delegate;

/**
 * Marker for the component views' status delegate.
 */
public interface StatusDelegate {
}
