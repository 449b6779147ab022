/*
 * Opens and closes trace sections through android.os.Trace. Sections nest, and end closes the one
 * opened last on the calling thread.
 */
package firebase.tracing;

final class Trace {
  private Trace() {}

  static void begin(String name) {
    android.os.Trace.beginSection(name);
  }

  static void end() {
    android.os.Trace.endSection();
  }
}
