/*
 * Walks a CompactHashMap's keys by index. remove deletes the last key returned; the entry moved into
 * its slot is returned next, so none is skipped.
 */
package app.detect;

import java.util.Iterator;
import java.util.NoSuchElementException;

class KeyIterator implements Iterator {
    final CompactHashMap map;
    private int next;
    private int last = -1;

    KeyIterator(CompactHashMap map) {
        this.map = map;
    }

    /** What the iterator returns for index i. */
    Object at(int i) {
        return map.keys[i];
    }

    @Override
    public boolean hasNext() {
        return next < map.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = next++;
        return at(last);
    }

    @Override
    public void remove() {
        if (last == -1) {
            throw new IllegalStateException();
        }
        CompactHashMap.removeEntry(map, map.keys[last]);
        next = last;
        last = -1;
    }
}
