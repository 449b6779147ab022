/*
 * Feature switch whose isEnabled is fixed to return false, so callers always see the feature as
 * off.
 */
package util.flags;

abstract class FeatureFlags {

  public static boolean isEnabled() {
    return false;
  }
}
