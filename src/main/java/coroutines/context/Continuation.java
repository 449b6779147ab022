package coroutines.context;

/**
 * Interface representing a continuation after a suspension point that returns value of type
 * {@code T}.
 */

public interface Continuation<T> {
  /**
   * The context of the coroutine that corresponds to this continuation.
   */
  CoroutineContext getContext();

  /**
   * Resumes the execution of the corresponding coroutine passing a successful or failed {@code
   * result} as the return value of the last suspension point.
   */
  void resumeWith(Object result);
}
