package delegate;

/**
 * Marker for the component views' permission delegate.
 */
public interface PermissionDelegate {
}
