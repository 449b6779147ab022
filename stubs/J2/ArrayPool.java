/*
 * Stand-in for Glide's ArrayPool (a pool of reusable byte arrays), in Glide's shrunk package name J2.
 * Only the type is used here.
 */
package J2;

public interface ArrayPool {
}
