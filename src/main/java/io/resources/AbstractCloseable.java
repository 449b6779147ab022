/*
 * Base type for this package's Closeable implementations; it adds no members of its own.
 */
package io.resources;

import java.io.Closeable;

abstract class AbstractCloseable implements Closeable {
}
