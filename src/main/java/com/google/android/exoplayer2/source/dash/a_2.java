/*
 * Declares a ChunkSource for DASH content, created through the nested factory and afterwards given
 * a new track selection or a new manifest with an index.
 */
package com.google.android.exoplayer2.source.dash;

import app.player.selection.ExclusionAwareSelector;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.chunk.ChunkSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.List;

public interface a_2 extends ChunkSource {

    interface a_3 {
        /**
         * Builds a source from the manifest, the selectors, the index arrays, the flags and the
         * handlers passed in.
         */
        a_2 a(LoaderErrorThrower loaderErrorThrower, DashManifest dashManifest, ExclusionAwareSelector exclusionAwareSelector, int index, int[] indices, ExoTrackSelection trackSelection, int type, long time, boolean enabled, List list, PlayerEmsgHandler.PlayerTrackEmsgHandler playerEmsgHandler, TransferListener transferListener, PlayerId playerId);
    }

    void a(ExoTrackSelection trackSelection);

    /**
     * Supplies a new manifest together with an index.
     */
    void i(DashManifest dashManifest, int index);
}
