/*
 * Stand-in for ExoPlayer's TrackSelection, in ExoPlayer's shrunk package name v4 (ExoPlayer is served only
 * from Google's Maven repository). Only the type is used here.
 */
package v4;

public interface TrackSelection {
}
