/*
 * Declares no members and serves only as an abstract common supertype.
 */
package app.detect;

public abstract class ModelOptionsBase {
}
