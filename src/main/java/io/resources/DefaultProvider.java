/*
 * The Provider that ProviderHolder starts with. It keeps the Settings it is built with, which may be
 * null.
 */
package io.resources;

final class DefaultProvider implements Provider {
  private final Settings settings;

  DefaultProvider(Settings settings) {
    this.settings = settings;
  }
}
