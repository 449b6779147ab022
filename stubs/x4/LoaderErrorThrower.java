/*
 * Stand-in for ExoPlayer's LoaderErrorThrower, in ExoPlayer's shrunk package name x4 (ExoPlayer is served only
 * from Google's Maven repository). Only the type is used here.
 */
package x4;

public interface LoaderErrorThrower {
}
