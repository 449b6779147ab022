/*
 * Tests a selector that draws a base URL by weight among the lowest available priority, keeps that
 * pick until reset, and shuts out a marked URL's location and priority until its latest expiry. A
 * scripted Random supplies the draws, and ShadowSystemClock moves time forward.
 */
package app.player.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Random;

import manifest.BaseUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ExclusionAwareSelectorTest {
    /**
     * The third argument is the priority and the fourth the weight: a and b share priority 1 with
     * weights 1 and 3, and c has priority 2.
     */
    private final BaseUrl a = new BaseUrl("https://a/", "a", 1, 1);
    private final BaseUrl b = new BaseUrl("https://b/", "b", 1, 3);
    private final BaseUrl c = new BaseUrl("https://c/", "c", 2, 1);
    private final List<BaseUrl> urls = Arrays.asList(c, b, a);

    /** A Random that hands out the given rolls, checking the bound of each draw. */
    private static Random rolls(int bound, Integer... values) {
        // Once the queue is empty, remove throws, so any draw the script did not plan fails the
        // test.
        Deque<Integer> queue = new ArrayDeque<>(Arrays.asList(values));
        return new Random() {
            @Override
            public int nextInt(int n) {
                assertEquals(bound, n);
                return queue.remove();
            }
        };
    }

    @Test
    public void selectDrawsByWeightAmongTheLowestPriorityAndKeepsThePickUntilReset() {
        // Weights 1 (a) and 3 (b): roll 0 picks a, rolls 1 to 3 pick b.
        ExclusionAwareSelector selector = new ExclusionAwareSelector(rolls(4, 1, 0));

        assertSame(b, selector.select(urls));
        // No roll is taken here because the pick is kept; the queued 0 waits for the select after
        // reset.
        assertSame(b, selector.select(urls));
        selector.reset();
        assertSame(a, selector.select(urls));
    }

    @Test
    public void exclusionCoversLocationAndPriorityUntilItsLongestExpiry() {
        // Nothing is queued, so each select in this test must return without drawing.
        ExclusionAwareSelector selector = new ExclusionAwareSelector(rolls(4));
        assertEquals(2, ExclusionAwareSelector.countDistinctPriorities(urls));

        // The longer expiry wins, so a's priority stays out past 1000 ms.
        selector.markExcluded(a, 5000);
        selector.markExcluded(a, 1000);
        // b shares a's priority, so only c is left.
        assertSame(c, selector.select(urls));
        assertEquals(1, selector.countAvailablePriorities(urls));
        assertEquals(2, ExclusionAwareSelector.countDistinctPriorities(urls));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        assertEquals(1, selector.countAvailablePriorities(urls));

        selector.markExcluded(c, 4000);
        assertNull(selector.select(urls));
        // An expiry equal to now has passed.
        ShadowSystemClock.advanceBy(Duration.ofMillis(4000));
        // c was marked at 1000 ms for 4000 ms, so it expires at 5000 ms, the same time as a.
        assertEquals(2, selector.countAvailablePriorities(urls));

        selector.markExcluded(c, 1000);
        // reset also clears exclusions.
        selector.reset();
        assertEquals(2, selector.countAvailablePriorities(urls));
    }
}
