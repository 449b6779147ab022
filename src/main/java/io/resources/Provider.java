/*
 * The type of object that ProviderHolder hands out; it declares no members.
 */
package io.resources;

public interface Provider {
}
