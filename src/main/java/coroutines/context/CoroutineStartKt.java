/*
 * Starts a coroutine from a two-argument operation. It builds the coroutine around the completion
 * callback without interception, then wraps the result with interception. Finally it resumes it
 * with Unit, which runs the body up to its first suspension or its end; the outcome goes to
 * completion.
 */
package coroutines.context;

import lang.Result;
import kotlin.Unit;

import intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineStartKt {

  /**
   * Creates a coroutine from {@code operation} with the given receiver, intercepts it and resumes
   * it with {@code Unit}; the result is delivered to {@code completion}.
   *
   * @param completion callback to invoke with the coroutine result.
   */
  public static final void startCoroutine(Function2 operation, Object receiver, Continuation<Object> completion) {
    Intrinsics.checkNotNullParameter(operation, "<this>");
    Intrinsics.checkNotNullParameter(completion, "completion");
    Continuation<Object> probeCompletion =
        IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(operation, receiver, completion));

    // The first resume carries Unit as a successful result, because a new coroutine has no
    // suspended value to receive.
    probeCompletion.resumeWith(Result.constructorImpl(Unit.INSTANCE));
  }
}
