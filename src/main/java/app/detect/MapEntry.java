/*
 * Exposes one CompactHashMap key as a Map.Entry tied to the live map, caching the array slot where
 * the key was found. Reading and writing the value use a backing Map when one exists; otherwise
 * the cached slot is checked again first.
 */
package app.detect;

import java.util.Map;

final class MapEntry extends AbstractMapEntry {
    final CompactHashMap map;
    private final Object key;
    private int index;

    MapEntry(CompactHashMap map, int index) {
        this.map = map;
        Object[] objArr = map.keys;
        objArr.getClass();
        this.key = objArr[index];
        this.index = index;
    }

    /**
     * If, for example, index 3 is still below size and still holds an equal key, the cache is
     * kept; otherwise indexOf finds the key again, giving -1 when it is gone.
     */
    private final void refreshIndex() {
        int i = this.index;
        if (i != -1 && i < this.map.size()) {
            Object[] objArr = this.map.keys;
            objArr.getClass();
            if (Equality.equal(this.key, objArr[i])) {
                return;
            }
        }
        this.index = CompactHashMap.indexOf(this.map, this.key);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map backingMap = this.map.backingMap();
        if (backingMap != null) {
            return backingMap.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        Object[] objArr = this.map.values;
        objArr.getClass();
        return objArr[i];
    }

    @Override
    public final Object setValue(Object value) {
        Map backingMap = this.map.backingMap();
        if (backingMap != null) {
            return backingMap.put(this.key, value);
        }
        refreshIndex();
        int i = this.index;
        // If the key has been removed, setValue adds it back through put and returns null.
        if (i == -1) {
            this.map.put(this.key, value);
            return null;
        }
        Object[] objArr = this.map.values;
        objArr.getClass();
        Object oldValue = objArr[i];
        objArr[i] = value;
        return oldValue;
    }
}
