/*
 * Base for coroutine context elements that store their own key. Lookup, removal, combining and
 * folding are all delegated to CoroutineContext.Element.DefaultImpls with this element as the
 * receiver, so a subclass only has to supply the key.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Default implementation of {@link CoroutineContext.Element#getKey()} to simplify {@link
 * CoroutineContext.Element Element} implementation.
 */
public abstract class AbstractContextElement implements CoroutineContext.Element {
  /**
   * Set once from the constructor argument and returned by getKey, so an element's key never
   * changes after construction.
   */
  private final CoroutineContext.Key key;

  public AbstractContextElement(CoroutineContext.Key key) {
    Intrinsics.checkNotNullParameter(key, "key");
    this.key = key;
  }

  @Override
  public CoroutineContext minusKey(CoroutineContext.Key key) {
    return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
  }

  @Override
  public CoroutineContext.Element get(CoroutineContext.Key key) {
    return CoroutineContext.Element.DefaultImpls.get(this, key);
  }

  @Override
  public CoroutineContext plus(CoroutineContext coroutineContext) {
    return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
  }

  @Override
  public CoroutineContext.Key getKey() {
    return key;
  }

  @Override
  public Object fold(Object initial, Function2 operation) {
    return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
  }
}
