package flow;

/**
 * The content that a scanner view shows.
 */
public interface ContentFlow {
}
