package ui;

/**
 * Marker for the delegates that a view type is built for.
 */
public interface ViewTypeMarker {
}
