package delegate;

/**
 * Marker for the component views' details delegate.
 */
public interface DetailsDelegate {
}
