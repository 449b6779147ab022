/*
 * Gives a live view of a CompactHashMap's values. clear and size forward to the map, and iteration
 * uses the backing Map's values when one exists, or a ValueIterator over the map otherwise.
 */
package app.detect;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

final class MapValues extends AbstractCollection {
    final CompactHashMap map;

    MapValues(CompactHashMap compactHashMap) {
        this.map = compactHashMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        CompactHashMap compactHashMap = this.map;
        Map backingMap = compactHashMap.backingMap();
        return backingMap != null ? backingMap.values().iterator() : new ValueIterator(compactHashMap);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.map.size();
    }
}
