/*
 * Describes one read: the URI, the byte position and length, the cache key and the flags. Built
 * through DataSpec.Builder.
 */
package datasource;

import android.net.Uri;

/**
 * Unset fields keep Java's defaults, so a spec built with only a URI has position 0, length 0,
 * flags 0 and a null key.
 */
public final class DataSpec {
    public final Uri uri;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    private DataSpec(Uri uri, long position, long length, String key, int flags) {
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    public static final class Builder {
        private Uri uri;
        private long position;
        private long length;
        private String key;
        private int flags;

        /**
         * Each setter returns this so calls chain, as in new
         * Builder().setUri(uri).setPosition(100).build().
         */
        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        public Builder setLength(long length) {
            this.length = length;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        /**
         * Checks nothing and copies the current values, so one builder can make several specs, and
         * later setter calls leave specs already built unchanged.
         */
        public DataSpec build() {
            return new DataSpec(uri, position, length, key, flags);
        }
    }
}
