/*
 * The data that a ConfigBuilder collects; it declares no members.
 */
package app.detect;

public interface ConfigData {
}
