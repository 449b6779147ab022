/*
 * Builds a DataSpec for one segment. The URI is resolved against the given string, the byte
 * position and length come from the segment, the flags are passed through, and the key comes from
 * resolveLabel.
 */
package app.player.selection;

import datasource.DataSpec;

import manifest.BaseUrl;
import manifest.RangedUri;
import manifest.Representation;

public abstract class FormatBuilder {

    public static DataSpec buildFormat(Representation representation, String id, RangedUri segment, int flags) {
        return new DataSpec.Builder()
                .setUri(segment.resolveUri(id))
                .setPosition(segment.start)
                .setLength(segment.length)
                .setKey(resolveLabel(representation, segment))
                .setFlags(flags)
                .build();
    }

    public static String resolveLabel(Representation representation, RangedUri segment) {
        // The representation's own cache key is used when present. Otherwise the key is the
        // segment resolved against the first base URL, which must then exist, so the key does not
        // depend on which base string buildFormat resolved against.
        String label = representation.getCacheKey();
        return label == null
                ? segment.resolveUri(((BaseUrl) representation.baseUrls.get(0)).url).toString()
                : label;
    }
}
