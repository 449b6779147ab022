package image.loader;

/**
 * Marker for views that load images.
 */
public interface ImageLoaderAware {
}
