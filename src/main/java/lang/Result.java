/*
 * The result that CoroutineStartKt resumes a coroutine with. A success is the value itself; a
 * failure is a kotlin.Result.Failure, the form that SafeContinuation reads.
 */
package lang;

public final class Result {
  public static final Companion Companion = new Companion();

  private Result() {
  }

  /** A successful result: the value itself. */
  public static Object constructorImpl(Object value) {
    return value;
  }

  /** Result's companion object; it has no members of its own here. */
  public static final class Companion {
    private Companion() {
    }
  }
}
