/*
 * Wraps each component a registrar supplies so that building it runs inside a trace section named
 * after the component. processRegistrar builds a new list and gives each named component a
 * replacement factory, while unnamed components pass through unchanged. When the container later
 * calls that factory, traceComponent opens the section, delegates to the original factory and then
 * closes the section.
 */
package firebase.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Component processor that adds tracing to each named component
 */
public class TracingRegistrar implements ComponentRegistrarProcessor {
  private static Object traceComponent(
      String componentName, Component<?> component, ComponentContainer container) {
    // The finally block calls Trace.end even when the original factory throws, so every begin is
    // paired with an end.
    try {
      Trace.begin(componentName);
      return component.getFactory().create(container);
    } finally {
      Trace.end();
    }
  }

  @Override
  public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
    List<Component<?>> components = new ArrayList<>();
    for (Component component : componentRegistrar.getComponents()) {

      String componentName = component.getName();
      Component wrapped = component;
      if (componentName != null) {
        wrapped =
            component.withFactory(
                componentContainer -> traceComponent(componentName, component, componentContainer));
      }
      components.add(wrapped);
    }
    return components;
  }
}
