/*
 * Stand-in for firebase-components' ComponentRegistrar (served only from Google's Maven repository):
 * a registrar lists the components it contributes. Its list holds the project's components.Component,
 * the type that firebase.tracing.TracingRegistrar works on.
 */
package com.google.firebase.components;

import java.util.List;

import components.Component;

public interface ComponentRegistrar {
  List<Component<?>> getComponents();
}
