/*
 * Stand-in for ExoPlayer's PlayerEmsgHandler and its nested PlayerTrackEmsgHandler (c_2), under their
 * shrunk names (ExoPlayer is served only from Google's Maven repository). Only the types are used
 * here.
 */
package com.google.android.exoplayer2.source.dash;

public final class e_2 {
    public final class c_2 {
    }
}
