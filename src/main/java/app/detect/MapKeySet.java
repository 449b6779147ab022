/*
 * Presents the keys of a CompactHashMap as a live Set view, so no keys are held here. clear,
 * contains and size forward straight to the map. Iteration and removal first ask the map for a
 * backing Map and use its key set when one exists; otherwise they work on the map itself.
 */
package app.detect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class MapKeySet extends AbstractSet {
    final CompactHashMap map;

    MapKeySet(CompactHashMap compactHashMap) {
        this.map = compactHashMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        CompactHashMap compactHashMap = this.map;
        Map backingMap = compactHashMap.backingMap();
        return backingMap != null ? backingMap.keySet().iterator() : new KeyIterator(compactHashMap);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        CompactHashMap compactHashMap = this.map;
        Map backingMap = compactHashMap.backingMap();
        if (backingMap != null) {
            return backingMap.keySet().remove(obj);
        }
        // Returns true when removeEntry gives back anything other than the notFound sentinel
        // object, which marks a missing key.
        return CompactHashMap.removeEntry(compactHashMap, obj) != CompactHashMap.notFound();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size();
    }
}
