/*
 * Settles the race between a value arriving and the caller deciding to suspend. The result field
 * moves from UNDECIDED to the value if resumeWith comes first, or from UNDECIDED to
 * COROUTINE_SUSPENDED if getOrThrowResult comes first. In the second case, a value that arrives
 * later moves the field from COROUTINE_SUSPENDED to RESUMED and is forwarded to the delegate.
 * Every transition is a compare-and-set through the RESULT updater.
 */
package coroutines.context;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import frames.CoroutineStackFrame;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link Continuation} that accepts a single resume: a value that arrives before
 * {@link #getOrThrowResult()} is kept, a later one is passed on to the delegate.
 */
public final class SafeContinuation<T> implements Continuation<T>, CoroutineStackFrame {

  private final Continuation<T> delegate;
  /**
   * AtomicReferenceFieldUpdater requires this field to be volatile. It holds a state marker, a
   * plain value or a Result.Failure.
   */
  private volatile Object result;

  public SafeContinuation(Continuation<T> delegate) {
    this(delegate, CoroutineSingletons.UNDECIDED);
  }

  public SafeContinuation(Continuation<T> delegate, Object result) {
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    this.delegate = delegate;
    this.result = result;
  }

  public final Object getOrThrowResult() {
    try {
      Object cur = result;
      if (cur == CoroutineSingletons.UNDECIDED) {
        // Winning this swap means no value has arrived yet, so the caller is told to suspend and
        // the value will later go to the delegate.
        if (RESULT.compareAndSet(this, CoroutineSingletons.UNDECIDED, IntrinsicsKt.getCOROUTINE_SUSPENDED())) {
          return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // Losing the swap means resumeWith stored a value in the meantime, so the field is read
        // again instead of trusting cur.
        cur = result;
      }
      if (cur == CoroutineSingletons.RESUMED) {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
      } else if (cur instanceof Result.Failure) {
        // A stored failure is thrown here rather than returned; rethrow lets a checked exception
        // pass without a throws clause.
        throw ((Result.Failure) cur).exception;
      }
      return cur;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public CoroutineStackFrame getCallerFrame() {
    Continuation<T> parent = delegate;
    if (parent instanceof CoroutineStackFrame) {
      return (CoroutineStackFrame) parent;
    } else {
      return null;
    }
  }

  @Override
  public void resumeWith(Object value) {
    // The loop retries whenever a compare-and-set loses to a concurrent change of result.
    while (true) {
      Object cur = result;
      if (cur == CoroutineSingletons.UNDECIDED) {
        // If this swap wins, the caller has not asked yet, so the value waits in result until
        // getOrThrowResult reads it.
        if (RESULT.compareAndSet(this, CoroutineSingletons.UNDECIDED, value)) {
          return;
        }
      } else if (cur == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        // The caller already suspended: mark as resumed and hand the value to the delegate
        if (RESULT.compareAndSet(this, IntrinsicsKt.getCOROUTINE_SUSPENDED(), CoroutineSingletons.RESUMED)) {
          delegate.resumeWith(value);
          return;
        }
      } else {
        // Any other state means a value was already delivered, so a second resume is rejected.
        throw new IllegalStateException("Already resumed");
      }
    }
  }

  @Override
  public CoroutineContext getContext() {
    return delegate.getContext();
  }

  @Override
  public String toString() {
    return "SafeContinuation for " + delegate;
  }

  // Throws the given throwable without declaring it
  private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
    throw (E) thrown;
  }

  private static final class Marker {
    public Marker(DefaultConstructorMarker marker) {
      this();
    }

    private Marker() {
    }
  }

  private static final Marker MARKER = new Marker(null);

  private static final AtomicReferenceFieldUpdater RESULT = AtomicReferenceFieldUpdater.newUpdater(
      SafeContinuation.class, Object.class, "result");

}
