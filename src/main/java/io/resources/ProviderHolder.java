/*
 * Exposes the current Provider through a volatile field that starts as a DefaultProvider built at
 * class load, so every reader sees the latest value written.
 */
package io.resources;

/** Holds the current Provider. */
public abstract class ProviderHolder {
  private static final Provider DEFAULT = new DefaultProvider(null);
  private static volatile Provider current = DEFAULT;

  /** Returns the current Provider. */
  public static Provider get() {
    return current;
  }
}
