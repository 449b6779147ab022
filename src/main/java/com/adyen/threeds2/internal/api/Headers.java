/*
 * Supplies the Content-Type values of the SDK's requests: a ContentType gives its MIME type, and
 * withCharset pairs it with a charset to form the full header value.
 */
package com.adyen.threeds2.internal.api;

import java.nio.charset.Charset;

/**
 * HTTP header values of the SDK's requests.
 */
public final class Headers {

    /**
     * Only a holder for the nested types; never instantiated.
     */
    private Headers() {
    }

    public enum ContentType {
        APPLICATION_JSON("application/json"),
        APPLICATION_JOSE("application/jose");

        private final String value;

        ContentType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Makes a new value on each call; a null charset is allowed and is simply left out of
         * getValue.
         */
        public ContentTypeWithCharset withCharset(Charset charset) {
            return new ContentTypeWithCharset(this, charset);
        }
    }

    /**
     * A content type with its charset parameter. Its static methods are step helpers of the string
     * decoders (hidden strings): native, with the callers' signatures.
     */
    public static final class ContentTypeWithCharset {

        private final ContentType contentType;
        private final Charset charset;

        ContentTypeWithCharset(ContentType contentType, Charset charset) {
            this.contentType = contentType;
            this.charset = charset;
        }

        public String getValue() {
            // With UTF-8, APPLICATION_JSON gives "application/json; charset=UTF-8"; with a null
            // charset, the bare "application/json" is returned.
            return charset == null ? contentType.getValue() : contentType.getValue() + "; charset=" + charset.name();
        }

        public static native int firstIndex(Object state);

        public static native int keyIndex(Object state);

        public static native int keySlotOf(Object state);

        public static native int nextIndex(Object state);

        public static native int nextKeyIndex(Object state);

        public static native int nextStateIndex(Object state);

        public static native int pairedIndex(Object state);

        public static native int primarySlot(Object state);

        public static native int readSlot(Object state);

        public static native int seedIndex(Object state);

        public static native int sourceIndex(Object state);

        public static native int sourceKeyIndex(Object state);

        public static native int x(Object state);
    }
}
