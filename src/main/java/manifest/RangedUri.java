/*
 * A byte range of a resource. The resource is a URI reference, resolved against a base URL; with a
 * null reference the range lies in the base resource itself.
 */
package manifest;

import android.net.Uri;

import java.net.URI;

public final class RangedUri {
    public final long start;
    public final long length;
    private final String referenceUri;

    public RangedUri(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }

    public Uri resolveUri(String baseUri) {
        return Uri.parse(referenceUri == null ? baseUri : URI.create(baseUri).resolve(referenceUri).toString());
    }
}
