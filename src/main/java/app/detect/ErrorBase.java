/*
 * Abstract and empty, with no state or behaviour declared here.
 */
package app.detect;

public abstract class ErrorBase {
}
