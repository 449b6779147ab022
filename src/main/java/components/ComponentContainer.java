/*
 * The container that component factories are called with; it declares no members.
 */
package components;

public interface ComponentContainer {
}
