/*
 * Stand-in for ExoPlayer's DashManifest, in ExoPlayer's shrunk package name e4 (ExoPlayer is served only
 * from Google's Maven repository). Only the type is used here.
 */
package e4;

public class DashManifest {
}
