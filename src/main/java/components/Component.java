/*
 * A named component and the factory that builds its instance. withFactory returns a copy with the
 * same name and another factory; the component itself never changes. The name may be null.
 */
package components;

public final class Component<T> {
  private final String name;
  private final ComponentFactory<T> factory;

  public Component(String name, ComponentFactory<T> factory) {
    this.name = name;
    this.factory = factory;
  }

  public String getName() {
    return name;
  }

  public ComponentFactory<T> getFactory() {
    return factory;
  }

  public Component<T> withFactory(ComponentFactory<T> factory) {
    return new Component<>(name, factory);
  }
}
