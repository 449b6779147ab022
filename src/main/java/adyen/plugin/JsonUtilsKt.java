/*
 * Recursively converts an org.json object into nested Java collections that can be sent on a
 * Flutter event stream. Objects become LinkedHashMaps filled in the object's key iteration order,
 * arrays become lists, JSONObject.NULL becomes null, and other values pass through unchanged.
 */
package adyen.plugin;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtilsKt {
    public static final Map toMap(@NonNull JSONObject jsonObject) {
        try {
            Iterator<String> keys = jsonObject.keys();
            Sequence keysSequence = SequencesKt.asSequence(keys);
            LinkedHashMap result = new LinkedHashMap();

            for (Iterator keysIterator = keysSequence.iterator(); keysIterator.hasNext();) {
                String key = (String) keysIterator.next();
                Object value = jsonObject.get(key);
                if (value instanceof JSONArray) {
                    JSONArray jsonArray = (JSONArray) value;
                    // An int range is not a Collection, so the size hint falls back to the default
                    // of 10, and the capacity is at least 16 whatever the array length.
                    Iterable indices = RangesKt.until(0, jsonArray.length());
                    LinkedHashMap map = new LinkedHashMap(
                            RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indices, 10)), 16));
                    Iterator it = indices.iterator();
                    while (it.hasNext()) {
                        int index = ((IntIterator) it).nextInt();
                        // Each element is keyed by its index, so [5, {"a":1}] becomes {"0":5,
                        // "1":{"a":1}} before the recursive call converts nested values.
                        Pair entry = new Pair(String.valueOf(index), jsonArray.get(index));
                        map.put(entry.getFirst(), entry.getSecond());
                    }
                    // arrays are converted through an index-keyed object and returned as a list
                    value = CollectionsKt.toList(toMap(new JSONObject(map)).values());
                } else if (value instanceof JSONObject) {
                    value = toMap((JSONObject) value);
                } else if (JSONObject.NULL.equals(value)) {
                    value = null;
                }
                result.put(key, value);
            }
            return result;
        } catch (JSONException e) {
            // JSONException is rethrown unchecked, so callers need no try block.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
