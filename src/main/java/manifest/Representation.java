/*
 * A representation's base URLs (a list of BaseUrl, first preferred) and its cache key, which is null
 * when the representation has none of its own.
 */
package manifest;

import java.util.List;

public class Representation {
    public final List baseUrls;
    private final String cacheKey;

    public Representation(List baseUrls, String cacheKey) {
        this.baseUrls = baseUrls;
        this.cacheKey = cacheKey;
    }

    public String getCacheKey() {
        return cacheKey;
    }
}
