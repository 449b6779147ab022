/*
 * Stand-in for ExoPlayer's PlayerId, in ExoPlayer's shrunk package name z3 (ExoPlayer is served only
 * from Google's Maven repository). Only the type is used here.
 */
package z3;

public final class PlayerId {
}
