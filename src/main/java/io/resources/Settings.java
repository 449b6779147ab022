/*
 * Settings type taken by this package's constructors; it declares no members.
 */
package io.resources;

interface Settings {
}
