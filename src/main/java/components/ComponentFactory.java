/*
 * Builds a component's instance from the container that asks for it.
 */
package components;

public interface ComponentFactory<T> {
  T create(ComponentContainer container);
}
