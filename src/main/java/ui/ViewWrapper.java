package ui;

/**
 * A component view that a {@link ViewProvider} creates.
 */
public interface ViewWrapper {
}
