/*
 * Creates and intercepts coroutines of the coroutines.context types. A coroutine's body is a
 * Function2 called with its receiver and the coroutine's own continuation; it returns its value, or
 * kotlin's COROUTINE_SUSPENDED when it will resume that continuation later.
 */
package intrinsics;

import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;

import kotlin.Result;
import kotlin.jvm.functions.Function2;

public final class IntrinsicsKt {
  private IntrinsicsKt() {
  }

  /** The coroutines.context contexts hold no interceptor, so the continuation runs the coroutine itself. */
  public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
    return continuation;
  }

  /**
   * The first resume runs the body, or passes a failure straight on. A body that suspended ends
   * when its continuation is resumed. Either way the outcome goes to completion, once.
   */
  public static Continuation<Object> createCoroutineUnintercepted(
      Function2 block, Object receiver, Continuation<?> completion) {
    return new Continuation<Object>() {
      /** 0 before the first resume, 1 while the body is suspended, 2 once completion has the outcome. */
      private int label;

      @Override
      public CoroutineContext getContext() {
        return completion.getContext();
      }

      @Override
      public void resumeWith(Object result) {
        if (label == 2) {
          throw new IllegalStateException("This coroutine had already completed");
        }
        Object outcome = result;
        if (label == 0 && !(result instanceof Result.Failure)) {
          label = 1;
          try {
            outcome = block.invoke(receiver, this);
          } catch (Throwable e) {
            outcome = new Result.Failure(e);
          }
          if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return;
          }
        }
        label = 2;
        completion.resumeWith(outcome);
      }
    };
  }
}
