/*
 * Picks one BaseUrl from a list and skips entries that are temporarily excluded, either by service
 * location or by priority. Exclusions are stored as expiry times from SystemClock.elapsedRealtime
 * in two maps, and expired ones are removed on each filtering pass. Among the available
 * candidates, only those with the lowest priority value compete. The choice among them is weighted
 * random but remembered per group, so the same group keeps getting the same URL until reset.
 */
package app.player.selection;

import com.google.common.collect.Iterables;

import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import manifest.BaseUrl;

import util.NullSafety;

public final class ExclusionAwareSelector {

    private final Random random;
    /**
     * Maps a service location to its exclusion expiry time in elapsed-realtime milliseconds.
     */
    private final Map excludedUntilByServiceLocation;
    /**
     * Keyed by BaseUrl.priority, not by position in the candidate list.
     */
    private final Map excludedUntilByPriority;
    /**
     * Maps a list of (serviceLocation, weight) pairs for the lowest-priority group to the URL
     * picked for it. Only reset clears it.
     */
    private final Map selectionCache;

    public ExclusionAwareSelector() {
        this(new Random());
    }

    /**
     * Keeps the later of the existing and the new expiry, so a shorter exclusion never cuts a
     * longer one short. For example, an existing 5000 and a new 3000 keeps 5000.
     */
    private static void putMaxExpiry(Object key, long expiryMs, Map map) {
        map.put(key, map.containsKey(key)
                ? Math.max(expiryMs, NullSafety.castNonNull((Long) map.get(key)).longValue()) : expiryMs);
    }

    private List filterAvailable(List candidates) {
        // Expired entries are removed first so the containsKey checks below see only exclusions
        // still in force.
        long now = SystemClock.elapsedRealtime();
        removeExpired(now, excludedUntilByServiceLocation);
        removeExpired(now, excludedUntilByPriority);
        List available = new ArrayList<>();
        for (int i = 0; i < candidates.size(); i++) {
            BaseUrl candidate = (BaseUrl) candidates.get(i);
            // A candidate is kept only if neither its location nor its priority is excluded; input
            // order is preserved.
            if (!excludedUntilByServiceLocation.containsKey(candidate.serviceLocation)
                    && !excludedUntilByPriority.containsKey(candidate.priority)) {
                available.add(candidate);
            }
        }
        return available;
    }

    /**
     * Sorts by ascending priority, then by service location, so a group's signature comes out in
     * the same order every time.
     */
    private static int compareCandidates(BaseUrl a, BaseUrl b) {
        int primary = Integer.compare(a.priority, b.priority);
        if (primary == 0) {
            return a.serviceLocation.compareTo(b.serviceLocation);
        }
        return primary;
    }

    /**
     * Counts distinct priorities while ignoring exclusions; countAvailablePriorities is the
     * exclusion-aware counterpart.
     */
    public static int countDistinctPriorities(List candidates) {
        Set priorities = new HashSet<>();
        for (int i = 0; i < candidates.size(); i++) {
            priorities.add(Integer.valueOf(((BaseUrl) candidates.get(i)).priority));
        }
        return priorities.size();
    }

    private static void removeExpired(long now, Map map) {
        List expired = new ArrayList<>();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // An expiry equal to now counts as expired. Keys are collected first and removed
            // afterwards, not during the iteration.
            if (((Long) entry.getValue()).longValue() <= now) {
                expired.add(entry.getKey());
            }
        }
        for (int i = 0; i < expired.size(); i++) {
            map.remove(expired.get(i));
        }
    }

    private BaseUrl pickWeighted(List candidates) {
        int totalWeight = 0;
        for (int i = 0; i < candidates.size(); i++) {
            totalWeight += ((BaseUrl) candidates.get(i)).weight;
        }
        // Worked example: weights 1 and 3 give a total of 4 and a roll of 0 to 3. A roll of 0
        // picks the first candidate; rolls 1 to 3 pick the second. Random.nextInt requires a
        // positive bound, so a total weight of zero makes it throw.
        int roll = random.nextInt(totalWeight);
        int cumulative = 0;
        for (int i = 0; i < candidates.size(); i++) {
            BaseUrl candidate = (BaseUrl) candidates.get(i);
            cumulative += candidate.weight;
            if (roll < cumulative) {
                return candidate;
            }
        }
        // Used only when no cumulative sum exceeded the roll.
        return (BaseUrl) Iterables.getLast(candidates);
    }

    public void markExcluded(BaseUrl candidate, long durationMs) {
        // The expiry is an absolute elapsed-realtime value. Both the location and the priority are
        // excluded, so other URLs with the same priority are excluded too.
        long expiryMs = SystemClock.elapsedRealtime() + durationMs;
        putMaxExpiry(candidate.serviceLocation, expiryMs, excludedUntilByServiceLocation);
        int priority = candidate.priority;
        // A URL whose priority is Integer.MIN_VALUE has only its location excluded.
        if (priority != Integer.MIN_VALUE) {
            putMaxExpiry(Integer.valueOf(priority), expiryMs, excludedUntilByPriority);
        }
    }

    /**
     * Also removes expired exclusions as a side effect, through filterAvailable.
     */
    public int countAvailablePriorities(List candidates) {
        Set priorities = new HashSet<>();
        List available = filterAvailable(candidates);
        for (int i = 0; i < available.size(); i++) {
            priorities.add(Integer.valueOf(((BaseUrl) available.get(i)).priority));
        }
        return priorities.size();
    }

    public void reset() {
        excludedUntilByServiceLocation.clear();
        excludedUntilByPriority.clear();
        selectionCache.clear();
    }

    public BaseUrl select(List candidates) {
        List available = filterAvailable(candidates);
        // With no available candidate this returns null; with exactly one it returns that one,
        // with no sorting or caching.
        if (available.size() < 2) {
            return (BaseUrl) Iterables.getFirst(available, null);
        }
        Collections.sort(available, ExclusionAwareSelector::compareCandidates);
        List signature = new ArrayList<>();
        // After sorting, the first entry holds the lowest priority. The loop adds every candidate
        // with that priority to the signature as a (location, weight) pair.
        int lowestPriority = ((BaseUrl) available.get(0)).priority;
        int i = 0;
        while (true) {
            if (i < available.size()) {
                BaseUrl candidate = (BaseUrl) available.get(i);
                if (lowestPriority == candidate.priority) {
                    signature.add(new Pair<>(candidate.serviceLocation, Integer.valueOf(candidate.weight)));
                    i++;
                } else if (signature.size() == 1) {
                    return (BaseUrl) available.get(0);
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        // A cache hit returns the earlier pick for an identical group. For example, the group
        // [(a,1),(b,3)] keeps whichever of a or b was drawn first.
        BaseUrl cached = (BaseUrl) selectionCache.get(signature);
        if (cached == null) {
            // Because the list is sorted, its first signature.size() entries are exactly the
            // lowest-priority group.
            cached = pickWeighted(available.subList(0, signature.size()));
            selectionCache.put(signature, cached);
        }
        return cached;
    }

    /**
     * Takes the Random used for weighted picks, so code in the package can control the draws.
     */
    ExclusionAwareSelector(Random random) {
        this.selectionCache = new HashMap<>();
        this.random = random;
        this.excludedUntilByServiceLocation = new HashMap<>();
        this.excludedUntilByPriority = new HashMap<>();
    }
}
