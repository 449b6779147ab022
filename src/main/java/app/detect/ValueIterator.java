/*
 * Walks a CompactHashMap's values, in the same order and with the same remove as KeyIterator.
 */
package app.detect;

final class ValueIterator extends KeyIterator {

    ValueIterator(CompactHashMap map) {
        super(map);
    }

    @Override
    Object at(int i) {
        return map.values[i];
    }
}
