/*
 * A set of Elements, each stored under its own Key. An Element is a context that holds only itself;
 * Element.DefaultImpls gives the element-side lookup, removal, folding and combining that
 * AbstractContextElement delegates to.
 */
package coroutines.context;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
  Element get(Key key);

  Object fold(Object initial, Function2 operation);

  CoroutineContext plus(CoroutineContext context);

  CoroutineContext minusKey(Key key);

  interface Key {
  }

  interface Element extends CoroutineContext {
    Key getKey();

    final class DefaultImpls {
      private DefaultImpls() {
      }

      public static Element get(Element element, Key key) {
        return Objects.equals(element.getKey(), key) ? element : null;
      }

      public static Object fold(Element element, Object initial, Function2 operation) {
        return operation.invoke(initial, element);
      }

      public static CoroutineContext minusKey(Element element, Key key) {
        return get(element, key) != null ? EmptyCoroutineContext.INSTANCE : element;
      }

      public static CoroutineContext plus(Element element, CoroutineContext context) {
        return CombinedContext.plus(element, context);
      }
    }
  }
}
