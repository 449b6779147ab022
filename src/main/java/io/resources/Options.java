/*
 * Options type taken by SharedCloseable.getInstance; it declares no members.
 */
package io.resources;

public interface Options {
}
