/*
 * A context of two or more elements: the context on the left and the element added last. Lookups
 * try that element first; adding an element whose key is already present replaces the old one.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;

final class CombinedContext implements CoroutineContext {
  private final CoroutineContext left;
  private final Element element;

  CombinedContext(CoroutineContext left, Element element) {
    this.left = left;
    this.element = element;
  }

  /** Adds the elements of right to left one by one, each taking the place of left's element with its key. */
  static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
    return (CoroutineContext) right.fold(left, (acc, added) -> {
      Element element = (Element) added;
      CoroutineContext rest = ((CoroutineContext) acc).minusKey(element.getKey());
      return rest == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(rest, element);
    });
  }

  @Override
  public Element get(Key key) {
    Element found = element.get(key);
    return found != null ? found : left.get(key);
  }

  @Override
  public Object fold(Object initial, Function2 operation) {
    return operation.invoke(left.fold(initial, operation), element);
  }

  @Override
  public CoroutineContext plus(CoroutineContext context) {
    return plus(this, context);
  }

  @Override
  public CoroutineContext minusKey(Key key) {
    if (element.get(key) != null) {
      return left;
    }
    CoroutineContext rest = left.minusKey(key);
    if (rest == left) {
      return this;
    }
    return rest == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(rest, element);
  }
}
