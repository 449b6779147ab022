/*
 * First and last element of an Iterable.
 */
package collect;

import java.util.Iterator;

public final class IterableUtils {
    private IterableUtils() {
    }

    /** Throws NoSuchElementException when the iterable is empty. */
    public static Object getLast(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        Object last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return last;
    }

    public static Object getFirst(Iterable iterable, Object defaultValue) {
        Iterator iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }
}
