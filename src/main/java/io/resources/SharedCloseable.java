/*
 * Shares one Closeable among all callers. getInstance returns the instance built when the class
 * loads, whatever the arguments, and close does nothing, so closing it never affects other
 * holders.
 */
package io.resources;

import java.io.Closeable;

public final class SharedCloseable implements Closeable {
  private static final SharedCloseable INSTANCE = new SharedCloseable(false, null);

  private SharedCloseable(boolean b, Settings settings) {}

  public static SharedCloseable getInstance(boolean b, Options options) {
    return INSTANCE;
  }

  @Override
  public final void close() {}
}
