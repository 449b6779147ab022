package ui;

/**
 * A kind of component view, tied to the provider that creates it.
 */
public interface ViewType {

    ViewProvider getViewProvider();
}
