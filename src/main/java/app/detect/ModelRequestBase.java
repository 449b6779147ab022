/*
 * An empty abstract class that other types can only extend as their common parent.
 */
package app.detect;

public abstract class ModelRequestBase {
}
