/*
 * Has no fields or methods; it exists only as an abstract supertype.
 */
package app.detect;

public abstract class ModelResultBase {
}
