/*
 * Context that holds no elements, shared as the single INSTANCE because the constructor is
 * private. Lookups find nothing, removing a key returns this context, adding returns the other
 * context unchanged and folding returns the initial value. It therefore acts as the identity when
 * contexts are combined.
 */
package coroutines.context;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * An empty coroutine context.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
  public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

  @Override
  public CoroutineContext minusKey(CoroutineContext.Key key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this;
  }

  @Override
  public CoroutineContext.Element get(CoroutineContext.Key key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return null;
  }

  @Override
  public CoroutineContext plus(CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return context;
  }

  public int hashCode() {
    return 0;
  }

  @Override
  public Object fold(Object initial, Function2 operation) {
    Intrinsics.checkNotNullParameter(operation, "operation");
    return initial;
  }

  public String toString() {
    return "EmptyCoroutineContext";
  }

  private EmptyCoroutineContext() {
  }
}
