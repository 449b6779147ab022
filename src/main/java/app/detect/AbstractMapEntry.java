/*
 * Base of this package's Map.Entry views; it adds no members of its own.
 */
package app.detect;

import java.util.Map;

abstract class AbstractMapEntry implements Map.Entry {
}
