/*
 * Context key that remembers a root key, so elements of a subtype can also be reached through the
 * root. isSubKey matches either this key or that root, and tryCast narrows an element with the
 * supplied safeCast function.
 */
package coroutines.context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract [Key] instance for coroutine context `E` that delegates to the [baseKey] for element
 * keys.
 */
public abstract class AbstractContextKey implements CoroutineContext.Key {
  private final CoroutineContext.Key topmostKey;
  private final Function1 safeCast;

  public AbstractContextKey(CoroutineContext.Key baseKey, Function1 safeCast) {
    Intrinsics.checkNotNullParameter(baseKey, "baseKey");
    Intrinsics.checkNotNullParameter(safeCast, "safeCast");
    this.safeCast = safeCast;
    // When the base is itself an AbstractContextKey, its topmostKey is copied instead, so chains
    // collapse to one root: if B's base is A and A's base is K, B stores K.
    this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : baseKey;
  }

  public final boolean isSubKey(CoroutineContext.Key key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return key == this || this.topmostKey == key;
  }

  public final CoroutineContext.Element tryCast(CoroutineContext.Element element) {
    Intrinsics.checkNotNullParameter(element, "element");
    return (CoroutineContext.Element) this.safeCast.invoke(element);
  }
}
