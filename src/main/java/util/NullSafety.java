/*
 * Marks a value that the caller knows to be non-null; it returns the value unchanged and checks
 * nothing.
 */
package util;

public final class NullSafety {
    private NullSafety() {
    }

    public static <T> T castNonNull(T value) {
        return value;
    }
}
