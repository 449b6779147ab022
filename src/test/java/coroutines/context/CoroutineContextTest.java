/*
 * Checks the coroutine context and continuation classes of this package. It covers combining and
 * removing context elements, and keys that have a parent key and a cast function. It also covers
 * SafeContinuation when a result arrives before or after the caller asks for it, and
 * startCoroutine with a body that returns at once or suspends. Recorder serves as the delegate or
 * completion continuation and keeps every result it is resumed with.
 */
package coroutines.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;

public class CoroutineContextTest {
    /**
     * Two anonymous key objects with no equals of their own, so each key matches only itself in
     * lookups.
     */
    private static final CoroutineContext.Key NAME = new CoroutineContext.Key() {};
    private static final CoroutineContext.Key JOB = new CoroutineContext.Key() {};

    private static final class Element extends AbstractContextElement {
        /**
         * Tied to whichever key it is built with, so the same class can fill the NAME, JOB or a
         * derived key.
         */
        Element(CoroutineContext.Key key) {
            super(key);
        }
    }

    /** A continuation that records what it is resumed with. */
    private static final class Recorder implements Continuation<Object> {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            // The context is never looked at by these tests; the empty one is enough.
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void emptyContextIsTheIdentityOfCombining() {
        Element name = new Element(NAME);
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;

        assertNull(empty.get(NAME));
        assertSame(empty, empty.minusKey(NAME));
        assertSame(name, empty.plus(name));
        assertSame(name, name.plus(empty));
        // Folding over the empty context never calls the operation, so the initial value comes
        // back unchanged.
        assertEquals("start", empty.fold("start", (acc, element) -> "folded"));
        // Removing an element's own key leaves the empty context instance itself.
        assertSame(empty, name.minusKey(NAME));

        Element job = new Element(JOB);
        Element newName = new Element(NAME);
        // newName has the same key as name, so adding it replaces name. NAME now finds newName,
        // and removing NAME leaves only job, returned as the element itself rather than a combined
        // context.
        CoroutineContext both = name.plus(job).plus(newName);
        assertSame(newName, both.get(NAME));
        assertSame(job, both.get(JOB));
        assertSame(job, both.minusKey(NAME));
    }

    @Test
    public void contextKeyMatchesItselfAndItsRootAndCastsThroughSafeCast() {
        // middle's parent is NAME and its cast function always returns null. leaf's parent is
        // middle, and its cast function passes through only Element values.
        AbstractContextKey middle = new AbstractContextKey(NAME, element -> null) {};
        AbstractContextKey leaf = new AbstractContextKey(middle, element -> element instanceof Element ? element : null) {};
        Element element = new Element(leaf);

        assertTrue(leaf.isSubKey(leaf));
        // isSubKey holds for the key itself and for NAME at the root of the chain. It is false for
        // middle, the key in between, and for the unrelated JOB.
        assertTrue(leaf.isSubKey(NAME));
        assertFalse(leaf.isSubKey(middle));
        assertFalse(leaf.isSubKey(JOB));
        assertSame(element, leaf.tryCast(element));
        // middle's cast function returns null for any element, so tryCast gives null here as well.
        assertNull(middle.tryCast(element));
    }

    @Test
    public void resumeBeforeGetOrThrowKeepsTheValueForTheCaller() {
        Recorder delegate = new Recorder();
        SafeContinuation<Object> continuation = new SafeContinuation<>(delegate);

        // Resumed before anyone asked for the result, the continuation keeps the value, and the
        // delegate is not called.
        continuation.resumeWith("value");

        assertEquals("value", continuation.getOrThrowResult());
        assertTrue(delegate.results.isEmpty());
        // A second resume is refused with IllegalStateException.
        try {
            continuation.resumeWith("again");
            fail();
        } catch (IllegalStateException expected) {
        }

        SafeContinuation<Object> failed = new SafeContinuation<>(delegate);
        IllegalArgumentException cause = new IllegalArgumentException();
        // A Result.Failure is unwrapped: getOrThrowResult throws the very cause object that was
        // passed in.
        failed.resumeWith(new Result.Failure(cause));
        try {
            failed.getOrThrowResult();
            fail();
        } catch (IllegalArgumentException thrown) {
            assertSame(cause, thrown);
        }
    }

    @Test
    public void resumeAfterGetOrThrowGoesToTheDelegate() {
        Recorder delegate = new Recorder();
        SafeContinuation<Object> continuation = new SafeContinuation<>(delegate);

        // Asked before any resume, the continuation has no result and returns the suspended
        // marker. The later resume then goes straight to the delegate, and asking again still
        // gives the marker.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), continuation.getOrThrowResult());
        continuation.resumeWith("late");

        assertEquals(List.of("late"), delegate.results);
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), continuation.getOrThrowResult());
    }

    @Test
    public void startCoroutineRunsTheBodyAndHandsItsOutcomeToCompletion() {
        Recorder completion = new Recorder();
        // The body returns without suspending, so completion is resumed at once with its value:
        // the receiver done plus ! gives done!.
        CoroutineStartKt.startCoroutine((receiver, continuation) -> receiver + "!", "done", completion);
        assertEquals(List.of("done!"), completion.results);

        Recorder later = new Recorder();
        List<Continuation<Object>> suspended = new ArrayList<>();
        // This body keeps its continuation and returns the suspended marker, so completion stays
        // empty until the kept continuation is resumed.
        CoroutineStartKt.startCoroutine((receiver, continuation) -> {
            suspended.add((Continuation<Object>) continuation);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }, null, later);
        assertTrue(later.results.isEmpty());
        suspended.get(0).resumeWith("resumed");
        assertEquals(List.of("resumed"), later.results);
    }
}
