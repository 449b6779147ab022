/*
 * Stand-in for ExoPlayer's ChunkSource, in ExoPlayer's shrunk package name c4 (ExoPlayer is served only
 * from Google's Maven repository). Only the type is used here.
 */
package c4;

public interface ChunkSource {
}
