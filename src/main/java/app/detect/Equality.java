/*
 * Null-safe equality of two objects.
 */
package app.detect;

import java.util.Objects;

final class Equality {
    private Equality() {
    }

    static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
