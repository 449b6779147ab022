package delegate;

/**
 * Marker for the component views' action delegate.
 */
public interface ActionDelegate {
}
