package delegate;

/**
 * Marker for the component views' intent delegate.
 */
public interface IntentDelegate {
}
