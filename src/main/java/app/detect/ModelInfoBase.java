/*
 * Only an abstract type name, with no members of its own.
 */
package app.detect;

public abstract class ModelInfoBase {
}
