/*
 * Stand-in for a shrunk helper class that the app's build placed in android.support.v4.media. The
 * app.detect encoders call a(value) on the value they are given before encoding it; nothing in the
 * project tells what the original checked, so this one does nothing.
 */
package android.support.v4.media;

public final class a_2 {
    private a_2() {
    }

    public static void a(Object value) {
    }
}
