/*
 * Declares a ChunkSource for DASH content, created through the nested factory and afterwards given
 * a new track selection or a new manifest with an index.
 */
package com.google.android.exoplayer2.source.dash;

import c4.ChunkSource;

import app.player.selection.ExclusionAwareSelector;

import e4.DashManifest;

import java.util.List;

import v4.TrackSelection;

import x4.LoaderErrorThrower;
import x4.TransferListener;

import z3.PlayerId;

public interface a_2 extends ChunkSource {

    interface a_3 {
        /**
         * Builds a source from the manifest, the selectors, the index arrays, the flags and the
         * handlers passed in.
         */
        a_2 a(LoaderErrorThrower loaderErrorThrower, DashManifest dashManifest, ExclusionAwareSelector exclusionAwareSelector, int index, int[] indices, TrackSelection trackSelection, int type, long time, boolean enabled, List list, e_2.c_2 playerEmsgHandler, TransferListener transferListener, PlayerId playerId);
    }

    void a(TrackSelection trackSelection);

    /**
     * Supplies a new manifest together with an index.
     */
    void i(DashManifest dashManifest, int index);
}
