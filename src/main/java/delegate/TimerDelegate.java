package delegate;

/**
 * Marker for the component views' timer delegate.
 */
public interface TimerDelegate {
}
