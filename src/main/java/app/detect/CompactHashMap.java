/*
 * A map that keeps its keys and values in two parallel arrays, entry i at index i of both, with
 * lookups by a linear scan. Removing an entry moves the last entry into its slot. It never switches
 * to a backing Map, so backingMap is always null. keySet, values and entrySet are live views.
 */
package app.detect;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class CompactHashMap extends AbstractMap {
    private static final Object NOT_FOUND = new Object();

    Object[] keys = new Object[4];
    Object[] values = new Object[4];
    private int size;

    /** The value that removeEntry returns for a missing key. */
    static Object notFound() {
        return NOT_FOUND;
    }

    /** The index of key, or -1 when the map does not hold it. */
    static int indexOf(CompactHashMap map, Object key) {
        for (int i = 0; i < map.size; i++) {
            if (Equality.equal(map.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Removes key and returns its value, or notFound() when the map does not hold it. */
    static Object removeEntry(CompactHashMap map, Object key) {
        int i = indexOf(map, key);
        if (i == -1) {
            return NOT_FOUND;
        }
        Object value = map.values[i];
        int last = --map.size;
        map.keys[i] = map.keys[last];
        map.values[i] = map.values[last];
        map.keys[last] = null;
        map.values[last] = null;
        return value;
    }

    Map backingMap() {
        return null;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(this, key) != -1;
    }

    @Override
    public Object put(Object key, Object value) {
        int i = indexOf(this, key);
        if (i != -1) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size++] = value;
        return null;
    }

    @Override
    public void clear() {
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        size = 0;
    }

    @Override
    public Set keySet() {
        return new MapKeySet(this);
    }

    @Override
    public Collection values() {
        return new MapValues(this);
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new KeyIterator(CompactHashMap.this) {
                    @Override
                    Object at(int i) {
                        return new MapEntry(map, i);
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
